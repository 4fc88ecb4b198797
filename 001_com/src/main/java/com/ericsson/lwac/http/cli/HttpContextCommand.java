/*
 * Implements the remote CLI "context" command group with three subcommands: create, create-all and
 * list. Each subcommand takes its options through JCommander and hands them to the injected
 * HttpContextManager. create and create-all print the string the manager returns. list fetches
 * service files and prints each HTTP service as a block of label/value rows in a two-column table.
 * The inner classes are non-static so they can read the enclosing httpContextManager and
 * onlyTemplates fields, which are their only shared state.
 */
package com.ericsson.lwac.http.cli;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cli.commands.RemoteAction;
import com.ericsson.lwac.cli.commands.RemoteCommand;
import com.ericsson.lwac.http.cli.domain.HttpService;
import com.ericsson.lwac.http.cli.domain.OperationClass;
import com.ericsson.lwac.http.cli.domain.OperationContainer;
import com.ericsson.lwac.http.cli.domain.ServiceFile;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.lwac.utilities.cli.table.CLIHeaders;
import com.ericsson.lwac.utilities.cli.table.CLITable;
import com.google.common.base.Strings;

import jakarta.ejb.EJB;
import jakarta.validation.constraints.Pattern;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.joda.time.DateTime;
import org.xml.sax.SAXException;

/**
 * Handle cli commands for http contexts
 */
@Command(name = "context")
@RemoteCommand
@Parameters(separators = "=")
public class HttpContextCommand {
    /**
     * Declared on the enclosing command rather than on a subcommand; only CreateCommand reads it,
     * and passes it to create as onlyTemplates.
     */
    @Parameter(description = "only check templates", names = {"-t", "--templates"})
    private boolean onlyTemplates = false;

    private static final String TAB = "\t";

    /**
     * Container-injected remote manager; every subcommand delegates its work to this one
     * reference.
     */
    @EJB
    private HttpContextManager httpContextManager;

    /**
     * Create context and correspondent XML service file based on template-file
     */
    @Command(name = "create")
    @Parameters(separators = "=")
    private class CreateCommand implements RemoteAction {
        @Parameter(description = "overwrite original files, if present", names = {"-f", "--force"})
        private boolean force;

        /**
         * Must start with a letter, followed by letters, digits, underscores or hyphens; for
         * example "my-ctx_1" passes and "1ctx" fails.
         */
        @Pattern(regexp = "^[a-zA-Z][a-zA-Z0-9_-]*$", message = "should be an ASCII string, consisting of letters a-z, A-Z, digits 0-9, - or _.")
        @Parameter(description = "context name", required = true, names = {"-c", "--context"})
        private String context;

        @Parameter(description = "template file name or directory", required = true, names = {"-t", "--template"})
        private String templateName;

        /**
         * Accepts only "java:/" followed by a name of the same shape as a context name, such as
         * "java:/ExampleService".
         */
        @Pattern(regexp = "^java:/[a-zA-Z][a-zA-Z0-9_-]*$", message = "should be an existing LWAC service name (e.g. \"java:/ExampleService\").")
        @Parameter(description = "authentication provider service name", names = {"-a", "--auth-provider"})
        private String authenticationProvider;

        /**
         * Accepts dot-separated identifiers with no "$", so "com.example.Handler" passes and
         * "com.example.Outer$Inner" fails; the outer group is repeatable zero times, so an empty
         * string also matches.
         */
        @Pattern(regexp = "^(?:[a-zA-Z][a-zA-Z0-9_]*+(?:[.][a-zA-Z][a-zA-Z0-9_]*+)*)*$", message = "should be a regular Java class name, not an inner or anonymous class.")
        @Parameter(description = "error handler class", names = {"-e", "--error-handler"})
        private String errorHandler;

        /**
         * The default text is built from the current time when the command object is created, not
         * when execute runs.
         */
        @IsRestrictedString
        @Parameter(description = "comment", names = "--comment")
        private String comment = "Created at " + DateTime.now();

        @Override
        public void execute(RemoteCLIEnvironment environment) throws ExecutionException {
            try {
                // Options that were not given reach the manager as null, except comment, which
                // keeps its timestamp default; the manager's result string is printed as is.
                environment.getOutputWriter().println(httpContextManager.create(templateName, context, authenticationProvider, errorHandler, comment, onlyTemplates, force));
            } catch (XPathExpressionException | IOException | ParserConfigurationException |
                     ClassNotFoundException | SAXException e) {
                // Each of the five checked failures is reported under the same message, with the
                // cause attached.
                throw new ExecutionException("Could not create context", e);
            }
        }
    }

    /**
     * Create all templates contexts and services in the template folder
     */
    @Command(name = "create-all")
    @Parameters(separators = "=")
    private class CreateAllCommand implements RemoteAction {
        @Parameter(description = "overwrite original files, if present", names = {"-f", "--force"})
        private boolean force;

        @Override
        public void execute(RemoteCLIEnvironment environment) throws ExecutionException {
            try {
                // The only option is force; the manager's summary string is printed unchanged.
                environment.getOutputWriter().println(httpContextManager.createAll(force));
            } catch (IOException e) {
                throw new ExecutionException("Could not create contexts", e);
            }
        }
    }

    /**
     * Provides contexts list
     */
    @Command(name = "list")
    @Parameters(separators = "=")
    private class ListCommand implements RemoteAction {

        private static final String CONTEXT_COLUMN = "Context";
        private static final String FILE_COLUMN = "File";
        private static final String SERVICE_COLUMN = "Service";
        private static final String AUTH_PROVIDER_COLUMN = "Authentication Provider";
        private static final String ERR_HANDLER_COLUMN = "Error Handler";
        private static final String OPERATION_CONTAINERS_COLUMN = "Operation Containers";
        private static final String DISABLED_COLUMN = "Disabled";

        private static final String WHITE_SPACE = " ";
        private static final String EMPTY_STRING = "";
        private static final String ROW_SEPARATOR_CHAR = "-";

        @Parameter(description = "Show additional details like Operation Container(s), properties of Authentication Provider.",
                names = {"-v", "--verbose"})
        private boolean isListProperties;

        @Pattern(regexp = "^[a-zA-Z][a-zA-Z0-9_-]*$", message = "should be an ASCII string, consisting of letters a-z, A-Z, digits 0-9, - or _.")
        @Parameter(description = "Requires a mandatory context name. Like --verbose (-v), but only shows details of the input context. Also shows list of operation classes for the context.",
                names = {"-o", "--operations-for-context"})
        private String context;

        @Override
        public void execute(RemoteCLIEnvironment environment) {
            // Passing -o turns on verbose output, so a single-context listing always includes auth
            // provider properties and operation containers.
            if (context != null) {
                isListProperties = true;
            }
            List<ServiceFile> serviceFiles;
            try {
                // A null context asks the manager for every service file; any failure is rethrown
                // unchecked, so nothing is printed.
                serviceFiles = httpContextManager.getContextServiceFiles(isListProperties, context);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            printData(environment.getOutputWriter(), serviceFiles);
        }

        private void printData(PrintWriter out, List<ServiceFile> serviceFiles) {
            // The table name and both headers are empty, because every row is a label/value pair
            // and each service becomes a vertical block of rows.
            CLITable.Builder table = CLITable
                    .create()
                    .name(EMPTY_STRING)
                    .header(new CLIHeaders(EMPTY_STRING, EMPTY_STRING));

            serviceFiles.forEach(sf -> sf.getHttpServices().forEach(httpService -> {
                // The context filter is applied again here; with no -o option, every service of
                // every file is printed.
                if (context == null || context.equals(httpService.getContext())) {
                    table.row(CONTEXT_COLUMN, httpService.getContext());
                    table.row(FILE_COLUMN, sf.getPath());
                    table.row(SERVICE_COLUMN, httpService.getName());
                    printAuthProvider(table, httpService);

                    // A disabled service shows only its context, file, service, auth provider name
                    // and "Disabled = true", plus a separator; the return leaves this lambda call
                    // only, so later services are still printed.
                    if (!httpService.isEnabled()) {
                        table.row(DISABLED_COLUMN, Boolean.TRUE.toString());
                        // The separator row has 23 dashes in the label column and 45 in the value
                        // column.
                        table.row(Strings.repeat(ROW_SEPARATOR_CHAR,23), Strings.repeat(ROW_SEPARATOR_CHAR,45));
                        return;
                    }

                    table.row(ERR_HANDLER_COLUMN, httpService.getErrHandler());

                    if (isListProperties) {
                        printVerboseInfo(table, sf, httpService);
                    }
                    table.row(Strings.repeat(ROW_SEPARATOR_CHAR,23), Strings.repeat(ROW_SEPARATOR_CHAR,45));
                }
            }));

            out.println(table.build());
            out.flush();
        }


        private void printAuthProvider(CLITable.Builder table, HttpService httpService) {
            // getAuthProvider() is dereferenced without a null check, so every listed service must
            // have an auth provider.
            table.row(AUTH_PROVIDER_COLUMN, httpService.getAuthProvider().getName());

            // This method runs before printData checks for a disabled service, so isEnabled is
            // tested here to keep properties off disabled entries. Each property is shown as "
            // key = value" and is followed by a blank row.
            if (isListProperties && httpService.isEnabled()) {
                httpService.getAuthProvider().getProperties().forEach((key, value) -> table.row(EMPTY_STRING, Strings.repeat(WHITE_SPACE, 4) + key + " = " + value));
                table.row(EMPTY_STRING, EMPTY_STRING);
            }
        }

        private void printVerboseInfo(CLITable.Builder table, ServiceFile sf, HttpService httpService) {
            // Makes the "Operation Containers" label appear only on the first container row; later
            // names go under an empty label.
            boolean isContainerHeadingPrinted = false;
            // Operation classes declared directly on the service mean the old xml format is used,
            // so they are listed without an operation container.
            if (context != null && !httpService.getOperationClasses().isEmpty()) {
                table.row(EMPTY_STRING, EMPTY_STRING);
                table.row(OPERATION_CONTAINERS_COLUMN, "-- No Operation Container --");
                isContainerHeadingPrinted = true;

                // Services that declare operation classes directly are listed with the file path,
                // indented 4 spaces, and then their classes, indented 8.
                table.row(EMPTY_STRING, Strings.repeat(WHITE_SPACE, 4) + sf.getPath());
                printOperationClasses(table, httpService.getOperationClasses());
            }

            // For example, with containers A and B and no direct classes, the rows are "Operation
            // Containers | A", "| path of A", then "| B", "| path of B", each pair preceded by a
            // blank row.
            for (OperationContainer opContainer: httpService.getOperationContainers()){
                table.row(EMPTY_STRING, EMPTY_STRING);
                if (!isContainerHeadingPrinted){
                    table.row(OPERATION_CONTAINERS_COLUMN, opContainer.getName());
                    isContainerHeadingPrinted = true;
                } else {
                    table.row(EMPTY_STRING, opContainer.getName());
                }

                table.row(EMPTY_STRING, Strings.repeat(WHITE_SPACE, 4) + opContainer.getPath());
                // Class names are listed only with -o; plain -v shows container names and paths
                // only.
                if (context != null) {
                    printOperationClasses(table, opContainer.getOperationClasses());
                }
            }
        }

        /**
         * Each class's short name goes on its own row under an empty label, indented 8 spaces so
         * it sits below its container's path.
         */
        private void printOperationClasses(CLITable.Builder table, List<OperationClass> operationClasses) {
            operationClasses.forEach(opClass -> {
                table.row(EMPTY_STRING, Strings.repeat(WHITE_SPACE, 8) + opClass.getShortName());
            });
        }
    }
}
