/*
 * Contract mapping one traced identity to a set of traced identities.
 */
package com.ericsson.lwac.otel;

import java.util.Set;

public interface IdentityExpander {
    Set<TracedIdentity> expand(final TracedIdentity input);
}
