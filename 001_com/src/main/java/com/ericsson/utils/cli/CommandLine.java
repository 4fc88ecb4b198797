/*
 * Parses a command-line array from the front, turning each "--name=value" token into a property
 * and each "-x" token into a Flag. The arguments string, such as "pi:", sets which letters are
 * accepted and which of them take a value. The static factory builds the object and parses at
 * once, so the getters only expose results. Parsing stops at the first token that does not start
 * with "-" or is a lone "-", and every token from there on becomes a remaining argument.
 */
package com.ericsson.utils.cli;

import com.ericsson.lwac.utilities.cli.Flag;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * CommandLine: provides a cli argument parser. 
 * Supports system variables, single letter commands i.e -a and -a:
 *  
 * Example: <br>
 * -p -i:mo <br>
 *  p = [p] <br>
 *  i = [i:mo]<br> 
 *  String arguments, Set<String> properties 
 *
 */
public final class CommandLine {

    /**
     * Letters accepted as flags; a letter directly followed by ':' here takes the next
     * command-line token as its value.
     */
    private final String mArguments;
    private final String[] mCommandLine;
    private final Map<String, String> mProperties = new HashMap<String, String>();
    /**
     * Names accepted after "--"; any other name is rejected with IllegalArgumentException.
     */
    private final Set<String> mValidProperties;
    private final List<Flag> mFlags = new LinkedList<Flag>();
    /**
     * Overwritten for each flag, so after parsing it holds the letter of the last flag read.
     */
    private char mCurrent;
    private String[] mRemaingArguments;
    /**
     * The name is one or more non-space characters and the value may contain spaces, so the single
     * token "--mode=fast run" yields name "mode" and value "fast run".
     */
    private final Pattern mPropertyPattern = Pattern.compile("--(\\S+)=([\\S ]+)");


    private CommandLine(final String arguments, final Set<String> properties, final String[] commandLine) {
        mArguments = arguments;
        mCommandLine = commandLine;
        mValidProperties = properties;
    }


    /**
     * Parsing runs before the instance is returned, so a bad token makes this throw and no partly
     * filled object is returned. With arguments "pi:" and {"-p", "-i", "mo", "file"} the result is
     * flag p with a null value, flag i with "mo", and remaining {"file"}.
     */
    public static CommandLine getCommandLine(final String arguments, final Set<String> properties, final String[] commandLine) throws IllegalArgumentException {
        final CommandLine cli = new CommandLine(arguments, properties, commandLine);
        cli.process();
        return cli;
    }


    private void process() throws IllegalArgumentException {
        int offset = 0;
        // offset always points at the next unread token; a flag's value is consumed inside the
        // loop, so the shared increment at the end steps past it.
        while (offset < mCommandLine.length) {
            if (!mCommandLine[offset].startsWith("-")) {
                break;
            }
            if (mCommandLine[offset].length() <= 1) {
                break;
            }
            // A bare "--" also lands here and, having no '=', is reported as a missing value.
            if (mCommandLine[offset].startsWith("--")) {
                final Matcher matcher = mPropertyPattern.matcher(mCommandLine[offset]);
                if (!matcher.matches()) {
                    if (!mCommandLine[offset].contains("=")) {
                        throw new IllegalArgumentException("Property missing =value: " + mCommandLine[offset]);
                    }
                    throw new IllegalArgumentException("Unrecognized property: " + mCommandLine[offset]);
                }
                final String name = matcher.group(1);
                final String value = matcher.group(2);
                // Checked after the pattern match, so a well-formed but unknown name gets its own
                // message; a repeated name keeps the last value given.
                if (!mValidProperties.contains(name)) {
                    throw new IllegalArgumentException("Invalid property: " + mCommandLine[offset]);
                }
                mProperties.put(name, value);
            } else {
                String currentArgument = null;
                // Only the second character is looked at, so "-pq" is read as flag p alone and the
                // rest of the token is ignored.
                final String current = mCommandLine[offset].substring(1, 2); // Get
                // the
                // char
                // between
                // the
                // -
                // and
                // :
                final int idx = mArguments.indexOf(current);
                // indexOf finds the letter's position in the arguments string; -1 means the letter
                // is not declared.
                if (idx == -1) {
                    throw new IllegalArgumentException("Unrecognized argument: -" + current);
                }
                // The bounds test keeps substring from running past the end when the letter is the
                // last character of the arguments string.
                if (idx + 1 < mArguments.length() && ":".equals(mArguments.substring(idx + 1, idx + 2))) {
                    // we can safely add 1, since we know that the current offset is true
                    // and thus implies there are more data due to the check above
                    if (offset + 1 == mCommandLine.length || mCommandLine[++offset].startsWith("-")) {
                        // Reached when the flag is the last token or the next token starts with
                        // '-'; parsing aborts either way.
                        throw new IllegalArgumentException("Missing argument: -" + current + " ??");
                    }
                    // offset now points at the value token, which the increment below steps over.
                    currentArgument = mCommandLine[offset];
                }
                mCurrent = current.toCharArray()[0];
                mFlags.add(new Flag(mCurrent, currentArgument));
            }
            ++offset;
        }
        // offset is the index of the first unparsed token, so this length is zero when every token
        // was a flag or property.
        mRemaingArguments = new String[mCommandLine.length - offset];
        if (mRemaingArguments.length > 0) {
            System.arraycopy(mCommandLine, offset, mRemaingArguments, 0, mRemaingArguments.length);
        }
    }


    /**
     * Returns the live map, so callers see and can change the parsed properties.
     */
    public Map<String, String> getProperties() {
        return mProperties;
    }


    /**
     * Live list, in the order the flags appeared on the command line.
     */
    public List<Flag> getFlags() {
        return mFlags;
    }


    /**
     * Returns the internal array itself, not a copy, which is what the suppressed warning covers;
     * after parsing it is never null, only possibly empty.
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
    public String[] getRemaingArguments() {
        return mRemaingArguments;
    }
}
