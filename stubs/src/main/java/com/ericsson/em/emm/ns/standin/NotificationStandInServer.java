// Stand-in for the notification server (not in the tree and can't be had): a small in-memory HTTP server on
// loopback (a free port) that answers the notification client (com.ericsson.em.emc.notificationclient.
// NotificationServiceBean) in the com.ericsson.em.emm.ns messages, posted to <url>/<operation>. It keeps each
// client's synced operations, fills a sent or queried notification's default message ("{name}" places take the
// parameters' values), keeps what it sends (the outbox) and the email logos; a fault is answered with status 500
// and the lwac ErrorResponse whose code the client maps (unknown operation or channel, missing parameter).
package com.ericsson.em.emm.ns.standin;

import com.ericsson.em.emm.ns.v1_0.common.Base64Value;
import com.ericsson.em.emm.ns.v2_0.client.deleteemaillogo.DeleteEmailLogoRequest;
import com.ericsson.em.emm.ns.v2_0.client.deleteemaillogo.DeleteEmailLogoResponse;
import com.ericsson.em.emm.ns.v2_0.client.getemaillogo.GetEmailLogoRequest;
import com.ericsson.em.emm.ns.v2_0.client.getemaillogo.GetEmailLogoResponse;
import com.ericsson.em.emm.ns.v2_0.client.querynotification.QueryNotificationRequest;
import com.ericsson.em.emm.ns.v2_0.client.querynotification.QueryNotificationResponse;
import com.ericsson.em.emm.ns.v2_0.client.sendnotification.SendNotificationRequest;
import com.ericsson.em.emm.ns.v2_0.client.sendnotification.SendNotificationResponse;
import com.ericsson.em.emm.ns.v2_0.client.setemaillogo.SetEmailLogoRequest;
import com.ericsson.em.emm.ns.v2_0.client.setemaillogo.SetEmailLogoResponse;
import com.ericsson.em.emm.ns.v2_0.client.syncnotifications.SyncNotificationsRequest;
import com.ericsson.em.emm.ns.v2_0.client.syncnotifications.SyncNotificationsResponse;
import com.ericsson.em.emm.ns.v2_0.common.ClientId;
import com.ericsson.em.emm.ns.v2_0.common.NotificationOperation;
import com.ericsson.em.emm.ns.v2_0.common.NotificationText;
import com.ericsson.em.emm.ns.v2_0.common.Parameter;
import com.ericsson.em.emm.ns.v2_0.common.ParameterName;
import com.ericsson.em.emm.ns.v2_0.common.ReceiverIdentity;
import com.ericsson.lwac.http.types.ErrorArgument;
import com.ericsson.lwac.http.types.ErrorResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public final class NotificationStandInServer implements AutoCloseable {

    private static final Set<String> CHANNELS = Set.of("SMS", "EMAIL", "WEB");

    /** A notification the server sent: to whom, on which channel, and its text. */
    public record Sent(String clientId, String operation, String channel, String destination, String text) {
    }

    /** A request the server refuses, answered with status 500 and the error code. */
    private static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        private final ErrorResponse errorResponse;

        Refused(final String errorCode, final String argument) {
            super(errorCode);
            errorResponse = new ErrorResponse(errorCode);
            errorResponse.addErrorArgument(new ErrorArgument("reason", argument));
        }
    }

    private final HttpServer server;
    private final Map<String, Map<String, NotificationOperation>> operations = new ConcurrentHashMap<>();
    private final Map<String, String> logos = new ConcurrentHashMap<>();
    private final List<Sent> outbox = new CopyOnWriteArrayList<>();

    public NotificationStandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ns/", this::handle);
        server.start();
    }

    /** The url the client is pointed at (its "url" service property). */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/ns";
    }

    /** The notifications sent so far, oldest first. */
    public List<Sent> outbox() {
        return List.copyOf(outbox);
    }

    /** The operations a client has synced, by name. */
    public Map<String, NotificationOperation> operations(final String clientId) {
        return Map.copyOf(operations.getOrDefault(clientId, Map.of()));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String operation = exchange.getRequestURI().getPath().substring("/ns/".length());
        try (exchange) {
            final Object request;
            try {
                request = JAXBContext.newInstance(requestClass(operation)).createUnmarshaller().unmarshal(exchange.getRequestBody());
            } catch (final JAXBException | IllegalArgumentException e) {
                reply(exchange, 404, ("No operation " + operation).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object response;
            int status = 200;
            try {
                response = answer(request);
            } catch (final Refused refused) {
                response = refused.errorResponse;
                status = 500;
            }
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            JAXBContext.newInstance(response.getClass()).createMarshaller().marshal(response, body);
            reply(exchange, status, body.toByteArray());
        } catch (final JAXBException e) {
            throw new IOException(e);
        }
    }

    private static void reply(final HttpExchange exchange, final int status, final byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Class<?> requestClass(final String operation) {
        return switch (operation) {
            case "syncnotification" -> SyncNotificationsRequest.class;
            case "sendnotification" -> SendNotificationRequest.class;
            case "querynotification" -> QueryNotificationRequest.class;
            case "setemaillogo" -> SetEmailLogoRequest.class;
            case "getemaillogo" -> GetEmailLogoRequest.class;
            case "deleteemaillogo" -> DeleteEmailLogoRequest.class;
            default -> throw new IllegalArgumentException(operation);
        };
    }

    private Object answer(final Object request) throws Refused {
        if (request instanceof SyncNotificationsRequest sync) {
            final Map<String, NotificationOperation> synced = new ConcurrentHashMap<>();
            sync.getNotifications().forEach(o -> synced.put(o.getOperation().getValueAsString(), o));
            operations.put(client(sync.getClientId()), synced);
            return new SyncNotificationsResponse();
        } else if (request instanceof SendNotificationRequest send) {
            final String text = text(send.getClientId(), send.getOperation().getValueAsString(), value(send.getChannel()), send.getParameters());
            for (final ReceiverIdentity receiver : send.getReceiverIdentities()) {
                outbox.add(new Sent(client(send.getClientId()), send.getOperation().getValueAsString(),
                        receiver.getChannel().getValueAsString(), receiver.getDestination().getValueAsString(), text));
            }
            return new SendNotificationResponse();
        } else if (request instanceof QueryNotificationRequest query) {
            final QueryNotificationResponse response = new QueryNotificationResponse();
            response.setText(NotificationText.fromString(text(query.getClientId(), query.getOperation().getValueAsString(),
                    value(query.getChannel()), query.getParameters())));
            return response;
        } else if (request instanceof SetEmailLogoRequest set) {
            logos.put(set.getIdentity().getValueAsString(), set.getImageData().getValueAsString());
            return new SetEmailLogoResponse();
        } else if (request instanceof GetEmailLogoRequest get) {
            final GetEmailLogoResponse response = new GetEmailLogoResponse();
            response.setImageData(Base64Value.fromString(logos.get(get.getIdentity().getValueAsString())));
            return response;
        }
        logos.remove(((DeleteEmailLogoRequest) request).getIdentity().getValueAsString());
        return new DeleteEmailLogoResponse();
    }

    private static String client(final ClientId clientId) {
        return clientId == null ? "" : clientId.getValueAsString();
    }

    private static String value(final com.ericsson.em.emm.util.ValueObject value) {
        return value == null ? null : value.getValueAsString();
    }

    /** The operation's default message with the parameters' values in its places. */
    private String text(final ClientId clientId, final String operation, final String channel, final List<Parameter> parameters)
            throws Refused {
        final NotificationOperation declared = operations.getOrDefault(client(clientId), Map.of()).get(operation);
        if (declared == null) {
            throw new Refused("UNKNOWN_OPERATION", operation);
        }
        if (channel != null && !CHANNELS.contains(channel)) {
            throw new Refused("UNKNOWN_CHANNEL", channel);
        }
        String text = Optional.ofNullable(declared.getDefaultMessage()).map(m -> m.getValueAsString()).orElse("");
        for (final ParameterName name : declared.getParameterNames()) {
            final Parameter given = parameters.stream().filter(p -> p.getName().equals(name)).findFirst()
                    .orElseThrow(() -> new Refused("MISSING_PARAMETERS", name.getValueAsString()));
            text = text.replace("{" + name.getValueAsString() + "}", value(given.getValue()) == null ? "" : value(given.getValue()));
        }
        return text;
    }
}
