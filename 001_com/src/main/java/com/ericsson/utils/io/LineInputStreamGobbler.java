/*
 * Reads an InputStream into a list of lines on its own thread. The caller starts the thread and
 * later calls getOutputLines, which waits up to ten seconds for run to finish. It then either
 * rethrows the stored read error or returns the lines. run uses either the default reader, which
 * decodes with the platform charset and closes the stream, or a function supplied by the caller.
 * The result or error is kept in fields that join makes visible to the waiting thread.
 */
package com.ericsson.utils.io;

import com.ericsson.utils.functional.CheckedExceptionFunction;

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
    /**
     * Stays an empty list when reading fails, or when getOutputLines is called on a thread that
     * was never started, because join then returns at once.
     */
    private List<String> outputLines = Collections.emptyList();
    private IOException readError = null;
    private final CheckedExceptionFunction<InputStream, List<String>, IOException> lineReader;

    public LineInputStreamGobbler(final InputStream is) {
        this.is = is;
        this.lineReader = this::extractResultsAsList;
    }

    public LineInputStreamGobbler(final InputStream is, final CheckedExceptionFunction<InputStream, List<String>, IOException> lineReader) {
        this.is = is;
        this.lineReader = lineReader;
    }

    @Override
    public void run() {
        try {
            outputLines = lineReader.apply(is);
        } catch (final IOException ioe) {
            this.readError = ioe;
        } catch (final UncheckedIOException e ) {
            // BufferedReader.lines() reports read failures as UncheckedIOException, so the wrapped
            // IOException is unwrapped here and rethrown later by getOutputLines.
            if(e.getCause() != null) {
                this.readError = e.getCause();
            }
        }
    }

    // Blocking call
    public List<String> getOutputLines() throws IOException, InterruptedException {
        this.join(10000L);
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

            return bufferedreader.lines().collect(Collectors.toCollection(ArrayList<String>::new));
        }
    }

}
