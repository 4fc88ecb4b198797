/*
 * Prompts on standard output and reads a line back, through System.console when one is attached,
 * which reads passwords without echo, and otherwise from standard input. readPasswordVerified asks
 * twice and repeats until both entries are equal.
 */
package com.ericsson.lwac.utilities.cli;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ConsoleHelper {

    /**
     * One reader is shared by all calls, since a BufferedReader may read ahead, and a fresh one
     * per call could take input meant for the next read.
     */
    private static final BufferedReader STDIN_READER = new BufferedReader(new InputStreamReader(System.in));

    private ConsoleHelper() {
    }

    public static String read(final String text) {
        String result = null;
        final Console console = System.console();
        System.out.print(text + ": ");
        if (console != null) {
            result = console.readLine();
        } else {
            result = readLine();
        }
        return result;
    }

    public static String readPassword(final String text) {
        String result = null;
        final Console console = System.console();
        System.out.print(text + ": ");
        if (console != null) {
            result = new String(console.readPassword());
        } else {
            result = readLine();
        }
        return result;
    }

    public static String readPasswordVerified(final String text, final String repeatText) {
        while (true) {
            final String first = ConsoleHelper.readPassword(text);
            final String second = ConsoleHelper.readPassword(repeatText);
            if (first.equals(second)) {
                return first;
            } else {
                System.out.println("Error, the passwords did not match, please try again!");
            }
        }
    }

    public static String readLine() {
        String result = null;
        final BufferedReader bufferedReader = STDIN_READER;
        try {
            // Yields null at end of input.
            result = bufferedReader.readLine();
        } catch (final IOException ignore) {
            // No actions required as result is null
        }
        return result;
    }
}
