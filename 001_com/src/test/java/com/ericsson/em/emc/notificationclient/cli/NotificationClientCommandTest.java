package com.ericsson.em.emc.notificationclient.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.emc.notificationclient.NotificationOperationType;
import com.ericsson.em.emc.notificationclient.NotificationService;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NotificationClientCommandTest {

    /**
     * Builds a minimal operation type with no parameters. Only the name and default message matter
     * here, and the listing prints them as name=message, for example otp=Your code.
     */
    private static NotificationOperationType operation(final String name, final String defaultMessage) {
        return new NotificationOperationType() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public int getNumberOfParameters() {
                return 0;
            }

            @Override
            public String getParameterName(final int parameterIndex) {
                return null;
            }

            @Override
            public String getDefaultMessage() {
                return defaultMessage;
            }
        };
    }

    @Test
    void listsTheClientsOperationsAndComparesThemWithANotificationServerFile(@TempDir final Path folder) throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.get(NotificationService.class).registerNotificationOperation(new NotificationOperationType[] {
            operation("welcome", "Welcome"), operation("otp", "Your code") });
        // The file shares otp with the registered operations, lacks welcome and adds bye, so
        // compare reports exactly one name on each side of the difference.
        final Path file = Files.writeString(folder.resolve("ns.properties"), "otp=Your code\nbye=Goodbye\n");
        final StringWriter text = new StringWriter();
        final PrintWriter out = new PrintWriter(text, true);

        // Both runs must return exit code 0; -v is what makes the listing include each default
        // message after its name.
        assertEquals(0, host.run(out, "notification-client", "list", "-v"));
        assertEquals(0, host.run(out, "notification-client", "compare", "--file=" + file));
        // The listing shows otp before welcome, not in registration order. The trailing empty
        // element makes the expected string end with a line separator after bye.
        assertEquals(String.join(System.lineSeparator(), "List of currently active notifications", "otp=Your code", "welcome=Welcome",
                "Available notifications in system but missing from 'ns.properties':", "welcome", "---",
                "Available notifications in 'ns.properties' but missing in system;", "bye", ""), text.toString());
    }
}
