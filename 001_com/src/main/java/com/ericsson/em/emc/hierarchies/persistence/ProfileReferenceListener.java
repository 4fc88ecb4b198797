/*
 * Callback invoked after a profile reference has been created or deleted.
 */
package com.ericsson.em.emc.hierarchies.persistence;

public interface ProfileReferenceListener {

    void onProfileReferenceCreated(final ProfileReference profileReference);

    void onProfileReferenceDelete(final ProfileReference profileReference);
}
