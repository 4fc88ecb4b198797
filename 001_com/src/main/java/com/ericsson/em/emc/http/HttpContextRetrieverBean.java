/*
 * Lists HTTP contexts as the string forms of all channels from the injected communication channel
 * manager plus a fixed "internal" entry. The list is sorted and free of duplicates, and only
 * callers with the configuration-admin role may request it.
 */
package com.ericsson.em.emc.http;

import com.ericsson.lwac.net.CommunicationChannel;
import com.ericsson.lwac.net.CommunicationChannelManager;
import com.google.common.annotations.VisibleForTesting;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * HttpContextRetriever.
 * 
 */
@Singleton
public class HttpContextRetrieverBean implements HttpContextRetriever {

    @EJB
    private CommunicationChannelManager communicationChannelManager;

    private static final String INTERNAL = "internal";

    /**
     * Retrieve HTTP contexts to a resource reflecting the
     * configured ones.
     */
    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN" })
    public List<String> getContexts() {
        // TreeSet sorts by natural string order and drops duplicates; channels "b" and "a" give
        // [a, b, internal].
        final Set<String> allContexts = new TreeSet<>();
        this.communicationChannelManager.getCommunicationChannels().stream().map(CommunicationChannel::toString).forEach(allContexts::add);
        // Because this goes into the set, "internal" appears only once even if a channel's string
        // form is also "internal".
        allContexts.add(INTERNAL);
        return allContexts.stream().collect(Collectors.toList());
    }

    @VisibleForTesting
    void setCommunicationChannelManager(final CommunicationChannelManager communicationChannelManager) {
        this.communicationChannelManager = communicationChannelManager;
    }
}
