package com.ericsson.em.emc.identityhelper;

import java.io.Serializable;

/**
 * An identity (account holder, user...) as the identity identifier of its type describes it; the
 * identifiers registered for each type give the concrete classes.
 */
public interface ExtendedIdentity extends Serializable {
}
