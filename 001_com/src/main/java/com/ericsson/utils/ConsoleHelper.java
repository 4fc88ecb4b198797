package com.ericsson.utils;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Utility to read data from std in can be piped in to in read methods.
 */
public final class ConsoleHelper
{
    private static final BufferedReader STDIN_READER = new BufferedReader(new InputStreamReader(System.in));

    private ConsoleHelper()
    {
    }

    /**
     * Reads a single line from std in. {@code label} will be written before
     *
     * @param label
     *            text to write before reading
     */
    public static String read(String label)
    {
        String result = null;
        // System.console() is null when input is piped or there is no terminal. In that case plain
        // stdin is read.
        Console console = System.console();
        // The prompt goes to stdout in both modes, so it also appears when input is piped.
        System.out.print(label + ": ");
        if (console != null)
        {
            result = console.readLine();
        }
        else
        {
            result = readLine();
        }
        return result;
    }

    /**
     * Reads a single line from std in. {@code label} will be written before
     *
     * @param label
     *            text to write before reading
     */
    public static String readPassword(String label)
    {
        String result = null;
        Console console = System.console();
        System.out.print(label + ": ");
        if (console != null)
        {
            // This hides the typed characters only when a console exists. The piped fallback reads
            // the line in plain text.
            result = new String(console.readPassword());
        }
        else
        {
            result = readLine();
        }
        return result;
    }

    /**
     * Reads two single lines from std in. {@code label} will be written before
     * the first reading and {@code label_compare} will be written before the second reading.
     * If the two inputs are the same then one value will be returned, otherwise
     * the user will be iterated again till valid inputs are given.
     *
     * @param label
     *            text to write before the first reading
     * @param label_compare
     *            text to write before the second reading
     */
    public static String readPasswordVerified(String label, String label_compare)
    {
        // This keeps asking until both entries are equal. It never returns on a mismatch.
        String value1, value2;
        while (true)
        {
            value1 = readPassword(label);
            value2 = readPassword(label_compare);

            if (value1.equals(value2))
            {
                return value1;
            }

            System.out.println("Error, the passwords did not match, please try again!");
        }
    }

    /**
     * Reads a single line from std in.
     */
    public static String readLine()
    {
        // This returns null at end of input or when reading fails, since the IOException is
        // swallowed.
        String result = null;
        BufferedReader bufferedReader = STDIN_READER;
        try
        {
            result = bufferedReader.readLine();
        }
        catch (IOException e)
        {
            // ignored
        }
        return result;
    }
}
