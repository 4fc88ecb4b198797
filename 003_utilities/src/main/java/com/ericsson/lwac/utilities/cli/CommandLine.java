/*
 * Parses a command-line array in getopt style, and is built only through getCommandLine, which
 * runs process once before returning it. Leading elements are read as options: "--name=value"
 * properties are checked against a set of allowed names, and "-x" flags are looked up in a spec
 * string, where a ':' after a letter means the flag takes the next element as its value. Parsing
 * stops at the first element that does not start with "-", or is a lone "-", and that element and
 * all after it become the remaining arguments. Any bad option throws IllegalArgumentException.
 */
package com.ericsson.lwac.utilities.cli;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommandLine {
    private final String arguments;
    private final String[] commandLine;
    private final Map<String, String> properties = new HashMap<>();
    private final Set<String> validProperties;
    private final List<Flag> flags = new LinkedList<>();
    private String[] remaingArguments;
    /**
     * The name part is greedy, so "--a=b=c" gives the name "a=b" and the value "c"; the value must
     * be non-empty and may contain spaces.
     */
    private final Pattern propertyPattern = Pattern.compile("--(\\S+)=([\\S ]+)");

    private CommandLine(final String arguments, final Set<String> properties, final String[] commandLine) {
        this.arguments = arguments;
        this.commandLine = commandLine;
        this.validProperties = properties;
    }

    public static CommandLine getCommandLine(final String arguments, final Set<String> properties, final String[] commandLine) throws IllegalArgumentException {
        final CommandLine cli = new CommandLine(arguments, properties, commandLine);
        cli.process();
        return cli;
    }

    private void process() throws IllegalArgumentException {
        for (int i = 0; i < commandLine.length; ++i) {
            // Strips one optional leading and one optional trailing single quote, so "'abc'" and
            // "'abc" both become "abc"; the caller's array is rewritten in place.
            commandLine[i] = commandLine[i].replaceAll("^'?(.*?)'?$", "$1");
        }

        int offset;

        for (offset = 0; offset < commandLine.length && commandLine[offset].startsWith("-") && commandLine[offset].length() > 1; offset++) {

            if (commandLine[offset].startsWith("--")) {

                final Matcher matcher = propertyPattern.matcher(commandLine[offset]);

                if (!matcher.matches()) {
                    if (!commandLine[offset].contains("=")) {
                        throw new IllegalArgumentException("Property missing =value: " + commandLine[offset]);
                    }
                    throw new IllegalArgumentException("Unrecognized property: " + commandLine[offset]);
                }

                final String name = matcher.group(1);
                final String value = matcher.group(2);

                if (!validProperties.contains(name)) {
                    throw new IllegalArgumentException("Invalid property: " + commandLine[offset]);
                }

                properties.put(name, value);

            } else {

                String currentArgument = null;
                // Only the second character is read, so "-abc" is handled as "-a".
                final String current = commandLine[offset].substring(1, 2);

                final int idx = arguments.indexOf(current);

                if (idx == -1) {
                    throw new IllegalArgumentException("Unrecognized argument: -" + current);
                }

                // With the spec "ab:", "-b foo" yields flag 'b' with value "foo", while "-b" at
                // the end or "-b -a" throws; the pre-increment also steps past the value, so the
                // loop's own increment lands on the next option.
                if (idx + 1 < arguments.length() && ":".equals(arguments.substring(idx + 1, idx + 2))) {
                    if (offset + 1 == commandLine.length || commandLine[++offset].startsWith("-")) {
                        throw new IllegalArgumentException("Missing argument: -" + current + " ??");
                    }
                    currentArgument = commandLine[offset];
                }

                final char mCurrent = current.toCharArray()[0];

                flags.add(new Flag(mCurrent, currentArgument));
            }
        }

        remaingArguments = new String[commandLine.length - offset];

        if (remaingArguments.length > 0) {
            System.arraycopy(commandLine, offset, remaingArguments, 0, remaingArguments.length);
        }
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public List<Flag> getFlags() {
        return flags;
    }

    /**
     * Returns a copy, while getProperties and getFlags hand out the live collections.
     */
    public String[] getRemaingArguments() {
        return Arrays.copyOf(remaingArguments, remaingArguments.length);
    }
}
