/*
 * Mutable, chained settings for one command run by ExecUtils: the command line, the input reader,
 * the output and error writers, and whether a non-zero exit is tolerated. Each setter returns
 * this, so a Consumer can chain calls.
 */
package com.ericsson.lwac.utilities;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;

public class ExecSpec {

    /**
     * An in-memory writer by default, so output is collected even when the caller sets none.
     */
    private Writer stdOut = new StringWriter();

    /**
     * Empty by default, so the process gets end of input at once.
     */
    private Reader stdIn = new StringReader("");

    /**
     * Null by default, and ExecUtils then keeps stderr itself for its failure message.
     */
    private Writer stdErr;

    private String[] commandLine;

    private boolean ignoreErrors = false;

    public ExecSpec stdOut(final Writer stdOut) {
        this.stdOut = stdOut;
        return this;
    }

    public ExecSpec stdIn(final Reader stdIn) {
        this.stdIn = stdIn;
        return this;
    }

    public ExecSpec ignoreErrors() {
        ignoreErrors = true;
        return this;
    }

    public ExecSpec commandLine(final String... commandLine) {
        this.commandLine = commandLine;
        return this;
    }

    public ExecSpec stdIn(final InputStream in) {
        stdIn = new InputStreamReader(in);
        return this;
    }

    public ExecSpec stdErr(final Writer stdErr) {
        this.stdErr = stdErr;
        return this;
    }

    public Writer getStdOut() {
        return stdOut;
    }

    public Reader getStdIn() {
        return stdIn;
    }

    public Writer getStdErr() {
        return stdErr;
    }

    public String[] getCommandLine() {
        // Returns a copy, so callers cannot change the stored array. commandLine must be set
        // first.
        return Arrays.copyOf(commandLine, commandLine.length);
    }

    public boolean isIgnoreErrors() {
        return ignoreErrors;
    }
}
