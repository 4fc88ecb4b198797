/*
 * Drains an input stream into a list of lines on its own thread. run applies either the default
 * reader, which decodes with the platform charset and closes the stream, or a supplied function,
 * and stores the lines or the I/O failure in fields. getOutputLines waits up to ten seconds for
 * the thread, then rethrows any stored failure or returns the lines.
 */
package com.ericsson.lwac.utilities.io;

import com.ericsson.lwac.utilities.CheckedExceptionFunction;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class LineInputStreamGobbler extends Thread {

    private final InputStream is;
    private List<String> outputLines = Collections.emptyList();
    private IOException readError = null;
    private final CheckedExceptionFunction<InputStream, List<String>, IOException> lineReader;

    public LineInputStreamGobbler(InputStream is) {
        this.is = is;
        this.lineReader = this::extractResultsAsList;
    }

    public LineInputStreamGobbler(InputStream is, CheckedExceptionFunction<InputStream, List<String>, IOException> lineReader) {
        this.is = is;
        this.lineReader = lineReader;
    }

    @Override
    public void run() {
        try {
            this.outputLines = this.lineReader.apply(this.is);
        } catch (final IOException ioe) {
            this.readError = ioe;
        } catch (final UncheckedIOException e) {
            // An unchecked wrapper from the line reader is recorded through its cause
            if (e.getCause() != null) {
                this.readError = e.getCause();
            }
        }
    }

    public List<String> getOutputLines() throws IOException, InterruptedException {
        // If the thread was never started, join returns at once and isAlive is false, so the empty
        // default list comes back.
        this.join(10000);
        if (this.isAlive()) {
            throw new RuntimeException("Failed to read result stream within expected time");
        }

        if (this.readError != null) {
            throw this.readError;
        }

        return this.outputLines;
    }

    private List<String> extractResultsAsList(final InputStream in) throws IOException {
        try (BufferedInputStream buf = new BufferedInputStream(in);
                InputStreamReader inread = new InputStreamReader(buf);
                BufferedReader bufferedreader = new BufferedReader(inread)) {

            // Closing the reader chain also closes the source stream, and a read error during
            // streaming surfaces as UncheckedIOException, which run unwraps.
            return bufferedreader.lines().collect(Collectors.toCollection(ArrayList::new));
        }
    }

}
