package com.ericsson.ere.gui.navigator;

import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.children;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.popupItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.stream.Stream;

import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ericsson.em.emm.ere.operations.Permissions;
import com.ericsson.em.emm.ere.standin.EreStandInServer;

/**
 * Activate and deactivate of a rating period of an EMM node (the platform's stand-in on a free loopback
 * port), through the navigator's popups.
 */
class ActivationTest {

    /**
     * Defines one Voice service with a single string field and one plan, Plan, under provider
     * Operator; the tree paths used below depend on these names.
     */
    private static final String MANAGER = "<RatingManager Name='EMM'>"
            + "<ServiceList><Service Name='Voice'><ServiceDefinition Service='Voice'><Fields>"
            + "<Field Name='CalledNumber' DataType='String'/></Fields></ServiceDefinition><Settings><TariffStructures>"
            + "<TariffStructure name='TariffStructure' class='ericsson.ere.RatingStructure' profile='ericsson.ere.RatingStructureProfile'/>"
            + "</TariffStructures><Nodes/><GenericConditions/><Modifiers/></Settings>"
            + "</Service></ServiceList>"
            + "<ServiceProviderList><ServiceProvider Name='Operator'><RatingPlan Name='Plan' Service='Voice'/></ServiceProvider>"
            + "</ServiceProviderList></RatingManager>";

    private static EreStandInServer server;

    @BeforeAll
    static void addAnEmmNode() throws Exception {
        // Port 0 is passed, and the port actually used is read back with getPort when the node URL
        // is entered below.
        server = new EreStandInServer(0, EreStandInServer.readManager(new ByteArrayInputStream(MANAGER.getBytes(StandardCharsets.UTF_8))));
        // The granted roles cover viewing the service and trees, creating and updating trees, and
        // activating and deactivating them, which the period steps in the test need.
        server.addUser("operator", new EreStandInServer.User("secret", false, Set.of(Permissions.ViewPermissions.ROLE_ERE_VIEW_SERVICE,
                Permissions.ViewPermissions.ROLE_ERE_VIEW_TREE, Permissions.CreatePermissions.ROLE_ERE_CREATE_TREE,
                Permissions.ModificationPermissions.ROLE_ERE_UPDATE_TREE, Permissions.ModificationPermissions.ROLE_ERE_ACTIVATE_TREE,
                Permissions.ModificationPermissions.ROLE_ERE_DEACTIVATE_TREE)));
        clickLater(popupItem(path(), "Add ERE Node", "EMM"));
        Dialog settings = dialog("Connect new Ere");
        enter(settings, "Name.InputTextField", "Platform");
        enter(settings, "URL.InputTextField", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/ere");
        clickLater(button(settings, "OK"));
        clickLater(popupItem(path("Platform"), "Connect"));
        // The login dialog is found among all windows by its component name on the event thread;
        // returning null until it shows keeps the wait polling.
        Dialog login = waitFor("the login", () -> onEdt(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && "LoginDialog".equals(w.getName())) {
                    return (Dialog) w;
                }
            }
            return null;
        }));
        enter(login, "LoginDialog.Username", "operator");
        enter(login, "LoginDialog.Password", "secret");
        clickLater(button(login, "OK"));
        // The empty name is the level of the node's tree between Platform and the service provider
        // list; reaching the plan's Saved folder confirms the login loaded the node.
        path("Platform", "", "Service provider list", "Operator", "Plan", "Saved");
    }

    @AfterAll
    static void deleteTheNode() throws Exception {
        clickLater(popupItem(path("Platform"), "Disconnect"));
        // The node is deleted only after it shows no children, that is, once the disconnect has
        // emptied it.
        waitFor("the node disconnected", () -> children(path("Platform")).isEmpty() ? true : null);
        clickLater(popupItem(path("Platform"), "Delete"));
        clickLater(button(dialog("Confirm delete"), "Yes"));
        // The node counts as gone once the root's children no longer mention its name.
        waitFor("the node gone", () -> children(path()).toString().contains("Platform") ? null : true);
        server.close();
    }

    @Test
    void aSavedPeriodIsActivatedAndDeactivated() throws Exception {
        clickLater(popupItem(plan("Saved"), "New Rating Period"));
        Dialog dialog = dialog("New rating period");
        enter(dialog, "Name.InputTextField", "Summer");
        // The period's start is entered as date and time in the form this field takes.
        enter(dialog, "DateTimeInputTextField", "2030-06-01 00:00:00");
        clickLater(button(dialog, "OK"));
        clickLater(popupItem(plan("Saved", "Summer"), "Activate", "on this ERE"));
        clickLater(button(dialog("Confirm activation"), "Yes"));
        // After the confirmation, the period must be found under Active.
        plan("Active", "Summer");
        clickLater(popupItem(plan("Active", "Summer"), "DeActivate", "on this ERE"));
        clickLater(button(dialog("Confirm deactivation"), "Yes"));
        // Deactivation is finished once Active holds no periods; the period must then show under
        // Saved again.
        waitFor("the period deactivated", () -> children(plan("Active")).isEmpty() ? true : null);
        plan("Saved", "Summer");
    }

    /** The node below the plan of the EMM node at the names. */
    private static TreePath plan(String... names) throws Exception {
        return path(Stream.concat(Stream.of("Platform", "", "Service provider list", "Operator", "Plan"), Stream.of(names))
                .toArray(String[]::new));
    }

    private static void enter(Container dialog, String fieldName, String value) throws Exception {
        // Fields are matched by the end of their component name, so any prefix the dialog adds to
        // the name does not matter.
        JTextComponent field = find(dialog, JTextComponent.class, t -> t.getName() != null && t.getName().endsWith(fieldName));
        onEdt(() -> {
            // The field's variable prepares it as the focus comes in (the window may not have the focus here).
            for (FocusListener listener : field.getFocusListeners()) {
                listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
            }
            // The text is set on the event thread only after the focus listeners have run.
            field.setText(value);
            return null;
        });
    }
}
