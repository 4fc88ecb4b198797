/*
 * Provides a remote CLI command with four subcommands (import, export, update and list), each an
 * inner action class that reads its options, calls the injected configuration manager and prints
 * either the result or a failure message to the environment's output writer. The action classes
 * are non-static inner classes, so they all share the enclosing instance's injected manager and
 * its readFile and readConsole helpers. Import and update read JSON from a file, and import can
 * also read it from standard input when no path is given. Every action catches all exceptions and
 * reports them as a "Failed to ..." line instead of throwing.
 */
package com.ericsson.em.emc.hierarchies.cli;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ericsson.em.validators.IsCounterName;
import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.Length;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cli.commands.RemoteAction;
import com.ericsson.lwac.cli.commands.RemoteCommand;
import com.ericsson.lwac.utilities.cli.table.CLIHeaders;
import com.ericsson.lwac.utilities.cli.table.CLITable;

import jakarta.ejb.EJB;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The top level command class for handling shared counter management
 */
@Command(name = "sharedcounterconfiguration", group = "common")
@Parameters(separators = "=")
@RemoteCommand
public class SharedCounterCliTask {

    /**
     * Injected by the container into the outer instance; the inner actions reach it through their
     * enclosing instance.
     */
    @EJB
    private SharedCounterConfigurationCliManager sharedCounterConfigurationCliManager;

    /**
     * Number of chars read per call in readConsole: 16 * 1024 = 16384. The read loop repeats, so
     * longer input is still read in full.
     */
    private static final int BUFFER_SIZE = 16 * 1024; //16KB

    /**
     * Inner class holding import option fields
     */
    @Command(name = "import")
    @Parameters(separators = "=", commandDescription = "Create a shared counter configuration given a json content.")
    private class SharedCounterCreateAction implements RemoteAction {

        /**
         * Optional; when it is absent, execute reads the JSON from the console instead.
         */
        @Parameter(description = "The path to shared counter config file to import.", names = { "-i", "--importfile" })
        @IsFilesystemPath
        private String configFilePath;

        /**
         * When given, the manager sets this name on the deserialized configuration, so it wins
         * over any name inside the JSON.
         */
        @Length(min = 1, max = 64)
        @IsCounterName
        @Parameter(description = "The unique name of the new shared counter configuration. "
                + "Will override name from import file.", names = { "-n", "--name" })
        private String name;

        /**
         * Defaults to false, so validation runs unless the flag is passed; the value is forwarded
         * unchanged to the manager.
         */
        @Parameter(description = "Bypass validation by running in permissive mode. This may lead to faulty shared counters.", names = "--permissive-mode")
        private boolean permissiveMode = false;

        @Override
        public void execute(final RemoteCLIEnvironment cliEnvironment) throws ExecutionException {
            // Catches every exception, including I/O errors and the manager's
            // IllegalArgumentException for corrupt data or a missing name, and prints it as
            // "Failed to create, <message>".
            try {
                String serializedConfigContent = "";

                // Read configuration content from input file or console
                if (configFilePath == null) {
                    serializedConfigContent = readConsole(cliEnvironment);
                } else {
                    final File configFile = new File(configFilePath);

                    // The missing file is reported and the method returns before anything is read
                    // or sent to the manager.
                    if (!configFile.exists()) {
                        cliEnvironment.getOutputWriter().println("Failed to create, file does not exist");
                        return;
                    }

                    serializedConfigContent = readFile(configFile);
                }

                // Update shared counter manager to create new shared counter configuration
                if (serializedConfigContent.isEmpty()) {
                    // Empty content is rejected without calling the manager; e.g. console input
                    // ended with Ctrl D before any text, or a file of only blank lines, since
                    // readFile drops line breaks and joins "" lines into "".
                    cliEnvironment.getOutputWriter().println("Failed to create, empty JSON contents!");
                } else {
                    // The returned name is the --name value when given, otherwise the name taken
                    // from the JSON.
                    final String newName = sharedCounterConfigurationCliManager.createSharedCounterConfiguration(
                            serializedConfigContent, name, permissiveMode);
                    cliEnvironment.getOutputWriter().println(newName + " successfully created.");
                }
            } catch (final Exception e) {
                cliEnvironment.getOutputWriter().println("Failed to create, " + e.getMessage());
            }
        }
    }

    /**
     * Inner class holding export option fields
     */
    @Command(name = "export")
    @Parameters(separators = "=", commandDescription = "Export a shared counter configuration.")
    private class SharedCounterExportAction implements RemoteAction {

        @Parameter(description = "The filepath to export shared counter config to.", names = { "-o", "--outputfile" })
        @IsFilesystemPath
        private String outputFile;

        @Length(min = 1, max = 64)
        @IsCounterName
        @Parameter(description = "The unique name of the shared counter configuration to export.", names = { "-n",
                "--name" }, required = true)
        private String name;

        @Override
        public void execute(final RemoteCLIEnvironment cliEnvironment) throws ExecutionException {
            try {

                // The configuration is serialized before the output file is opened, so a failed
                // lookup prints "Failed to export" and leaves any existing file untouched.
                final String serialized = sharedCounterConfigurationCliManager.exportSharedCounterConfiguration(name);

                if (outputFile != null) {
                    // Creates the file or truncates an existing one; the text is then written as
                    // UTF-8.
                    final OutputStream outputStream = new FileOutputStream(outputFile);
                    try (Writer output = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);) {
                        output.write(serialized);
                    }
                    cliEnvironment.getOutputWriter().println("Successfully exported to file.");
                } else {
                    // Without -o, the serialized text goes straight to the CLI output.
                    cliEnvironment.getOutputWriter().println(serialized);
                }
            } catch (final Exception e) {
                cliEnvironment.getOutputWriter().println("Failed to export, " + e.getMessage());
            }
        }
    }

    /**
     * Inner class holding update option fields
     */
    @Command(name = "update")
    @Parameters(separators = "=", commandDescription = "Update a shared counter configuration.")
    private class SharedCounterUpdateAction implements RemoteAction {

        /**
         * Required here, so unlike import, update has no console input path.
         */
        @Parameter(description = "The path to shared counter config file to import and update.", names = {
                "-i",
                "--importfile" }, required = true)
        @IsFilesystemPath
        private String configFilePath;

        @Length(min = 1, max = 64)
        @IsCounterName
        @Parameter(description = "The unique name of the shared counter configuration to update.", names = { "-n",
                "--name" }, required = true)
        private String name;

        @Parameter(description = "Bypass validation by running in permissive mode. This may lead to faulty shared counters.", names = "--permissive-mode")
        private boolean permissiveMode = false;

        @Override
        public void execute(final RemoteCLIEnvironment cliEnvironment) throws ExecutionException {

            try {
                final File configFile = new File(configFilePath);

                // A missing file is reported without calling the manager; manager exceptions are
                // caught below and printed as "Failed to update, <message>".
                if (configFile.exists()) {
                    final String serializedConfigContent = readFile(configFile);

                    sharedCounterConfigurationCliManager.updateSharedCounterConfiguration(serializedConfigContent,
                            name, permissiveMode);

                    cliEnvironment.getOutputWriter().println("Successfully updated shared counter configuration");

                } else {
                    cliEnvironment.getOutputWriter().println("Failed to update, file does not exist");
                }
            } catch (final Exception e) {
                cliEnvironment.getOutputWriter().println("Failed to update, " + e.getMessage());
            }
        }
    }

    /**
     * Inner class holding list option fields
     */
    @Command(name = "list")
    @Parameters(separators = "=", commandDescription = "Lists all shared counter configuration in system.")
    private class SharedCounterListAction implements RemoteAction {

        @Override
        public void execute(final RemoteCLIEnvironment cliEnvironment) throws ExecutionException {

            try {
                // The table has a single Name column, and one row is added per name in the order
                // the manager's collection yields them.
                final CLITable.Builder table = CLITable.create().name("Shared counter configurations")
                        .header(new CLIHeaders("Name"));

                sharedCounterConfigurationCliManager.getSharedCounterConfigurationNames().forEach(name -> {
                    table.row(name);
                });

                cliEnvironment.getOutputWriter().println(table.build());
            } catch (final Exception e) {
                cliEnvironment.getOutputWriter().println("Failed to list, " + e.getMessage());
            }
        }
    }

    /**
     * Reads the whole file as UTF-8 and joins its lines with no separator, so line breaks are
     * dropped; e.g. the lines "{" and "\"a\":1}" become "{\"a\":1}".
     */
    private String readFile(final File file) throws IOException {
        final List<String> allLines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);

        final StringBuilder builder = new StringBuilder();
        for (final String string : allLines) {
            builder.append(string);
        }

        return builder.toString();
    }

    /**
     * Prints the prompt, then reads System.in until end of stream and returns everything read, or
     * "" if the stream ends at once.
     */
    private String readConsole(final RemoteCLIEnvironment cliEnvironment) throws IOException {
        final StringBuilder out = new StringBuilder();

        try (final InputStream inputStream = System.in;
                Reader input = new InputStreamReader(inputStream, StandardCharsets.UTF_8);) {

            cliEnvironment.getOutputWriter().println("Paste shared counter config content. Ctrl D to exit.");

            final char[] buffer = new char[BUFFER_SIZE];
            while (true) {
                // A negative count means end of stream and ends the loop; otherwise only the chars
                // actually read, up to 16384, are appended.
                final int read = input.read(buffer, 0, buffer.length);

                if (read < 0) {
                    break;
                }

                out.append(buffer, 0, read);
            }
        }

        return out.toString();
    }
}
