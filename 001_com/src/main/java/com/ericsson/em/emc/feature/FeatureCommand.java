/*
 * Defines the remote "feature" CLI command with four subcommands (activate, deactivate, list and
 * permissions), each an inner class whose fields JCommander fills from the arguments before
 * execute runs. Every subcommand delegates to the injected FeatureRemoteManager held by the
 * enclosing instance. Each then writes its result to the environment's output writer and flushes
 * it. Activation first asks the user for a yes/no confirmation unless the hidden --force flag is
 * set. Listing and permissions render their results as CLITable output through static helpers.
 */
package com.ericsson.em.emc.feature;

import com.beust.jcommander.IStringConverter;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cli.commands.RemoteAction;
import com.ericsson.lwac.cli.commands.RemoteCommand;
import com.ericsson.lwac.feature.Feature;
import com.ericsson.lwac.utilities.cli.table.CLIHeaders;
import com.ericsson.lwac.utilities.cli.table.CLITable;

import jakarta.ejb.EJB;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * Remote command to activate, deactivate and list features for EMC.
 */
@Command(name = "feature", group = "common")
@Parameters(separators = "=")
@RemoteCommand
public class FeatureCommand {

    /**
     * Injected by the container; the inner command classes are non-static and reach this field
     * through the enclosing instance.
     */
    @EJB
    private FeatureRemoteManager featureRemoteManager;

    /**
     * Printed just before the confirmation prompt when activating without --force.
     */
    private static final String TERMS_AND_CONDITION = "Subject to the terms and "
            + "conditions in your commercial agreement with Northwind Systems, "
            + "activating a feature may incur additional licensing fees.";
    private static final String CONFIRM = "Do you want to proceed? [y/N]";
    /**
     * Compared with the reply ignoring case, so both "y" and "Y" confirm.
     */
    private static final String OK = "y";

    /**
     * Command class to activate features.
     */
    @Command(name = "activate")
    @Parameters(commandDescription = "Activates an individual feature", separators = "=")
    public class ActivateCommand implements RemoteAction {

        /**
         * Declared optional for the parser, so a missing value leaves this null and execute
         * reports the error itself.
         */
        @Parameter(description = "Feature", required = false, names = {"--feature", "-f"},
                converter = StringToFeatureConverter.class)
        private Feature feature;

        /**
         * When set, both the terms text and the confirmation prompt are skipped.
         */
        @Parameter(description = "force activation", required = false, hidden = true, names = "--force")
        private boolean force = false;

        @Override
        public void execute(RemoteCLIEnvironment environment) throws ExecutionException {
            PrintWriter out = environment.getOutputWriter();
            // The prompt comes before the null check on feature, so a missing --feature is
            // reported only after the user has answered y.
            if (!force && !FeatureCommand.this.confirmationQuestion(TERMS_AND_CONDITION, CONFIRM, OK, out)) {
                throw new ExecutionException("Command was aborted by user");
            }

            if (feature != null) {
                // The manager throws ExecutionException for a feature name it does not know, so
                // the success message is printed only after this returns normally.
                featureRemoteManager.activate(feature);
                out.println(String.format("Feature '%s' was activated.", feature.getName()));
                out.flush();
            } else {
                throw new ExecutionException("The parameter 'feature' must be defined.");
            }
        }
    }

    /**
     * Command class to deactivate features.
     */
    @Command(name = "deactivate")
    @Parameters(commandDescription = "Deactivates an individual feature", separators = "=")
    public class DeactivateCommand implements RemoteAction {

        @Parameter(description = "Feature", required = false, names = {"--feature", "-f"},
                converter = StringToFeatureConverter.class)
        private Feature feature;

        @Override
        public void execute(RemoteCLIEnvironment environment) throws ExecutionException {
            PrintWriter out = environment.getOutputWriter();
            // Unlike activation, there is no confirmation here; a missing feature is rejected
            // locally and an unknown one by the manager.
            if (feature != null) {
                featureRemoteManager.deactivate(feature);
                out.println(String.format("Feature '%s' was deactivated.", feature.getName()));
                out.flush();
            } else {
                throw new ExecutionException("The parameter 'feature' must be defined.");
            }
        }
    }

    /**
     * Command class to list features.
     */
    @Command(name = "list")
    @Parameters(commandDescription = "List of installed and available features", separators = "=")
    public class ListCommand implements RemoteAction {

        /**
         * Without this flag only active features become table rows.
         */
        @Parameter(description = "include non installed features", required = false, names = {"--all", "-a"})
        private boolean all = false;

        @Override
        public void execute(RemoteCLIEnvironment environment) throws ExecutionException {
            // Each entry pairs a feature with its active state as read on the server.
            List<EnrichedFeature> features = featureRemoteManager.getFeatures();
            PrintWriter out = environment.getOutputWriter();
            printFeatures(out, features, all);
            out.flush();
        }
    }

    /**
     * Command class to list permissions for a specific feature.
     */
    @Command(name = "permissions")
    @Parameters(separators = "=", commandDescription = "List permissions for a specific Feature")
    public class FeaturesCommand implements RemoteAction {

        /**
         * Required, so the parser rejects the command before execute when it is absent, and
         * feature is non-null below.
         */
        @Parameter(description = "Feature", required = true, names = {"--feature", "-f"},
                converter = StringToFeatureConverter.class)
        private Feature feature;

        @Override
        public void execute(RemoteCLIEnvironment environment) throws ExecutionException {
            Set<String> setOfPermissionNames = featureRemoteManager.getPermissions(feature);
            // Copied into a TreeSet so permissions print in natural string order, whatever order
            // the manager's set uses.
            SortedSet<String> sorted = new TreeSet<>(setOfPermissionNames);
            boolean active = featureRemoteManager.isActive(feature);
            PrintWriter out = environment.getOutputWriter();
            printPermissions(out, feature.getName(), active, sorted);
            out.flush();
        }
    }

    public static class StringToFeatureConverter implements IStringConverter<Feature> {
        @Override
        public Feature convert(final String value) {
            // Surrounding whitespace is trimmed, so " abc " becomes a FeatureName named "abc".
            return new FeatureName(value.trim());
        }
    }

    /**
     * With all set, every feature becomes a row marked Active or Inactive; otherwise only active
     * ones do. When all is false and no feature is active, the table is built with its header and
     * no rows.
     */
    private static void printFeatures(PrintWriter out, final Collection<EnrichedFeature> features,
                                      final boolean all) {

        // Copied so that the in-place sort below works on a list of its own rather than on the
        // caller's collection.
        List<EnrichedFeature> featuresList = features.stream().collect(Collectors.toList());

        CLITable.Builder table = CLITable.create().name("Features").header(new CLIHeaders("Status", "Feature"));

        if (all || shallDisplay(featuresList)) {
            Collections.sort(featuresList, comparator());

            for (EnrichedFeature feature : featuresList) {
                if (all) {
                    table.row(feature.isActive() ? "Active" : "Inactive", feature.getFeature().getName());
                } else {
                    if (feature.isActive()) {
                        table.row("Active", feature.getFeature().getName());
                    }
                }
            }
        }
        out.println(table.build());
    }

    private static void printPermissions(PrintWriter out, String feature, boolean active,
                                         final Set<String> setOfPermissionNames) {
        CLITable.Builder table =
                CLITable.create().name(feature).status(active ? "Active" : "Inactive").header(
                        new CLIHeaders("Permissions"));

        for (String permission : setOfPermissionNames) {
            table.row(permission);
        }
        out.println(table.build().toString());
    }

    /**
     * Orders active features before inactive ones, and by name within each group; for example (b
     * active), (a inactive), (a active) sorts to a active, b active, a inactive.
     */
    private static Comparator<EnrichedFeature> comparator() {
        return new Comparator<EnrichedFeature>() {
            @Override
            public int compare(final EnrichedFeature o1, final EnrichedFeature o2) {

                if (o1.isActive() == o2.isActive()) {
                    return o1.getFeature().getName().compareTo(o2.getFeature().getName());
                }
                if (o1.isActive()) {
                    return -1;
                }

                return 1;
            }
        };
    }

    /**
     * Returns true at the first active feature; an empty list gives false.
     */
    private static boolean shallDisplay(final List<EnrichedFeature> bucket) {
        for (EnrichedFeature feature : bucket) {
            if (feature.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the line read equals ok, ignoring case. Any other reply, including an
     * empty line, gives false, matching the [y/N] default. The information text is skipped when it
     * is null.
     */
    private boolean confirmationQuestion(final String information, final String query, final String ok,
                                         final PrintWriter printWriter) {
        boolean result = true;
        if (information != null) {
            printWriter.println(information);
        }
        // The answer is read from the process's standard input while the prompts go to
        // printWriter; if no further line exists, nextLine throws NoSuchElementException instead
        // of returning false.
        try (final Scanner scanner = new Scanner(System.in)) {
            printWriter.println(query);
            if (!ok.equalsIgnoreCase(scanner.nextLine())) {
                result = false;
            }
        }
        return result;
    }

}
