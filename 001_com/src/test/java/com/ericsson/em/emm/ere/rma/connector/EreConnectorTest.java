/*
 * Checks the GUI's EMM node end to end against an in-process test server on a free loopback port.
 * It covers logins, password changes, function states set by permissions, and creating, saving,
 * activating, deactivating, moving and removing rating periods. BeforeAll loads the node types,
 * makes sure a main window exists and starts the server with a one-service manager. Each test
 * makes its own user and node from the shared NAMES counter. Calls that open dialogs go through
 * run, which starts the call on a worker thread while the test thread finds each new dialog in
 * turn and answers it with an Answer from login, fill or button.
 */
package com.ericsson.em.emm.ere.rma.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emm.ere.operations.Permissions;
import com.ericsson.em.emm.ere.operations.request.GetManagerRequest;
import com.ericsson.em.emm.ere.standin.EreStandInServer;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.proxy.ActiveSavedRatingPlanProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.lwac.http.types.Credential;
import com.ericsson.lwac.http.types.GetPermissionsRequest;
import com.ericsson.lwac.http.types.GetPermissionsResponse;
import com.ericsson.lwac.http.types.LoginRequest;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The GUI's EMM node (the EMM connector of NodeTypes.xml, its URL set as in NodeConfiguration.xml)
 * against the platform's stand-in, started here on a free loopback port; the login and password
 * dialogs are answered as a user would.
 */
class EreConnectorTest {

    /**
     * The manager the server starts with. It has one service, Voice, with a single String field
     * and one tariff structure, and the provider Operator with the empty plan Plan that the tests
     * add periods to.
     */
    private static final String MANAGER = "<RatingManager Name='EMM'>"
            + "<ServiceList><Service Name='Voice'><ServiceDefinition Service='Voice'><Fields>"
            + "<Field Name='CalledNumber' DataType='String'/></Fields></ServiceDefinition><Settings><TariffStructures>"
            + "<TariffStructure name='TariffStructure' class='ericsson.ere.RatingStructure' profile='ericsson.ere.RatingStructureProfile'/>"
            + "</TariffStructures><Nodes/><GenericConditions/><Modifiers/></Settings>"
            + "</Service></ServiceList>"
            + "<ServiceProviderList><ServiceProvider Name='Operator'><RatingPlan Name='Plan' Service='Voice'/></ServiceProvider>"
            + "</ServiceProviderList></RatingManager>";

    /**
     * Every view, create and modification role the operation tests need. The permission tests
     * grant smaller sets instead.
     */
    private static final Set<String> ALL = Set.of(Permissions.ViewPermissions.ROLE_ERE_VIEW_SERVICE,
            Permissions.ViewPermissions.ROLE_ERE_VIEW_TREE, Permissions.CreatePermissions.ROLE_ERE_CREATE_TREE,
            Permissions.ModificationPermissions.ROLE_ERE_UPDATE_TREE, Permissions.ModificationPermissions.ROLE_ERE_ACTIVATE_TREE,
            Permissions.ModificationPermissions.ROLE_ERE_DEACTIVATE_TREE, Permissions.ModificationPermissions.ROLE_ERE_MOVE_TREE,
            Permissions.ModificationPermissions.ROLE_ERE_REMOVE_TREE);

    /**
     * Shared by user and period names, so no name is reused across tests. Creating the same period
     * twice, which the server refuses, then happens only where a test means it.
     */
    private static final AtomicInteger NAMES = new AtomicInteger();

    private static EreStandInServer server;

    private static String url;

    @BeforeAll
    static void start() throws Exception {
        // as com.ericsson.em.emm.ere.rma.Rma names it
        Config.getInstance().loadConfigFromResource("/com/ericsson/em/emm/ere/rma/config/NodeTypes.xml");
        // the dialogs are centred on the GUI's main window, which a GUI started earlier may have set
        if (GuiServiceCenter.getInstance().getMainWindow() == null) {
            // A plain frame titled RMA is set only when no main window exists, so a GUI started
            // earlier in the same JVM keeps its window.
            GuiServiceCenter.getInstance().setMainWindow(new JFrame("RMA"));
        }
        // Port 0 lets the server pick a free port. The manager XML is parsed from the constant's
        // UTF-8 bytes.
        server = new EreStandInServer(0, EreStandInServer.readManager(new ByteArrayInputStream(MANAGER.getBytes(StandardCharsets.UTF_8))));
        // Built from the port the server actually took and the loopback address.
        url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort() + "/ere";
    }

    @AfterAll
    static void stop() {
        // Closes the server once, after all tests of the class.
        server.close();
    }

    @Test
    void logInAndAWrongPasswordIsRefused() throws Exception {
        final String user = user("secret", false, ALL);
        final EreProxy node = node();
        // The login dialog is answered with a wrong password. run returns the call's exception
        // instead of throwing it, and its message is the server's refusal.
        final Throwable refused = run(node::refreshRatingManagerDocument, login(user, "wrong"));
        assertEquals("Unauthorized Access", refused.getMessage());
        assertFalse(node.isAlive());
        // a call without a session is refused too
        final XmlHttpClient noSession = new XmlHttpClient(url);
        // A new client that never logged in is refused with SecurityException instead of getting
        // the manager.
        assertThrows(SecurityException.class, () -> noSession.post("getmanager", new GetManagerRequest(), GetManagerRequest.class));
        noSession.close();

        // The same node may log in again after a refusal. null means the call threw nothing.
        assertNull(run(node::refreshRatingManagerDocument, login(user, "secret")));
        assertTrue(node.isAlive());
    }

    @Test
    void aPasswordThatMustBeChangedIsChangedAtLogin() throws Exception {
        final String user = user("initial", true, ALL);
        final EreProxy node = node();
        // The dialogs open in this order: the login, an "Authentication failed" notice, and then
        // the credential change dialog, filled with the new password twice.
        assertNull(run(node::refreshRatingManagerDocument, login(user, "initial"), button("Authentication failed", "OK"),
                fill("CredentialChangeDialog", "CredentialChangeDialog.Password", "changed", "CredentialChangeDialog.ConfirmPassword",
                        "changed")));
        assertTrue(node.isAlive());

        // Disconnecting ends the session, so the next call logs in again. The old password is now
        // refused, and the new one succeeds and shows the login information.
        node.disconnect();
        assertEquals("Unauthorized Access", run(node::refreshRatingManagerDocument, login(user, "initial")).getMessage());
        assertNull(run(node::refreshRatingManagerDocument, login(user, "changed"), button("Login information", "OK")));
    }

    @Test
    void permissionsAndTheLastLoginAreShown() throws Exception {
        // Only the view service and create tree roles are granted, so functions tied to other
        // roles must be off.
        final String user = user("secret", false, Set.of(Permissions.ViewPermissions.ROLE_ERE_VIEW_SERVICE,
                Permissions.CreatePermissions.ROLE_ERE_CREATE_TREE));
        final EreProxy node = node();
        // the first login has no last login to show
        assertNull(run(node::refreshRatingManagerDocument, login(user, "secret")));
        // Function states are read through a context made from the node's manager. The two granted
        // roles switch their functions on, and no remove role means delete stays off.
        final FunctionContext context = FunctionContext.createFunctionCtxFromProxy(node.getRatingManagerProxy());
        assertEquals(FunctionState.State.ON, FunctionManagerImpl.getInstance().getStateForFunction(FunctionToken.NEW_RATING_PERIOD, context).getState());
        assertEquals(FunctionState.State.ON, FunctionManagerImpl.getInstance().getStateForFunction(FunctionToken.SHOW_SERVICE_LIST, context).getState());
        assertEquals(FunctionState.State.OFF,
                FunctionManagerImpl.getInstance().getStateForFunction(FunctionToken.DELETE_RATING_PERIOD, context).getState());

        node.disconnect();
        // A failed login on purpose, so that the next login information has one failed attempt to
        // show. Its result is not checked.
        run(node::refreshRatingManagerDocument, login(user, "wrong"));
        final List<String> shown = new ArrayList<>();
        // This answer collects every label of the login information dialog before pressing its OK.
        assertNull(run(node::refreshRatingManagerDocument, login(user, "secret"), window -> {
            collect(window, shown);
            button("Login information", "OK").accept(window);
        }));
        // The labels alternate caption and value, so even indexes hold captions and odd ones
        // values. Index 5 is the failed attempt count, which is 1 from the wrong login above.
        assertEquals(List.of("Last login: ", "Last failed login: ", "Failed login attempts: ", "1"),
                List.of(shown.get(0), shown.get(2), shown.get(4), shown.get(5)));
        // Both login times must be filled in and not shown as "-".
        assertFalse(shown.get(1).equals("-") || shown.get(3).equals("-"), shown.toString());
    }

    @Test
    void theManagerIsLoaded() throws Exception {
        // loggedIn gives a node whose session is open and whose manager document is loaded.
        final EreProxy node = loggedIn();
        final RatingManagerProxy manager = node.getRatingManagerProxy();
        assertEquals("EMM", manager.getRatingManagerName());
        final List<String> services = new ArrayList<>();
        for (final ServiceProxy service : manager.getServiceListProxy().getServiceList()) {
            services.add(service.getName());
        }
        assertEquals(List.of("Voice"), services);
        // The plan under Operator reports the Voice service, as the manager XML gives it.
        assertEquals("Voice", manager.getServiceProviderListProxy().getServiceProvider("Operator").getRatingPlanProxy("Plan").getServiceName());
    }

    @Test
    void aCreatedTreeIsTheSavedTreeOpened() throws Exception {
        final EreProxy node = loggedIn();
        // A name new to the server, so the second create below fails only because this test
        // repeats it.
        final String name = "Period" + NAMES.incrementAndGet();
        final RatingPeriodProxy period = create(node, name, "20300101T000000000");
        assertNotNull(period);
        // A newly created period is not the active one.
        assertFalse(period.isSelectedActive());
        // The created tree's TariffStructure is named after the period.
        assertEquals(name, tariffName(period.getRatingPeriodRuleTree()));
        // a tree is created once
        assertThrows(EreCommunicationException.class, () -> create(node, name, "20300101T000000000"));
    }

    @Test
    void aNewPlanAndPeriodOfAProviderAreCreatedUnderThatProvider() throws Exception {
        final EreProxy node = loggedIn();
        final String name = "Period" + NAMES.incrementAndGet();
        // The plan name is built from the period name, so each run creates a plan that does not
        // exist yet.
        final ServiceProxy service = node.getRatingManagerProxy().getServiceListProxy().getServiceProxy("Voice");
        // as the new rating period editor builds it when started from the provider
        final Document document = XMLUtil.createEmptyDocument();
        // A RatingPlan holding one RatingPeriod. Its rule tree is copied into this document with a
        // deep importNode so that it can be appended.
        final Element plan = document.createElement("RatingPlan");
        plan.setAttribute("Name", "Plan" + name);
        plan.setAttribute("Service", "Voice");
        final Element period = (Element) plan.appendChild(document.createElement("RatingPeriod"));
        period.setAttribute("Name", name);
        period.setAttribute("StartDate", "20300701T000000000");
        period.appendChild(document.importNode(
                RatingPeriodProxy.createNewRatingPeriodXML(service.instantiateServiceObject(), name, "Plan" + name, "Operator"), true));
        // The provider creates the plan and its period in one call and returns the new plan's
        // proxy.
        final RatingPlanProxy created = node.getRatingManagerProxy().getServiceProviderListProxy().getServiceProvider("Operator")
                .createRatingPlanAndPeriod(plan);
        assertNotNull(created);
        assertEquals("Voice", created.getServiceName());
        // The period is looked up in the new plan by both name and start date.
        assertEquals(name, tariffName(created.getRatingPeriodProxy(name, "20300701T000000000").getRatingPeriodRuleTree()));
    }

    @Test
    void aSavedTreeIsTheTreeOpenedNext() throws Exception {
        final EreProxy node = loggedIn();
        final RatingPeriodProxy period = create(node, "Period" + NAMES.incrementAndGet(), "20300201T000000000");
        final Element tree = period.getRatingPeriodRuleTree();
        // Renames the first TariffStructure of the fetched tree and sends that element back as the
        // update. The next fetch must return the new name.
        final Element tariff = XMLUtil.getFirstElementNamed("TariffStructure", tree);
        tariff.setAttribute("Name", "Renamed");
        period.updateRatingPeriodRuleTree(tariff);
        assertEquals("Renamed", tariffName(period.getRatingPeriodRuleTree()));
    }

    @Test
    void anActivatedTreeIsTheActiveTreeOpened() throws Exception {
        final EreProxy node = loggedIn();
        final String name = "Period" + NAMES.incrementAndGet();
        final RatingPeriodProxy period = create(node, name, "20300301T000000000");
        // run executes the activation off the event thread, as the navigator does, and returns
        // what it threw.
        assertNull(run(period::activateRatingPeriod));
        // The plan is read again and its active list searched, where the period now appears and
        // reports itself active.
        final RatingPeriodProxy active = find(plan(node).getActiveListProxy().getRatingPeriodList(), name);
        assertTrue(active.isSelectedActive());
        assertEquals(name, tariffName(active.getRatingPeriodRuleTree()));
    }

    @Test
    void aDeactivatedTreeIsNoLongerActive() throws Exception {
        final EreProxy node = loggedIn();
        final String name = "Period" + NAMES.incrementAndGet();
        // Creates the period and activates it in one step.
        assertNull(run(create(node, name, "20300401T000000000")::activateRatingPeriod));
        final RatingPeriodProxy active = find(plan(node).getActiveListProxy().getRatingPeriodList(), name);
        assertNull(run(active::deActivateRatingPeriod));
        assertNull(find(plan(node).getActiveListProxy().getRatingPeriodList(), name));
        // The active proxy kept from before no longer resolves, so fetching its tree fails, while
        // the saved copy is still listed.
        assertThrows(EreCommunicationException.class, active::getRatingPeriodRuleTree);
        assertNotNull(find(plan(node).getSavedListProxy().getRatingPeriodList(), name));
    }

    @Test
    void aMovedTreeHasItsNewNameAndStartDate() throws Exception {
        final EreProxy node = loggedIn();
        final String name = "Period" + NAMES.incrementAndGet();
        final RatingPeriodProxy period = create(node, name, "20300501T000000000");
        // Setting Name and Start date in the map moves the period, so the old name must disappear
        // from the saved list.
        final SettingsMap moved = new SettingsMap();
        moved.setParameter("Name", name + "Moved");
        moved.setParameter("Start date", "20310501T000000000");
        period.updateRatingPeriod(moved);
        assertNull(find(plan(node).getSavedListProxy().getRatingPeriodList(), name));
        final RatingPeriodProxy found = find(plan(node).getSavedListProxy().getRatingPeriodList(), name + "Moved");
        assertEquals("20310501T000000000", found.getRatingPeriodStartTime());
        // The tree keeps the tariff name it was created with, which is the period's old name.
        assertEquals(name, tariffName(found.getRatingPeriodRuleTree()));
    }

    @Test
    void aRemovedTreeIsGone() throws Exception {
        final EreProxy node = loggedIn();
        final String name = "Period" + NAMES.incrementAndGet();
        final RatingPeriodProxy period = create(node, name, "20300601T000000000");
        // The delete goes through run like the other changes, and null means it threw nothing.
        assertNull(run(() -> plan(node).deleteRatingPeriod(period)));
        assertNull(find(plan(node).getSavedListProxy().getRatingPeriodList(), name));
        // The removed period's proxy can no longer fetch its tree.
        assertThrows(EreCommunicationException.class, period::getRatingPeriodRuleTree);
    }

    /** A new user of the stand-in. */
    private static String user(final String password, final boolean mustChange, final Set<String> permissions) {
        // Each call registers a new user with its own password, must-change flag and roles.
        final String name = "user" + NAMES.incrementAndGet();
        server.addUser(name, new EreStandInServer.User(password, mustChange, permissions));
        return name;
    }

    /** The EMM node as NodeConfiguration.xml gives it to the navigator. */
    private static EreProxy node() throws Exception {
        // Builds an EreNode element of type EMM with two String Parameter elements, Name and URL.
        final Document document = XMLUtil.createEmptyDocument();
        final Element node = document.createElement("EreNode");
        node.setAttribute("type", "EMM");
        for (final String[] parameter : new String[][] { { "Name", "EMM" }, { "URL", url } }) {
            final Element element = (Element) node.appendChild(document.createElement("Parameter"));
            element.setAttribute("name", parameter[0]);
            element.setAttribute("type", "String");
            element.setAttribute("value", parameter[1]);
        }
        // Nothing here logs in. The login dialog opens on the first call made through the node,
        // such as refreshRatingManagerDocument.
        return new EreProxy(node, EreProxy.INITIATION_LAZY);
    }

    @Test
    void aStreamRefusedForWantOfItsPermissionLeavesTheClientWorking() throws Exception {
        // This user may view trees but not services, so getmanager is refused while getpermissions
        // still answers.
        final String user = user("secret", false, Set.of(Permissions.ViewPermissions.ROLE_ERE_VIEW_TREE));
        final XmlHttpClient client = new XmlHttpClient(url);
        // Logs the client in directly with the user's password credential and asks for no response
        // type.
        client.post("login", new LoginRequest(user, new Credential("secret", "password")), LoginRequest.class, null);
        assertThrows(SecurityException.class, () -> client.post("getmanager", new GetManagerRequest(), GetManagerRequest.class));
        // The refused call left the session usable, since the next call on the same client
        // succeeds.
        assertNotNull(client.post("getpermissions", new GetPermissionsRequest(), GetPermissionsRequest.class, GetPermissionsResponse.class));
        client.close();
    }

    private static EreProxy loggedIn() throws Exception {
        final EreProxy node = node();
        // Logs in as a new user holding every role in ALL.
        assertNull(run(node::refreshRatingManagerDocument, login(user("secret", false, ALL), "secret")));
        return node;
    }

    private static ActiveSavedRatingPlanProxy plan(final EreProxy node) {
        // The plan proxy is read from the node's manager on each call, not kept by the test.
        return (ActiveSavedRatingPlanProxy) node.getRatingManagerProxy().getServiceProviderListProxy().getServiceProvider("Operator")
                .getRatingPlanProxy("Plan");
    }

    /** A new period of the plan, as the GUI's new rating period editor creates it. */
    private static RatingPeriodProxy create(final EreProxy node, final String name, final String startDate) throws Exception {
        final ServiceProxy service = node.getRatingManagerProxy().getServiceListProxy().getServiceProxy("Voice");
        // The rule tree and the settings map repeat what the GUI's editor sends for a new period
        // of Plan under Operator.
        final Element tree = RatingPeriodProxy.createNewRatingPeriodXML(service.instantiateServiceObject(), name, "Plan", "Operator");
        final SettingsMap settings = new SettingsMap();
        settings.setParameter("Service provider", "Operator");
        settings.setParameter("Service", "Voice");
        settings.setParameter("Ratingplan", "Plan");
        settings.setParameter("Name", name);
        settings.setParameter("Start date", startDate);
        return plan(node).createRatingPeriod(settings, tree);
    }

    /**
     * Linear search by name that returns null when no period has the name, which the tests use to
     * check that a period is gone.
     */
    private static RatingPeriodProxy find(final List<RatingPeriodProxy> periods, final String name) {
        for (final RatingPeriodProxy period : periods) {
            if (period.getName().equals(name)) {
                return period;
            }
        }
        return null;
    }

    private static String tariffName(final Element ratingPeriod) {
        // Reads the Name attribute of the first TariffStructure in the rating period tree.
        return XMLUtil.getFirstElementNamed("TariffStructure", ratingPeriod).getAttribute("Name");
    }

    /**
     * One dialog's answer. Unlike Consumer, it may throw checked exceptions.
     */
    private interface Answer {
        void accept(Window window) throws Exception;
    }

    /**
     * A Runnable that may throw, so methods such as refreshRatingManagerDocument fit as method
     * references.
     */
    private interface Call {
        void run() throws Exception;
    }

    private static Answer login(final String user, final String password) {
        return fill("LoginDialog", "LoginDialog.Username", user, "LoginDialog.Password", password);
    }

    /** Fills the named fields of the named dialog and presses its OK. */
    private static Answer fill(final String dialog, final String field, final String value, final String field2, final String value2) {
        // Checks the dialog's component name, sets both text fields on the event thread and then
        // presses OK.
        return window -> {
            assertEquals(dialog, window.getName());
            onEdt(() -> {
                ((JTextComponent) component(window, c -> field.equals(c.getName()))).setText(value);
                ((JTextComponent) component(window, c -> field2.equals(c.getName()))).setText(value2);
                return null;
            });
            button(dialog, "OK").accept(window);
        };
    }

    /** Presses a button of the dialog with that title or name. */
    private static Answer button(final String dialog, final String text) {
        return window -> {
            // The window matches by name or by title. The cast is sound because run hands over
            // only Dialog windows.
            assertTrue(dialog.equals(window.getName()) || dialog.equals(((Dialog) window).getTitle()), window.toString());
            final AbstractButton button = (AbstractButton) onEdt(
                    () -> component(window, c -> c instanceof AbstractButton b && text.equals(b.getText())));
            // The click is queued and not awaited, because OK may close a modal dialog and let the
            // worker call go on or open the next dialog.
            SwingUtilities.invokeLater(button::doClick);
        };
    }

    private static void collect(final Container container, final List<String> labels) throws Exception {
        onEdt(() -> {
            // Walks the components depth first and adds each JLabel's text in component order. A
            // JLabel's own children are not searched.
            for (final Component component : container.getComponents()) {
                if (component instanceof JLabel label) {
                    labels.add(label.getText());
                } else if (component instanceof Container inner) {
                    collect(inner, labels);
                }
            }
            return null;
        });
    }

    /**
     * Runs a GUI call off the event thread, as the navigator's tasks do, answers the dialogs it
     * opens one after the other and gives what it threw, or null.
     */
    private static Throwable run(final Call call, final Answer... answers) throws Exception {
        // a dialog of an earlier call may still be closing
        final List<Window> answered = new ArrayList<>(List.of(Window.getWindows()));
        // The call runs on its own thread so that this thread stays free to answer the dialogs it
        // opens. FutureTask keeps what it throws until get.
        final FutureTask<Void> task = new FutureTask<>(() -> {
            call.run();
            return null;
        });
        new Thread(task, "gui call").start();
        for (final Answer answer : answers) {
            // Takes a showing dialog not yet in answered, so windows open before the call are
            // never taken. If the call has ended with no new dialog, fail reports it instead of
            // waiting out the timeout.
            final Window window = waitFor(() -> {
                for (final Window w : Window.getWindows()) {
                    if (w instanceof Dialog && w.isShowing() && !answered.contains(w)) {
                        return w;
                    }
                }
                return task.isDone() ? fail(task) : null;
            });
            // Added before the answer, so the dialog is skipped while it is still closing.
            answered.add(window);
            answer.accept(window);
        }
        try {
            // Allows 60 seconds after the last answer. On a timeout, TimeoutException leaves run.
            task.get(60, TimeUnit.SECONDS);
            return null;
        } catch (final ExecutionException e) {
            // ExecutionException wraps what the call threw, and its cause is returned so that
            // tests can check the message.
            return e.getCause();
        }
    }

    private static Window fail(final FutureTask<Void> task) throws InterruptedException {
        try {
            // The task is done, so get returns at once. Both branches throw, and the Window return
            // type only lets the call sit inside the probe's expression.
            task.get();
            throw new AssertionError("the call ended before its dialogs were answered");
        } catch (final ExecutionException e) {
            throw new AssertionError("the call failed before its dialogs were answered", e.getCause());
        }
    }

    private static Component component(final Container container, final Predicate<Component> test) {
        // Depth first, returning the first match in component order. A component is tested before
        // its children.
        for (final Component component : container.getComponents()) {
            if (test.test(component)) {
                return component;
            }
            if (component instanceof Container inner) {
                final Component found = component(inner, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEdt(final Callable<T> task) throws Exception {
        // Already on the event thread, the task runs directly, because invokeAndWait throws when
        // called from that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            return task.call();
        }
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<Exception> failure = new AtomicReference<>();
        // The result and the exception cross threads through atomic references, so a checked
        // exception from the task is rethrown as itself and not wrapped.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (final Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    private static <T> T waitFor(final Callable<T> probe) throws Exception {
        // Polls every 50 milliseconds for up to 60 seconds until the probe gives a non-null value.
        // An exception from the probe, such as fail's, ends the wait at once.
        final long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            final T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for a dialog");
    }
}
