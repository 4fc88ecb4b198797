// Stand-in for the EMM platform's rating-tree service (the server is not in the tree and can't be
// had): a small in-memory HTTP server on loopback that answers the requests of the desktop GUI's
// EMM connector (com.ericsson.em.emm.ere.rma.connector.EreConnector). It keeps users, sessions,
// permissions and, per rating period, the saved and the active tree; nothing is stored on disk.
package com.ericsson.em.emm.ere.standin;

import com.ericsson.em.emm.ere.operations.Permissions;
import com.ericsson.em.emm.ere.operations.request.ActivateTreeRequest;
import com.ericsson.em.emm.ere.operations.request.CreateTreeRequest;
import com.ericsson.em.emm.ere.operations.request.DeactivateTreeRequest;
import com.ericsson.em.emm.ere.operations.request.GetTreeRequest;
import com.ericsson.em.emm.ere.operations.request.MoveTreeRequest;
import com.ericsson.em.emm.ere.operations.request.RemoveTreeRequest;
import com.ericsson.em.emm.ere.operations.request.SetTreeRequest;
import com.ericsson.em.emm.ere.operations.response.ActivateTreeResponse;
import com.ericsson.em.emm.ere.operations.response.CreateTreeResponse;
import com.ericsson.em.emm.ere.operations.response.DeactivateTreeResponse;
import com.ericsson.em.emm.ere.operations.response.MoveTreeResponse;
import com.ericsson.em.emm.ere.operations.response.RemoveTreeResponse;
import com.ericsson.em.emm.ere.operations.response.SetTreeResponse;
import com.ericsson.em.m3if.provisioning.v1_1.getadminuserlastlogin.GetAdminUserLastLoginResponse;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.lwac.http.types.ChangePasswordRequest;
import com.ericsson.lwac.http.types.ErrorArgument;
import com.ericsson.lwac.http.types.ErrorResponse;
import com.ericsson.lwac.http.types.GetPermissionsResponse;
import com.ericsson.lwac.http.types.LoginRequest;
import com.ericsson.lwac.http.types.Permission;
import com.ericsson.lwac.http.xml.LoginErrorResponseMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class EreStandInServer implements AutoCloseable {

    private static final String SESSION_COOKIE = "JSESSIONID";

    /** The start date form of the tree requests. */
    private static final DateTimeFormatter START_DATE = DateTimeFormat.forPattern("yyyyMMdd'T'HHmmssSSS");

    /** A user of the platform, with the permissions it is given. */
    public static final class User {
        private String password;
        private boolean mustChangePassword;
        private final Set<String> permissions;
        private DateTime lastLogin;
        private DateTime lastFailedLogin;
        private int failedLoginAttempts;

        public User(final String password, final boolean mustChangePassword, final Set<String> permissions) {
            this.password = password;
            this.mustChangePassword = mustChangePassword;
            this.permissions = permissions;
        }
    }

    private static final class Session {
        private final String userName;
        /** False until a password that must be changed has been changed. */
        private boolean loggedIn;
        private GetAdminUserLastLoginResponse lastLogin;

        private Session(final String userName) {
            this.userName = userName;
        }
    }

    /** A tree of a rating period: provider, service, plan, period and start date. */
    private record TreeKey(String provider, String service, String plan, String period, String startDate) {
    }

    /** A refused call: the status and the text or error response sent back. */
    private static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        private final int status;
        private final transient Object body;

        private Refusal(final int status, final Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    private final Document manager;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<TreeKey, byte[]> savedTrees = new HashMap<>();
    private final Map<TreeKey, byte[]> activeTrees = new HashMap<>();
    private final Map<Class<?>, JAXBContext> contexts = new HashMap<>();
    private final HttpServer server;

    /**
     * Starts the server on the loopback address.
     *
     * @param port the port, 0 for a free one
     * @param manager the rating manager as it stands before any tree: a root with a Name, its
     *            ServiceList (Service elements with their ServiceDefinition) and its
     *            ServiceProviderList (ServiceProvider elements with their RatingPlan elements)
     */
    public EreStandInServer(final int port, final Document manager) throws IOException {
        this.manager = manager;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void addUser(final String name, final User user) {
        users.put(name, user);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String command = path.substring(path.lastIndexOf('/') + 1);
        final byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        Object answer;
        try {
            synchronized (this) {
                answer = answer(exchange, command, body);
            }
        } catch (final Refusal refusal) {
            status = refusal.status;
            answer = refusal.body;
        } catch (final JAXBException | RuntimeException e) {
            status = 500;
            answer = new ErrorResponse("BAD_REQUEST");
        }
        final byte[] out = answer instanceof byte[] bytes ? bytes
                : answer instanceof String text ? text.getBytes(StandardCharsets.UTF_8) : marshal(answer);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/plain" : "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object answer(final HttpExchange exchange, final String command, final byte[] body) throws Refusal, JAXBException, IOException {
        switch (command) {
        case "login":
            return login(exchange, unmarshal(body, LoginRequest.class));
        case "changepassword":
            return changePassword(session(exchange, false), unmarshal(body, ChangePasswordRequest.class));
        case "logout":
            sessions.values().remove(session(exchange, false));
            return "Logged out";
        default:
            break;
        }
        final Session session = session(exchange, true);
        final User user = users.get(session.userName);
        switch (command) {
        case "getpermissions":
            final Set<Permission> permissions = new HashSet<>();
            for (final String permission : user.permissions) {
                permissions.add(new Permission(permission, new HashSet<>()));
            }
            return new GetPermissionsResponse(permissions);
        case "getadminuserlastlogin":
            return session.lastLogin;
        case "getmanager":
            require(user, Permissions.ViewPermissions.ROLE_ERE_VIEW_SERVICE);
            return managerDocument();
        case "getsavedtree":
        case "getactivetree":
            require(user, Permissions.ViewPermissions.ROLE_ERE_VIEW_TREE);
            final GetTreeRequest get = unmarshal(body, GetTreeRequest.class);
            return tree(command.equals("getsavedtree") ? savedTrees : activeTrees,
                    key(get.getServiceProviderName(), get.getServiceName(), get.getPlanName(), get.getPeriodName(), get.getStartDate()));
        case "createtree": {
            require(user, Permissions.CreatePermissions.ROLE_ERE_CREATE_TREE);
            final Map<String, byte[]> parts = parts(exchange, body);
            final CreateTreeRequest create = unmarshal(parts.get("request"), CreateTreeRequest.class);
            final TreeKey key = key(create.getServiceProviderName(), create.getServiceName(), create.getPlanName(), create.getPeriodName(),
                    create.getStartDate());
            if (savedTrees.containsKey(key)) {
                throw error("TREE_ALREADY_EXISTS", key);
            }
            savedTrees.put(key, wellFormed(parts.get("payload")));
            return new CreateTreeResponse();
        }
        case "settree": {
            require(user, Permissions.ModificationPermissions.ROLE_ERE_UPDATE_TREE);
            final Map<String, byte[]> parts = parts(exchange, body);
            final SetTreeRequest set = unmarshal(parts.get("request"), SetTreeRequest.class);
            final TreeKey key = key(set.getServiceProviderName(), set.getServiceName(), set.getPlanName(), set.getPeriodName(), set.getStartDate());
            tree(savedTrees, key);
            savedTrees.put(key, wellFormed(parts.get("payload")));
            return new SetTreeResponse();
        }
        case "activatetree": {
            require(user, Permissions.ModificationPermissions.ROLE_ERE_ACTIVATE_TREE);
            final ActivateTreeRequest activate = unmarshal(body, ActivateTreeRequest.class);
            final TreeKey key = key(activate.getServiceProviderName(), activate.getServiceName(), activate.getPlanName(),
                    activate.getPeriodName(), activate.getStartDate());
            activeTrees.put(key, tree(savedTrees, key));
            return new ActivateTreeResponse();
        }
        case "deactivatetree": {
            require(user, Permissions.ModificationPermissions.ROLE_ERE_DEACTIVATE_TREE);
            final DeactivateTreeRequest deactivate = unmarshal(body, DeactivateTreeRequest.class);
            final TreeKey key = key(deactivate.getServiceProviderName(), deactivate.getServiceName(), deactivate.getPlanName(),
                    deactivate.getPeriodName(), deactivate.getStartDate());
            tree(activeTrees, key);
            activeTrees.remove(key);
            return new DeactivateTreeResponse();
        }
        case "movetree":
        case "moveactivetree": {
            require(user, Permissions.ModificationPermissions.ROLE_ERE_MOVE_TREE);
            final MoveTreeRequest move = unmarshal(body, MoveTreeRequest.class);
            final Map<TreeKey, byte[]> trees = command.equals("movetree") ? savedTrees : activeTrees;
            final TreeKey key = key(move.getServiceProviderName(), move.getServiceName(), move.getPlanName(), move.getPeriodName(),
                    move.getStartDate());
            final TreeKey newKey = key(move.getServiceProviderName(), move.getServiceName(), move.getPlanName(), move.getNewPeriodName(),
                    move.getNewStartDate());
            final byte[] tree = tree(trees, key);
            if (!newKey.equals(key) && trees.containsKey(newKey)) {
                throw error("TREE_ALREADY_EXISTS", newKey);
            }
            trees.remove(key);
            trees.put(newKey, tree);
            return new MoveTreeResponse();
        }
        case "removetree": {
            require(user, Permissions.ModificationPermissions.ROLE_ERE_REMOVE_TREE);
            final RemoveTreeRequest remove = unmarshal(body, RemoveTreeRequest.class);
            final TreeKey key = key(remove.getServiceProviderName(), remove.getServiceName(), remove.getPlanName(), remove.getPeriodName(),
                    remove.getStartDate());
            tree(savedTrees, key);
            savedTrees.remove(key);
            return new RemoveTreeResponse();
        }
        default:
            throw new Refusal(404, "URL not found");
        }
    }

    private Object login(final HttpExchange exchange, final LoginRequest request) throws Refusal {
        final User user = users.get(request.getIdentity());
        final String secret = request.getCredential() == null ? null : request.getCredential().getSecret();
        if (user == null || !user.password.equals(secret)) {
            if (user != null) {
                user.failedLoginAttempts++;
                user.lastFailedLogin = DateTime.now();
            }
            throw new Refusal(401, LoginErrorResponseMessage.AUTHENTICATION_FAILED.getResponseMessage());
        }
        final String id = UUID.randomUUID().toString();
        final Session session = new Session(request.getIdentity());
        sessions.put(id, session);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/");
        if (user.mustChangePassword) {
            throw new Refusal(401, LoginErrorResponseMessage.CREDENTIAL_MUST_BE_CHANGED.getResponseMessage());
        }
        loggedIn(session, user);
        return "Logged in";
    }

    private Object changePassword(final Session session, final ChangePasswordRequest request) throws Refusal {
        final User user = users.get(session.userName);
        if (request.getCredential() == null || !user.password.equals(request.getCredential().getSecret())) {
            throw new Refusal(401, LoginErrorResponseMessage.AUTHENTICATION_FAILED.getResponseMessage());
        }
        final String newPassword = request.getNewCredential() == null ? null : request.getNewCredential().getSecret();
        if (newPassword == null || newPassword.isEmpty()
                || request.getNewCredentialRepeated() != null && !newPassword.equals(request.getNewCredentialRepeated().getSecret())) {
            throw error("INVALID_NEW_CREDENTIAL", null);
        }
        user.password = newPassword;
        user.mustChangePassword = false;
        if (!session.loggedIn) {
            loggedIn(session, user);
        }
        return "Password changed";
    }

    /** The session keeps the user's last login as it was before this one. */
    private static void loggedIn(final Session session, final User user) {
        session.loggedIn = true;
        session.lastLogin = new GetAdminUserLastLoginResponse(Iso8601DateTime.fromDateTime(user.lastLogin), user.failedLoginAttempts,
                Iso8601DateTime.fromDateTime(user.lastFailedLogin));
        user.lastLogin = DateTime.now();
        user.failedLoginAttempts = 0;
    }

    private Session session(final HttpExchange exchange, final boolean loggedIn) throws Refusal {
        for (final String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (final String cookie : header.split(";")) {
                final String[] pair = cookie.trim().split("=", 2);
                final Session session = pair.length == 2 && pair[0].equals(SESSION_COOKIE) ? sessions.get(pair[1]) : null;
                if (session != null && (session.loggedIn || !loggedIn)) {
                    return session;
                }
            }
        }
        throw new Refusal(401, LoginErrorResponseMessage.SESSION_INVALID.getResponseMessage());
    }

    private static void require(final User user, final String permission) throws Refusal {
        if (!user.permissions.contains(permission)) {
            throw new Refusal(403, "Forbidden");
        }
    }

    private static TreeKey key(final String provider, final String service, final String plan, final String period, final String startDate)
            throws Refusal {
        try {
            // the same instant in one written form
            return new TreeKey(provider, service, plan, period, START_DATE.print(START_DATE.parseDateTime(startDate)));
        } catch (final IllegalArgumentException | NullPointerException e) {
            throw error("INVALID_START_DATE", null);
        }
    }

    private static byte[] tree(final Map<TreeKey, byte[]> trees, final TreeKey key) throws Refusal {
        final byte[] tree = trees.get(key);
        if (tree == null) {
            throw error("TREE_NOT_FOUND", key);
        }
        return tree;
    }

    private static Refusal error(final String code, final TreeKey key) {
        final ErrorResponse response = new ErrorResponse(code);
        if (key != null) {
            response.addErrorArgument(new ErrorArgument("period", key.period()));
            response.addErrorArgument(new ErrorArgument("startdate", key.startDate()));
        }
        return new Refusal(500, response);
    }

    private static byte[] wellFormed(final byte[] payload) throws Refusal {
        try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(payload));
            return payload;
        } catch (final Exception e) {
            throw error("INVALID_TREE", null);
        }
    }

    /** The manager with, under each provider's plan, the saved and the active periods. */
    private byte[] managerDocument() throws IOException {
        try {
            final Document document = (Document) manager.cloneNode(true);
            final Element root = document.getDocumentElement();
            Element providerList = child(root, "ServiceProviderList", null);
            if (providerList == null) {
                providerList = (Element) root.appendChild(document.createElement("ServiceProviderList"));
            }
            final Map<String, Map<TreeKey, byte[]>> lists = new TreeMap<>(Map.of("Saved", savedTrees, "Active", activeTrees));
            for (final Map.Entry<String, Map<TreeKey, byte[]>> list : lists.entrySet()) {
                for (final TreeKey key : list.getValue().keySet()) {
                    Element provider = child(providerList, "ServiceProvider", key.provider());
                    if (provider == null) {
                        provider = (Element) providerList.appendChild(document.createElement("ServiceProvider"));
                        provider.setAttribute("Name", key.provider());
                    }
                    Element plan = child(provider, "RatingPlan", key.plan());
                    if (plan == null) {
                        plan = (Element) provider.appendChild(document.createElement("RatingPlan"));
                        plan.setAttribute("Name", key.plan());
                        plan.setAttribute("Service", key.service());
                    }
                    Element periods = child(plan, list.getKey(), null);
                    if (periods == null) {
                        periods = (Element) plan.appendChild(document.createElement(list.getKey()));
                    }
                    final Element period = (Element) periods.appendChild(document.createElement("RatingPeriod"));
                    period.setAttribute("Name", key.period());
                    period.setAttribute("StartDate", key.startDate());
                }
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
            return out.toByteArray();
        } catch (final Exception e) {
            throw new IOException(e);
        }
    }

    /** The first child element with the tag, and with the Name when one is given. */
    private static Element child(final Element parent, final String tag, final String name) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element element && tag.equals(element.getTagName()) && (name == null || name.equals(element.getAttribute("Name")))) {
                return element;
            }
        }
        return null;
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> parts(final HttpExchange exchange, final byte[] body) throws Refusal {
        final String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        final int at = type.indexOf("boundary=");
        if (at < 0) {
            throw error("BAD_REQUEST", null);
        }
        final byte[] delimiter = ("--" + type.substring(at + 9).split(";")[0].replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        final Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            final int headersStart = start + delimiter.length + 2;
            final int next = indexOf(body, delimiter, headersStart);
            final int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            final String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            final int name = headers.indexOf("name=\"");
            if (name >= 0) {
                // the content ends with the line break before the next delimiter
                parts.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        if (!parts.containsKey("request") || !parts.containsKey("payload")) {
            throw error("BAD_REQUEST", null);
        }
        return parts;
    }

    private static int indexOf(final byte[] data, final byte[] pattern, final int from) {
        outer: for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private JAXBContext context(final Class<?> type) throws JAXBException {
        JAXBContext context = contexts.get(type);
        if (context == null) {
            context = JAXBContext.newInstance(type);
            contexts.put(type, context);
        }
        return context;
    }

    private <T> T unmarshal(final byte[] xml, final Class<T> type) throws JAXBException {
        return type.cast(context(type).createUnmarshaller().unmarshal(new ByteArrayInputStream(xml)));
    }

    private byte[] marshal(final Object response) throws IOException {
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            synchronized (this) {
                context(response.getClass()).createMarshaller().marshal(response, out);
            }
            return out.toByteArray();
        } catch (final JAXBException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reads the users, one a line: {@code name:password:PERMISSION,PERMISSION[:change]}, where
     * {@code change} makes the password one that must be changed at the next login. Lines starting
     * with {@code #} are left out.
     */
    public static Map<String, User> readUsers(final Path file) throws IOException {
        final Map<String, User> users = new HashMap<>();
        for (final String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            final String[] fields = line.trim().split(":", -1);
            if (fields.length < 3) {
                throw new IOException("Not name:password:permissions[:change]: " + line);
            }
            final Set<String> permissions = new LinkedHashSet<>();
            for (final String permission : fields[2].split(",")) {
                if (!permission.isBlank()) {
                    permissions.add(permission.trim());
                }
            }
            users.put(fields[0], new User(fields[1], fields.length > 3 && "change".equals(fields[3]), permissions));
        }
        return users;
    }

    /** Reads a rating manager document (see the constructor). */
    public static Document readManager(final InputStream in) throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } catch (final Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * {@code EreStandInServer <port, 0 = free> <users file> <manager file>}: serves
     * http://127.0.0.1:PORT/ere until stopped.
     */
    public static void main(final String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: EreStandInServer <port, 0 = free> <users file> <manager file>");
            System.exit(2);
        }
        final Document manager;
        try (InputStream in = Files.newInputStream(Path.of(args[2]))) {
            manager = readManager(in);
        }
        final EreStandInServer server = new EreStandInServer(Integer.parseInt(args[0]), manager);
        readUsers(Path.of(args[1])).forEach(server::addUser);
        System.out.println("EMM rating stand-in at http://" + server.server.getAddress().getHostString() + ":" + server.getPort() + "/ere");
    }
}
