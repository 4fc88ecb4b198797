/*
 * Holds an account holder id plus the email, phone number and language code needed to notify the
 * owner of a suspended credential, and answers notification lookups by channel. All four fields
 * are final and set once in the constructor, which stores a single chosen phone number.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.notificationclient.NotificationIdentity;

import java.io.Serializable;
import java.util.Optional;

/**
 * A value object that holds information pertaining to a suspended credential's owner
 * that may later be retrieved in order to notify the owner.
 * 
 */
public class SuspendedCredentialOwner implements NotificationIdentity, Serializable {

    private static final long serialVersionUID = 1L;

    private final long ownerAccountHolderId;
    private final String email;
    private final String msisdn;
    private final String languageCode;

    /**
     * Prefers the effective number whenever it is non-null. Real A with effective B gives B; real
     * A with effective null gives A.
     */
    private static String msisdn(final String realMsisdn, final String effectiveMsisdn) {
        return effectiveMsisdn == null ? realMsisdn : effectiveMsisdn;
    }

    public SuspendedCredentialOwner(final long ownerAccountHolderId, final String email, final String realMsisdn, final String effectiveMsisdn, final String languageCode) {
        this.ownerAccountHolderId = ownerAccountHolderId;
        this.email = email;
        this.msisdn = msisdn(realMsisdn, effectiveMsisdn);
        this.languageCode = languageCode;
    }

    public long getOwnerAccountHolderId() {
        return ownerAccountHolderId;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    @Override
    public Optional<String> getNotificationReceiverIdentity(final NotificationChannelType channelType) {
        // The email channel returns the email and SMS returns the chosen number. A null field, or
        // any other channel, gives an empty Optional.
        switch (channelType) {
        case EMAIL:
            return Optional.ofNullable(email);
        case SMS:
            return Optional.ofNullable(msisdn);
        default:
            return Optional.empty();
        }
    }
}
