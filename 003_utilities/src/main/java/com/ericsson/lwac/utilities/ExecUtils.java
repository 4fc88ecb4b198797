/*
 * Runs a command line through bash -c as a separate process, driven by an ExecSpec that a caller
 * fills in through a Consumer. Daemon threads pump the process's stdout and stderr into the spec's
 * writers and feed the spec's reader into the process's stdin while the caller waits for exit.
 * After exit the output threads are joined, and a non-zero exit raises IOException unless errors
 * are ignored. ProcessInteractor does the character-by-character copying for all three streams.
 */
package com.ericsson.lwac.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.function.Consumer;

@SuppressWarnings("PMD.CyclomaticComplexity")
public final class ExecUtils {

    /**
     * When true, the full command line is printed to System.err before each run.
     */
    @SuppressWarnings("PMD.UnusedPrivateField")
    private final boolean trace;

    public ExecUtils(final boolean trace) {
        this.trace = trace;
    }

    public int exec(final Consumer<ExecSpec> execSpecConsumer) throws InterruptedException, IOException {
        final ExecSpec execSpec = new ExecSpec();
        execSpecConsumer.accept(execSpec);

        return exec(execSpec);
    }

    public String execGetOutput(final Consumer<ExecSpec> execSpecConsumer) throws IOException, InterruptedException {
        final ExecSpec execSpec = new ExecSpec();
        execSpecConsumer.accept(execSpec);
        final StringWriter writer = new StringWriter();
        // Set after the consumer runs, so it replaces any stdOut the consumer chose. The exit code
        // is dropped, but a failing exit still throws unless ignoreErrors was set.
        execSpec.stdOut(writer);
        exec(execSpec);
        return writer.toString();
    }

    private int exec(final ExecSpec execSpec) throws IOException, InterruptedException {
        // The first element of the spec becomes the bash script, and any further elements become
        // bash's $0, $1 and so on. For example, ["echo $0", "x"] prints x.
        final String[] commandLine = new String[execSpec.getCommandLine().length + 2];
        commandLine[0] = "bash";
        commandLine[1] = "-c";
        System.arraycopy(execSpec.getCommandLine(), 0, commandLine, 2, execSpec.getCommandLine().length);

        if (trace) {
            System.err.println(String.join(" ", commandLine));
        }

        final Process process = new ProcessBuilder().command(commandLine).start();

        final List<Thread> threads = new ArrayList<>();

        final StringWriter stdErr = new StringWriter();

        // Both output streams must be drained while the process runs, or it can block once a pipe
        // buffer fills.
        threads.add(createThread(process.getInputStream(), execSpec.getStdOut()));
        if (execSpec.getStdErr() != null) {
            threads.add(createThread(process.getErrorStream(), execSpec.getStdErr()));
        } else {
            // Without a caller writer, stderr is kept here so it can go into the failure message.
            // When the caller supplies one, that message carries no stderr text.
            threads.add(createThread(process.getErrorStream(), stdErr));
        }

        final PrintWriter stdInWriter = new PrintWriter(process.getOutputStream());
        // The feeder closes the process input once it has copied all of stdin, so the process sees
        // end of input.
        final Thread stdInThread = new Thread(() -> {
            try {
                new ProcessInteractor(execSpec.getStdIn(), stdInWriter).run();
            } finally {
                stdInWriter.close();
            }
        });
        stdInThread.setDaemon(true);
        stdInThread.start();
        // Waits for exit before joining the output pumps, and the stdin feeder is not joined.
        final int exit = process.waitFor();

        // Joining ensures all output has been copied into the writers before the method returns or
        // throws.
        threads.forEach(t -> {
            try {
                t.join();
            } catch (final InterruptedException e) {

            }
        });

        if (!execSpec.isIgnoreErrors() && exit != 0) {
            throw new IOException("Command " + String.join(", ", commandLine) + " exited with " + exit + "\n" + stdErr.toString());
        }
        return exit;
    }

    /**
     * Decodes process output with the platform default charset.
     */
    private static Thread createThread(final InputStream inputStream, final Writer writer) {
        return createThread(new InputStreamReader(inputStream), writer);
    }

    private static Thread createThread(final Reader reader, final Writer writer) {
        // As daemons, these threads do not keep the JVM alive if a pump stays blocked.
        final Thread thread = new Thread(new ProcessInteractor(reader, writer));
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /**
     * Copies a reader to a writer one char at a time, flushing after each char so output shows up
     * at once. With waitFor set, it tracks the current line and releases a permit each time a full
     * line equals waitFor. Without waitFor, the semaphore starts with 1000 permits.
     */
    private static class ProcessInteractor implements Runnable {
        private final Reader reader;
        private final Writer writer;
        private final String waitFor;
        private final Semaphore lock;

        ProcessInteractor(final Reader reader, final Writer writer) {
            this(reader, writer, null);
        }

        ProcessInteractor(final Reader reader, final Writer writer, final String waitFor) {
            this.reader = reader;
            this.writer = writer;
            this.waitFor = waitFor;
            if (waitFor != null) {
                lock = new Semaphore(0);
            } else {
                lock = new Semaphore(1000);
            }
        }

        @Override
        public void run() {

            int c;

            StringBuilder lastLine = new StringBuilder();
            try {
                // Newlines end a line and are not stored in lastLine, but every char, newline
                // included, is written out.
                while ((c = reader.read()) != -1) {
                    if ((char) c == '\n' && waitFor != null) {
                        if (waitFor.equals(lastLine.toString())) {
                            lock.release();
                        }
                        lastLine = new StringBuilder();
                    } else {
                        lastLine.append((char) c);
                    }

                    writer.write(c);
                    writer.flush();
                }
            } catch (final IOException e) {
                // A read or write failure ends the copy and releases one permit. Neither stream is
                // closed here.
                lock.release();
            }

        }

    }

}
