/*
 * Checks that the hosted session id generator hands itself to the SessionManager and then gives
 * positive, rising ids.
 */
package com.ericsson.em.emc.session;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.security.session.SessionIdGenerator;
import com.ericsson.lwac.security.session.SessionManager;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SessionIdGeneratorBeanTest {

    @Test
    void registersWithTheSessionManagerAndGivesItAscendingSessionIds() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final List<SessionIdGenerator> registered = new ArrayList<>();
        // The SessionManager is a dynamic proxy that records each registerSessionIdGenerator
        // argument and returns null for every call. It is registered before the generator is
        // fetched, because the assertion below expects the registration to have happened by then.
        host.register(SessionManager.class, (SessionManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { SessionManager.class }, (proxy, method, arguments) -> {
                    if (method.getName().equals("registerSessionIdGenerator")) {
                        registered.add((SessionIdGenerator) arguments[0]);
                    }
                    return null;
                }));
        final SessionIdGenerator generator = host.get(SessionIdGenerator.class);

        assertSame(generator, registered.get(0));
        final long first = registered.get(0).generateSessionId();
        final long second = registered.get(0).generateSessionId();
        // Two calls in a row must give ids above zero, with the second one larger.
        assertTrue(first > 0 && second > first, first + " " + second);
    }
}
