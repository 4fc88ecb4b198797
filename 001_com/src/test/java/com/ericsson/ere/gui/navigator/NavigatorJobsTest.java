package com.ericsson.ere.gui.navigator;

import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.children;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.popupItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.service;
import static com.ericsson.em.emm.ere.rma.RunningRma.start;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import ericsson.ere.integration.receiver.PoolServer;

/**
 * The navigator's jobs through its popups as a user opens them: services of the Internal ERE, and
 * a remote ERE node (the example rating server of the integration part, in a process of its own)
 * added, connected, refreshed, edited, disconnected and deleted.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NavigatorJobsTest {

    private static final String EXAMPLE = "001_com/src/main/resources/ericsson/ere/integration/example/";

    private static Process remoteServer;

    @BeforeAll
    static void startTheGuiAndARemoteServer() throws Exception {
        start();
        Path work = Files.createTempDirectory("remote-ere");
        for (String file : List.of("serverConfig.xml", "RatingManager.xml")) {
            Files.copy(Path.of(EXAMPLE + file), work.resolve(file));
        }
        remoteServer = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp",
                System.getProperty("java.class.path"), PoolServer.class.getName(), "-c",
                work.resolve("serverConfig.xml").toString(), "-w", work.toString(), "-r", "RatingManager.xml")
                .inheritIO().start();
        // The node connects only once the server listens.
        waitFor("the remote rating server", () -> {
            try (java.net.Socket socket = new java.net.Socket("localhost", 9000)) {
                return true;
            } catch (java.io.IOException notYet) {
                return null;
            }
        });
    }

    @AfterAll
    static void stopTheRemoteServer() {
        remoteServer.destroy();
    }

    @Test
    void newServiceAddsTheServiceToTheInternalEre() throws Exception {
        TreePath voice = service("Voice");
        assertEquals("Voice", voice.getLastPathComponent().toString());
    }

    @Test
    void deleteRemovesTheServiceFromTheEre() throws Exception {
        TreePath list = service("Obsolete").getParentPath();
        clickLater(popupItem(path("Internal", "Rating Manager", "Service list", "Obsolete"), "Delete", "from this ERE"));
        clickLater(button(dialog("Confirm delete"), "Yes"));
        waitFor("the service gone", () -> children(list).contains("Obsolete") ? null : true);
    }

    @Test
    @Order(1)
    void aRemoteEreNodeIsAddedAndConnectsWithTheUsersLogin() throws Exception {
        clickLater(popupItem(path(), "Add ERE Node", "Remote ERE"));
        Dialog settings = dialog("Connect new Ere");
        enter(settings, "Name.InputTextField", "Remote");
        enter(settings, "Port.InputTextField", "9000");
        enter(settings, "Username.InputTextField", "admin");
        clickLater(button(settings, "OK"));
        clickLater(popupItem(path("Remote"), "Connect"));
        Dialog login = dialog("Login to Remote");
        enter(login, "LoginDialog.Password", "secret");
        clickLater(button(login, "OK"));
        TreePath manager = path("Remote", "");
        assertEquals(List.of("Service list", "Service provider list"), children(manager));
    }

    @Test
    @Order(2)
    void refreshReadsTheRemoteRatingManagerAgain() throws Exception {
        clickLater(popupItem(path("Remote"), "Refresh"));
        assertEquals(List.of("Service list", "Service provider list"), children(path("Remote", "")));
    }

    @Test
    @Order(3)
    void propertiesRenameTheNode() throws Exception {
        clickLater(popupItem(path("Remote"), "Properties"));
        Dialog properties = waitFor("the properties dialog", () -> onEdt(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith("Properties")) {
                    return (Dialog) w;
                }
            }
            return null;
        }));
        enter(properties, "Name.InputTextField", "Remote Test");
        clickLater(button(properties, "OK"));
        path("Remote Test");
    }

    @Test
    @Order(4)
    void disconnectDropsTheRatingManagerAndDeleteTheNode() throws Exception {
        TreePath remote = path("Remote");
        clickLater(popupItem(remote, "Disconnect"));
        waitFor("the node disconnected", () -> children(remote).isEmpty() ? true : null);
        clickLater(popupItem(remote, "Delete"));
        clickLater(button(dialog("Confirm delete"), "Yes"));
        waitFor("the node gone", () -> children(path()).toString().contains("Remote") ? null : true);
        assertTrue(children(path()).get(0).startsWith("Internal"));
        assertFalse(children(path("Internal")).isEmpty());
    }

    private static void enter(Container dialog, String fieldName, String value) throws Exception {
        JTextField field = find(dialog, JTextField.class, t -> fieldName.equals(t.getName()));
        onEdt(() -> {
            field.setText(value);
            return null;
        });
    }
}
