/*
 * Drives the running navigator GUI from JUnit as a user would. The tests pick popup items on tree
 * paths, fill in dialogs, then wait for the tree, the Internal ERE's rating manager file or the
 * proxy objects to show the result. Before all tests, a separate JVM runs the integration pool
 * server from a temporary copy of the example configuration. The tests ordered 1 to 5 share one
 * remote node through it, in this order: added and connected, refreshed, renamed, used as a
 * distribution target, disconnected and deleted. Helpers build rating periods, apply filters,
 * simulate a drop and type into fields, changing Swing state inside onEdt or invokeLater while the
 * test thread polls with waitFor.
 */
package com.ericsson.ere.gui.navigator;

import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.children;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.popupItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.service;
import static com.ericsson.em.emm.ere.rma.RunningRma.start;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.ericsson.em.emm.ere.rma.RunningRma;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeEditor;
import com.ericsson.ere.gui.navigator.distribute.EREDistributionItem;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;

import ericsson.ere.EreManagerLoader;
import ericsson.ere.integration.receiver.PoolServer;

/**
 * The navigator's jobs through its popups as a user opens them: services of the Internal ERE, and
 * a remote ERE node (the example rating server of the integration part, in a process of its own)
 * added, connected, refreshed, edited, disconnected and deleted.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NavigatorJobsTest {

    /**
     * Relative path, so it resolves against the working directory: the tests must run from the
     * directory that holds 001_com.
     */
    private static final String EXAMPLE = "001_com/src/main/resources/ericsson/ere/integration/example/";

    /**
     * Started once in the BeforeAll method and destroyed in the AfterAll method, so every test in
     * the class shares one server process.
     */
    private static Process remoteServer;

    @BeforeAll
    static void startTheGuiAndARemoteServer() throws Exception {
        // The GUI starts first, so the navigator is up before the remote node is added.
        start();
        // The server gets a fresh temporary work directory holding copies of the two example
        // files, so whatever it writes never lands in the source resources.
        Path work = Files.createTempDirectory("remote-ere");
        for (String file : List.of("serverConfig.xml", "RatingManager.xml")) {
            Files.copy(Path.of(EXAMPLE + file), work.resolve(file));
        }
        // Runs PoolServer's main in a new JVM, using the same java executable and class path as
        // the test run, with its config file, work directory and rating manager file. inheritIO
        // sends the server's output to the test's console. The get() throws if the platform cannot
        // report the current process's command.
        remoteServer = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp",
                System.getProperty("java.class.path"), PoolServer.class.getName(), "-c",
                work.resolve("serverConfig.xml").toString(), "-w", work.toString(), "-r", "RatingManager.xml")
                .inheritIO().start();
        // The node connects only once the server listens.
        waitFor("the remote rating server", () -> {
            // Port 9000 is also the port typed into the new node's settings in the Order(1) test.
            // Closing the probe socket at once just proves that something accepts connections
            // there.
            try (java.net.Socket socket = new java.net.Socket("localhost", 9000)) {
                return true;
            } catch (java.io.IOException notYet) {
                // A refused connection means the server is not listening yet; returning null is
                // how these lambdas tell waitFor to try again.
                return null;
            }
        });
    }

    @AfterAll
    static void stopTheRemoteServer() {
        // Ends the server process started before all tests.
        remoteServer.destroy();
    }

    @Test
    void newServiceAddsTheServiceToTheInternalEre() throws Exception {
        // Tests without @Order run after the ordered ones, because JUnit's OrderAnnotation orderer
        // gives them a large default order. Each test that needs Voice therefore calls
        // service("Voice") itself, instead of relying on this test having run.
        TreePath voice = service("Voice");
        assertEquals("Voice", voice.getLastPathComponent().toString());
    }

    @Test
    void deleteRemovesTheServiceFromTheEre() throws Exception {
        // The list's path is taken while Obsolete still exists, because the service's own path
        // cannot be resolved once it is gone.
        TreePath list = service("Obsolete").getParentPath();
        // The Delete item opens a submenu; "from this ERE" is its entry.
        clickLater(popupItem(path("Internal", "Rating Manager", "Service list", "Obsolete"), "Delete", "from this ERE"));
        clickLater(button(dialog("Confirm delete"), "Yes"));
        // The condition is inverted: null keeps waitFor polling while Obsolete is still listed,
        // and true ends the wait once it is gone.
        waitFor("the service gone", () -> children(list).contains("Obsolete") ? null : true);
    }

    @Test
    @Order(1)
    void aRemoteEreNodeIsAddedAndConnectsWithTheUsersLogin() throws Exception {
        // path() with no labels is the tree's root, which carries the Add ERE Node menu.
        clickLater(popupItem(path(), "Add ERE Node", "Remote ERE"));
        Dialog settings = dialog("Connect new Ere");
        enter(settings, "Name.InputTextField", "Remote");
        // This must match the port the BeforeAll method probed, or the Connect step below has no
        // server to reach.
        enter(settings, "Port.InputTextField", "9000");
        enter(settings, "Username.InputTextField", "admin");
        clickLater(button(settings, "OK"));
        // No password goes into the settings, so Connect asks for it in a login dialog named after
        // the node.
        clickLater(popupItem(path("Remote"), "Connect"));
        Dialog login = dialog("Login to Remote");
        enter(login, "LoginDialog.Password", "secret");
        clickLater(button(login, "OK"));
        // The rating manager node under the remote ERE is addressed by an empty label. The
        // assertion requires exactly its two list nodes, in this order.
        TreePath manager = path("Remote", "");
        assertEquals(List.of("Service list", "Service provider list"), children(manager));
    }

    @Test
    @Order(2)
    void refreshReadsTheRemoteRatingManagerAgain() throws Exception {
        clickLater(popupItem(path("Remote"), "Refresh"));
        // After a refresh, the manager node must show the same two children, proving the remote
        // rating manager was read back in the same shape.
        assertEquals(List.of("Service list", "Service provider list"), children(path("Remote", "")));
    }

    @Test
    @Order(3)
    void propertiesRenameTheNode() throws Exception {
        // Order(3) runs after connect (1) and refresh (2), so the node is still named Remote here.
        clickLater(popupItem(path("Remote"), "Properties"));
        Dialog properties = dialog("Properties");
        enter(properties, "Name.InputTextField", "Remote Test");
        clickLater(button(properties, "OK"));
        // Resolving the path under the new name is the assertion: path finds no node with that
        // label unless the rename reached the tree.
        path("Remote Test");
    }

    @Test
    @Order(4)
    void distributeCopiesAServiceToTheRemoteEre() throws Exception {
        // the wizard lists the other EREs; ticking one analyses the distribution to it
        clickLater(popupItem(service("Voice"), "Distribute..."));
        // The wizard opens with the other EREs listed.
        Dialog wizard = dialog("ERE Distribution wizard");
        // search gives null until an item with a label starting "Remote" exists, which keeps
        // waitFor polling. Matching on the prefix also finds the node after the Order(3) rename to
        // Remote Test.
        EREDistributionItem item = waitFor("the remote ERE", () -> onEdt(() -> search(wizard, EREDistributionItem.class,
                i -> search(i, JLabel.class, l -> l.getText().startsWith("Remote")) != null)));
        // The item's first check box is its selection box.
        AbstractButton remote = find(item, JCheckBox.class, box -> true);
        // the item listens to the mouse press on its box
        SwingUtilities.invokeLater(() -> remote.dispatchEvent(new MouseEvent(remote, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1)));
        AbstractButton next = button(wizard, "Next >");
        // Next is enabled only once the analysis of the distribution to the ticked ERE has
        // finished, so the isEnabled check is polled on the event thread.
        waitFor("the analysis", () -> onEdt(() -> next.isEnabled() ? true : null));
        clickLater(next);
        clickLater(button(wizard, "Finish"));
        // Distribution is complete only when Voice appears in the remote ERE's service list.
        waitFor("the service on the remote ERE", () -> children(path("Remote", "", "Service list")).contains("Voice") ? true : null);
    }

    @Test
    @Order(4)
    void distributeCopiesARatingPeriodToTheRemoteEreAndShowsTheAnalysisOnTheEventThread() throws Exception {
        // The period's plan belongs to Voice, so the service must exist first; service is called
        // again here in case no earlier test made it.
        service("Voice");
        TreePath period = period("Distributed", "Plan", "Shipped", "2030-07-01");
        clickLater(popupItem(period, "Distribute..."));
        Dialog wizard = dialog("ERE Distribution wizard");
        EREDistributionItem item = waitFor("the remote ERE", () -> onEdt(() -> search(wizard, EREDistributionItem.class,
                i -> search(i, JLabel.class, l -> l.getText().startsWith("Remote")) != null)));
        AbstractButton remote = find(item, JCheckBox.class, box -> true);
        // the analysis colours the ERE's name by its result
        JLabel name = find(item, JLabel.class, l -> l.getText().startsWith("Remote"));
        // A CopyOnWriteArrayList, because the listener adds from whichever thread sets the colour
        // while the test thread reads the list.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        name.addPropertyChangeListener("foreground", e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
        SwingUtilities.invokeLater(() -> remote.dispatchEvent(new MouseEvent(remote, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1)));
        waitFor("the analysis", () -> onEventThread.isEmpty() ? null : true);
        // Exactly one foreground change, and it happened on the Swing event thread.
        assertEquals(List.of(true), onEventThread);
        AbstractButton next = button(wizard, "Next >");
        // Both conditions are polled: the check box must still be ticked after the analysis before
        // Next is used.
        waitFor("the remote ERE selected", () -> onEdt(() -> next.isEnabled() && remote.isSelected() ? true : null));
        clickLater(next);
        clickLater(button(wizard, "Finish"));
        // Resolving the plan's path under the remote ERE's provider list proves the provider and
        // plan were copied along with the period.
        path("Remote", "", "Service provider list", "Distributed", "Plan", "Shipped");
    }

    @Test
    @Order(5)
    void disconnectDropsTheRatingManagerAndDeleteTheNode() throws Exception {
        // Order(5) runs last among the ordered tests, after both distribution tests have used the
        // node.
        TreePath remote = path("Remote");
        clickLater(popupItem(remote, "Disconnect"));
        // Disconnecting removes the rating manager node, leaving the ERE node with no children.
        waitFor("the node disconnected", () -> children(remote).isEmpty() ? true : null);
        clickLater(popupItem(remote, "Delete"));
        clickLater(button(dialog("Confirm delete"), "Yes"));
        // The root's child labels are joined by List.toString, so any label containing "Remote"
        // keeps the wait going.
        waitFor("the node gone", () -> children(path()).toString().contains("Remote") ? null : true);
        // The Internal ERE must remain, listed first and still holding its own nodes.
        assertTrue(children(path()).get(0).startsWith("Internal"));
        assertFalse(children(path("Internal")).isEmpty());
    }

    @Test
    void newRatingPeriodAddsTheServiceProviderThePlanAndThePeriod() throws Exception {
        service("Voice");
        period("Operator", "Standard", "Summer", "2030-06-01");
        // inManager waits until the XPath counts exactly one matching element in the written
        // rating manager file, so the provider, the plan tied to Voice and the period must all be
        // present.
        inManager("//ServiceProvider[@Name='Operator']/RatingPlan[@Name='Standard'][@Service='Voice']/RatingPeriod[@Name='Summer']");
    }

    @Test
    void newRatingPeriodOfAProviderRefusesAPlanOfAnotherService() throws Exception {
        service("Voice");
        service("Sms");
        // The period's parent is its plan, and the plan's parent is the provider; the provider's
        // popup opens the dialog below with the provider already set.
        TreePath plan = period("Mixed", "Plan", "First", "2030-01-01").getParentPath();
        clickLater(popupItem(plan.getParentPath(), "New Rating Period"));
        Dialog dialog = dialog("New rating period");
        onEdt(() -> {
            // Sms is chosen for the existing plan named Plan, which already belongs to Voice, so
            // the dialog must refuse it.
            search(dialog, JComboBox.class, box -> true).setSelectedItem("Sms");
            return null;
        });
        enter(dialog, "Ratingplan.InputTextField", "Plan");
        enter(dialog, "Name.InputTextField", "Second");
        enter(dialog, "DateTimeInputTextField", "2030-02-01 00:00:00");
        clickLater(button(dialog, "OK"));
        // The refusal comes as an "Edit failed" message; after it is dismissed the period dialog
        // stays open and is cancelled.
        clickLater(button(dialog("Edit failed"), "OK"));
        clickLater(button(dialog, "Cancel"));
        // Only the first period must be under the plan; names drops the date part of each label.
        assertEquals(List.of("First"), names(plan));
    }

    @Test
    void propertiesOfAPeriodRenameIt() throws Exception {
        service("Voice");
        TreePath period = period("Operator", "Renamed", "Spring", "2030-03-01");
        clickLater(popupItem(period, "Properties"));
        // The dialog's title starts with the period's name in quotes.
        Dialog properties = dialog("Properties for 'Spring");
        enter(properties, "Name.InputTextField", "Autumn");
        clickLater(button(properties, "OK"));
        // The renamed period must show in the tree under its new name and also be written to the
        // rating manager file.
        path("Internal", "Rating Manager", "Service provider list", "Operator", "Renamed", "Autumn");
        inManager("//RatingPlan[@Name='Renamed']/RatingPeriod[@Name='Autumn']");
    }

    @Test
    void filterShowsOnlyThePeriodsMatchingThePatternTillItIsRemoved() throws Exception {
        service("Voice");
        period("Filtered", "Plan", "Summer", "2030-06-01");
        TreePath plan = period("Filtered", "Plan", "Winter", "2030-12-01").getParentPath();
        // The Filter dialog takes the pattern; with "Win", only Winter remains visible under the
        // plan.
        filter(plan, "Win");
        waitFor("the filter applied", () -> names(plan).equals(List.of("Winter")) ? true : null);
        // a period added later is filtered too
        period("Filtered", "Plan", "Wintry", "2031-12-01");
        // Wintry was added while the filter was active and matches "Win", so it shows; Summer
        // stays hidden.
        assertEquals(List.of("Winter", "Wintry"), names(plan));
        // An empty pattern removes the filter, so all three periods show again.
        filter(plan, "");
        waitFor("the filter removed", () -> names(plan).equals(List.of("Summer", "Winter", "Wintry")) ? true : null);
    }

    private static void filter(TreePath node, String pattern) throws Exception {
        // The Filter... item asks for the pattern in an input dialog with a single text field.
        clickLater(popupItem(node, "Filter..."));
        Dialog input = dialog("Input");
        onEdt(() -> {
            search(input, JTextField.class, t -> true).setText(pattern);
            return null;
        });
        clickLater(button(input, "OK"));
    }

    /** The names of the node's children, without the dates the periods show. */
    private static List<String> names(TreePath node) throws Exception {
        // Keeps the text before the first space and sorts the result, so the list's order does not
        // depend on tree order. For example, a label "Winter <start>" gives "Winter". A name that
        // itself contains a space would be cut short.
        return children(node).stream().map(text -> text.split(" ")[0]).sorted().toList();
    }

    @Test
    void compareToShowsTheDifferencesOfThePeriodDroppedIntoTheDiffTool() throws Exception {
        service("Voice");
        period("Compared", "Plan", "First", "2030-01-01");
        TreePath second = period("Compared", "Plan", "Second", "2030-02-01");
        // Compare to... on the first period opens the diff tool, with a placeholder label waiting
        // for the period to compare against.
        clickLater(popupItem(periodPath("Compared", "Plan", "First"), "Compare to..."));
        // isShowing rules out placeholder labels of diff tools that are not on screen.
        JLabel remote = waitFor("the diff tool", () -> onEdt(() -> search(start(), JLabel.class,
                l -> "DiffToolPanel.JLabel.RemoteTreePlaceHolder".equals(l.getName()) && l.isShowing())));
        // Drops the second period onto the placeholder label, at a point inside it.
        drop(remote, () -> new Point(5, 5), second);
        // The first tab's title changes from "Merge options" once the comparison is done, which
        // ends the wait.
        JTabbedPane differences = waitFor("the differences", () -> onEdt(() -> search(start(), JTabbedPane.class,
                t -> "DiffToolPanel.JTabbedPane.MergeOptionsPane".equals(t.getName()) && !t.getTitleAt(0).equals("Merge options"))));
        assertTrue(onEdt(() -> differences.getTitleAt(0)).startsWith("Selected Tariff Structure diff"));
        // The diff tool's internal frame is disposed, so tests that run later do not find its
        // components.
        onEdt(() -> {
            ((JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, differences)).dispose();
            return null;
        });
    }

    @Test
    void dragAndDropCopiesAPeriodIntoAnotherPlan() throws Exception {
        service("Voice");
        period("Dragged", "Source", "Copied", "2030-01-01");
        TreePath target = period("Dragged", "Target", "Existing", "2030-02-01").getParentPath();
        TreePath copied = periodPath("Dragged", "Source", "Copied");
        // The drop target here is the navigator itself, and the drop point is computed from the
        // target plan's row.
        JTree navigator = RunningRma.navigator();
        drop(navigator, () -> {
            // getPathBounds gives null for a row hidden under a collapsed parent; scrolling to the
            // path expands its parents first. The point 5 pixels into the row lies on the plan's
            // row.
            navigator.scrollPathToVisible(target);
            Rectangle row = navigator.getPathBounds(target);
            return new Point(row.x + 5, row.y + 5);
        }, copied);
        // Dropping on another plan asks whether to copy; the copy then runs in a wizard whose
        // Finish becomes enabled when it is ready.
        clickLater(button(dialog("Drag Copy Node"), "Yes"));
        AbstractButton finish = button(dialog("ERE Wizard"), "Finish");
        waitFor("the copy done", () -> onEdt(() -> finish.isEnabled() ? true : null));
        clickLater(finish);
        // The period must appear under the target plan, under its own name, and in the rating
        // manager file.
        periodPath("Dragged", "Target", "Copied");
        inManager("//RatingPlan[@Name='Target']/RatingPeriod[@Name='Copied']");
    }

    /**
     * Drops the navigator node at the path on the component as a user's drag ends there: the data is what the
     * navigator's transfer handler gives for the selected node.
     */
    private static void drop(Component target, Callable<Point> dropPoint, TreePath dragged) throws Exception {
        // The navigator's own tree and transfer handler make the dragged data, as in a real drag.
        NavigatorTree navigator = (NavigatorTree) RunningRma.navigator();
        Transferable data = onEdt(() -> {
            // Selection comes first, because the handler builds the transferable from the tree's
            // selected node.
            navigator.setSelectionPath(dragged);
            return ((NavigatorTreeTransferHandler) navigator.getTransferHandler()).createTransferable(navigator);
        });
        // The drop point is computed on the event thread, since it may read or change the tree's
        // layout.
        Point at = onEdt(dropPoint);
        // The events go to the component's installed drop target, which calls the listeners Swing
        // registered for drops.
        DropTarget dropTarget = target.getDropTarget();
        DropTargetContext context = dropTarget.getDropTargetContext();
        // dragEnter, then drop, on the event thread and in that order, as the drag system calls
        // them. The test does not wait here; the next step waits for the dialog the drop opens.
        SwingUtilities.invokeLater(() -> {
            dropTarget.dragEnter(new DropTargetDragEvent(context, at, DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY));
            // No system drag is in progress, so the event does not ask its context for the data:
            // it hands out the transferable made above and answers flavour queries from it.
            dropTarget.drop(new DropTargetDropEvent(context, at, DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
                @Override
                public Transferable getTransferable() {
                    return data;
                }

                @Override
                public boolean isDataFlavorSupported(DataFlavor flavor) {
                    return data.isDataFlavorSupported(flavor);
                }
            });
        });
    }

    /**
     * Adds a rating period of the service Voice through New Rating Period of the service provider list (the
     * provider and plan with it unless they exist).
     */
    private static TreePath period(String provider, String plan, String name, String start) throws Exception {
        // The provider list's New Rating Period dialog takes the provider and plan by name, so
        // they are made with the period when missing.
        clickLater(popupItem(path("Internal", "Rating Manager", "Service provider list"), "New Rating Period"));
        Dialog dialog = dialog("New rating period");
        enter(dialog, "Service_provider.InputTextField", provider);
        onEdt(() -> {
            // The combo box is given Voice, so a Voice service must exist; each caller makes it
            // first.
            search(dialog, JComboBox.class, box -> true).setSelectedItem("Voice");
            return null;
        });
        enter(dialog, "Ratingplan.InputTextField", plan);
        enter(dialog, "Name.InputTextField", name);
        // The date field takes a date and a time, so the start date is set at midnight.
        enter(dialog, "DateTimeInputTextField", start + " 00:00:00");
        clickLater(button(dialog, "OK"));
        // Returns where the period shows in the tree: under the Internal ERE's provider list, then
        // provider, plan and period name.
        return periodPath(provider, plan, name);
    }

    private static TreePath periodPath(String provider, String plan, String name) throws Exception {
        return path("Internal", "Rating Manager", "Service provider list", provider, plan, name);
    }

    /**
     * Waits till the rating manager file the Internal ERE writes (the engine's system properties name it)
     * has one element at the XPath.
     */
    private static void inManager(String xpath) throws Exception {
        waitFor(xpath + " in the rating manager", () -> {
            // The file is parsed again on each poll, because the GUI writes it after the dialog
            // closes.
            File file = new File(EreManagerLoader.getAbsoluteRatingManagerFile());
            // XPath count() yields a Double, so equals(1.0) holds only for exactly one match; none
            // or two keep the wait going.
            Object count = XPathFactory.newInstance().newXPath().evaluate("count(" + xpath + ")",
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file), XPathConstants.NUMBER);
            return count.equals(1.0) ? true : null;
        });
    }

    private static void enter(Container dialog, String fieldName, String value) throws Exception {
        // The field is matched by the end of its component name, and fields without a name are
        // skipped. endsWith is case-sensitive, so "Name.InputTextField" does not match
        // "Username.InputTextField".
        JTextField field = find(dialog, JTextField.class, t -> t.getName() != null && t.getName().endsWith(fieldName));
        onEdt(() -> {
            // The field's variable prepares it as the focus comes in (the window may not have the focus here).
            for (FocusListener listener : field.getFocusListeners()) {
                listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
            }
            field.setText(value);
            return null;
        });
    }

    @Test
    void propertiesOfARemoteEreKeepItsStoredPassword() throws Exception {
        // No port is typed, but a password is stored in the node's settings, unlike the Remote
        // node, which gets its password at login.
        clickLater(popupItem(path(), "Add ERE Node", "Remote ERE"));
        Dialog settings = dialog("Connect new Ere");
        enter(settings, "Name.InputTextField", "Stored");
        enter(settings, "Username.InputTextField", "admin");
        enter(settings, "Password.InputTextField", "secret");
        clickLater(button(settings, "OK"));
        TreePath node = path("Stored");
        // The node's proxy is looked up by name in the manager's remote list; get() throws if no
        // proxy is named Stored.
        EreProxy stored = onEdt(() -> EreProxyManager.getInstance().getRemoteEreList().stream()
                .filter(ere -> ere.getName().equals("Stored")).findFirst().get());
        // The password as the settings hold it is kept, then compared after only the port has been
        // edited.
        String password = stored.getSettingsMap().getParameterAsString("Password");
        assertFalse(password.isEmpty());
        clickLater(popupItem(node, "Properties"));
        Dialog properties = dialog("Properties");
        enter(properties, "Port.InputTextField", "9001");
        clickLater(button(properties, "OK"));
        // The dialog must be closed before the settings are read again, or the save may not have
        // happened yet.
        waitFor("the properties saved", () -> onEdt(() -> properties.isShowing() ? null : true));
        assertEquals(password, stored.getSettingsMap().getParameterAsString("Password"));
        clickLater(popupItem(node, "Delete"));
        clickLater(button(dialog("Confirm delete"), "Yes"));
        // The node is deleted again, so it does not stay in the root list for tests that run
        // later.
        waitFor("the node gone", () -> children(path()).toString().contains("Stored") ? null : true);
    }

    @Test
    void theNodeEditorsNewNodeOnTheServiceListMakesAService() throws Exception {
        TreePath list = path("Internal", "Rating Manager", "Service list");
        // The editor is called directly on the event thread with the service list node's proxy,
        // rather than through a popup. performNew on that list opens the New Service dialog.
        SwingUtilities.invokeLater(() -> new DefaultNavigatorNodeEditor()
                .performNew(((NavigatorNodeInterface) list.getLastPathComponent()).getProxy()));
        Dialog dialog = dialog("New Service");
        enter(dialog, "Name.InputTextField", "Roaming");
        clickLater(button(dialog, "OK"));
        path("Internal", "Rating Manager", "Service list", "Roaming");
    }
}
