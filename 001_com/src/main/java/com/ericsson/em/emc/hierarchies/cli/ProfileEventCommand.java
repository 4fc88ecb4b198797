/*
 * Adds a remote CLI command group that prints profile change events as a table. Its print
 * sub-command reads a profile name, a start date and a row limit, then asks the injected
 * ProfileEventCommandManager for the events that leave out user ids. printResult writes either a
 * not-found line or a header line followed by a four-column TreeTable with one row per event.
 */
package com.ericsson.em.emc.hierarchies.cli;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ericsson.em.emc.hierarchies.persistence.SafeProfileEventEntity;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cli.commands.RemoteAction;
import com.ericsson.lwac.cli.commands.RemoteCommand;
import com.ericsson.lwac.utilities.console.TreeTable;

import jakarta.ejb.EJB;

import java.io.PrintWriter;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

@Command(name = "profilechangeevent", group = "profile")
@Parameters(separators = "=")
@RemoteCommand
public class ProfileEventCommand {
    /**
     * Timestamps are written with four fraction-of-second digits.
     */
    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm:ss.SSSS");

    /**
     * These header strings also serve as the keys addEventRow uses to fill cells, so each value
     * lands in the column with the same constant.
     */
    private static final String TIMESTAMP = "Timestamp";
    private static final String EVENT_TYPE = "Event type";
    private static final String PROFILE_NAME = "Profile name";
    private static final String PROFILE_ID = "Profile id";

    /**
     * Built fresh on each call, so every printout starts from an empty table.
     */
    private static TreeTable newTable() {
        return TreeTable.builder()
                .column(TIMESTAMP, TreeTable.ColumnAlignment.LEFT)
                .column(EVENT_TYPE, TreeTable.ColumnAlignment.LEFT)
                .column(PROFILE_NAME, TreeTable.ColumnAlignment.LEFT)
                .column(PROFILE_ID, TreeTable.ColumnAlignment.LEFT)
                .build();
    }

    @EJB
    private ProfileEventCommandManager profileEventCommandManager;

    @Command(name = "print")
    @Parameters(separators = "=", commandDescription = "Print profile events.")
    @RemoteCommand(isLoginRequired = false)
    private class Print implements RemoteAction {

        /**
         * Left null when the option is omitted and passed to the manager as is.
         */
        @Parameter(description = "Name of the profile.", names = { "-n", "--name" }, arity = 1)
        String profileName;

        /**
         * Defaults to one year before the moment the action object is created, written as
         * yyyyMMdd. A value in any other shape makes LocalDate.parse throw.
         */
        @Parameter(description = "Show entries starting with date in yyyyMMdd format", names = { "-d", "--date" }, arity = 1)
        String date = LocalDate.now().minusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE);

        /**
         * Defaults to 50 and is passed to the manager without checks.
         */
        @Parameter(description = "Limit the output to a specific number.", names = { "-l", "--limit" }, arity = 1)
        int limit = 50;
        
        @Override
        public void execute(final RemoteCLIEnvironment environment) throws ExecutionException {
            // Any failure, including a bad date or an error from the manager, is rethrown as
            // ExecutionException carrying only the original message.
            try {
                printResult(environment, profileEventCommandManager.printProfileEventsNoUserId(profileName, LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE), limit));
            } catch (final Exception e) {
                throw new ExecutionException("Failed: " + e.getMessage());
            }
        }
    }

    private static void printResult(final RemoteCLIEnvironment environment, final List<SafeProfileEventEntity> events) {
        final PrintWriter out = environment.getOutputWriter();
        // A null list is handled the same way as an empty one.
        if (events == null || events.isEmpty()) {
            out.println("No profile events found");
        } else {
            out.println("Found profile events");
            final TreeTable table = newTable();
            events.forEach(event -> addEventRow(table, event));
            out.println(table.printTable());
        }
    }

    private static void addEventRow(final TreeTable table, final SafeProfileEventEntity event) {
        table.beginRow()
                .column(TIMESTAMP, event.getTimestamp().format(TIME_FORMATTER))
                .column(EVENT_TYPE, event.getProfileEvent())
                .column(PROFILE_NAME, event.getProfileName())
                .column(PROFILE_ID, event.getProfileIdentity())
                .endRow();
    }
}
