/*
 * Models one notification receiver of an account holder as an immutable entity whose fields are
 * all annotated as personal data. Instances are made through NotificationReceiverBuilder, whose
 * build method calls the package-private constructor and then passes the result through
 * Validation.validate. As a NotificationIdentity, it maps a channel type to the address used on
 * that channel. The has methods let callers check whether a usable phone number or email exists
 * before choosing a channel.
 */
package com.ericsson.em.emc.notificationreceiver.persistence;

import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.notificationclient.NotificationIdentity;
import com.ericsson.em.privacy.PersonalData;
import com.ericsson.em.validation.Validation;
import com.ericsson.lwac.database.persistence.BaseEntity;

import java.util.Optional;

public class NotificationReceiver extends BaseEntity implements NotificationIdentity {

    private static final long serialVersionUID = 1L;

    @PersonalData(type = PersonalData.PersonalDataType.ID_NUMBER_AND_TYPE)
    private final Long accountHolderId;

    @PersonalData(type = PersonalData.PersonalDataType.FIRST_NAME)
    private final String firstName;

    @PersonalData(type = PersonalData.PersonalDataType.LAST_NAME)
    private final String surname;

    @PersonalData(type = PersonalData.PersonalDataType.MOBILE_NUMBER)
    private final String msisdn;

    @PersonalData(type = PersonalData.PersonalDataType.EMAIL_ADDRESS)
    private final String emailId;

    @PersonalData(type = PersonalData.PersonalDataType.LANGUAGE_CODE)
    private final String languageCode;

    public Long getAccountHolderId() {
        return accountHolderId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * True only when the number is non-null and non-empty, so an empty string counts as absent.
     */
    public boolean hasMsisdn() {
        return (null != msisdn && !msisdn.isEmpty());
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasEmail() {
        return (null != emailId && !emailId.isEmpty());
    }

    public String getEmailId() {
        return emailId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Package-private, so outside this package receivers can only be built through the builder.
     * mId is the id field inherited from BaseEntity, taken from the builder.
     */
    NotificationReceiver(final NotificationReceiverBuilder builder) {
        this.mId = builder.id;
        this.accountHolderId = builder.accountHolderId;
        this.firstName = builder.firstname;
        this.surname = builder.surname;
        this.msisdn = builder.msisdn;
        this.emailId = builder.emailId;
        this.languageCode = builder.languageCode;
    }

    @Override
    public Optional<String> getNotificationReceiverIdentity(final NotificationChannelType channel) {
        // A null channel throws NullPointerException, as any switch on an enum does. Unlike
        // hasMsisdn and hasEmail, this returns a present Optional for an empty string, so an empty
        // msisdn yields Optional.of("") for SMS. Channels other than SMS and EMAIL always yield
        // empty.
        switch (channel) {
            case SMS:
                return Optional.ofNullable(msisdn);
            case EMAIL:
                return Optional.ofNullable(emailId);
            default:
                return Optional.empty();

        }
    }

    public static NotificationReceiverBuilder newBuilder() {
        return new NotificationReceiverBuilder();
    }

    /**
     * Builder class for creating NotificationReceiver objects.
     *
     */
    public final static class NotificationReceiverBuilder {
        private Long id;
        private Long accountHolderId;
        private String firstname;
        private String surname;
        private String msisdn;
        private String emailId;
        private String languageCode;

        public NotificationReceiverBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        /**
         * Sets accountHolderId even though the method is named accountId.
         */
        public NotificationReceiverBuilder accountId(final Long accountId) {
            this.accountHolderId = accountId;
            return this;
        }

        public NotificationReceiverBuilder firstname(final String firstname) {
            this.firstname = firstname;
            return this;
        }

        public NotificationReceiverBuilder surname(final String surname) {
            this.surname = surname;
            return this;
        }

        public NotificationReceiverBuilder msisdn(final String msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public NotificationReceiverBuilder emailId(final String emailId) {
            this.emailId = emailId;
            return this;
        }

        public NotificationReceiverBuilder languageCode(final String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        /**
         * Returns whatever Validation.validate returns for the new receiver. Its checks therefore
         * apply to every instance built here, including those created from database rows.
         */
        public NotificationReceiver build() {
            return Validation.validate(new NotificationReceiver(this));
        }
    }

    @Override
    public String toString() {
        // Includes every personal-data field but leaves out the id.
        return "NotificationReceiver [accountHolderId = " + accountHolderId + ", firstname = " + firstName + ", surname = " + surname + ", msisdn = "
                + msisdn + ", emailId = " + emailId + ", languageCode = " + languageCode + "]";
    }
}
