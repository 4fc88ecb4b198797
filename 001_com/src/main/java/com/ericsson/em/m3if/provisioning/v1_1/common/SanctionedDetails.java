package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountHolderIdentities;
import com.ericsson.em.m3if.provisioning.v1_0.common.SanctionType;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * SanctionedDetails holds information about a sanctions in AIPS.
 *
 * This complex type is used to describe a sanction in AIPS. It holds also a
 * list of available account holders under which this person or organization
 * appears in AIPS along with there detail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "firstName", "surName", "sanctionType", "sanctionDate", "accountHolders", "accountHolderProtectedIdentityStatus"},
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "sanctioneddetails")

public class SanctionedDetails implements Serializable {
    // Serialization version is fixed at 1, so an incompatible field change needs this value
    // raised.
    private static final long serialVersionUID = 1L;

    /**
     * OPTIONAL. First name of the person who was sanctioned.
     */
    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
    private FirstnameValue firstName;

    /**
     * OPTIONAL. Surname of the person who was sanctioned.
     */
    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class, required = false)
    private SurnameValue surName;

    /**
     * MANDATORY. A sanction type which contains information about the
     * asset(s)/service(s)/transaction(s) for which the sanction has effect.
     */
    @Valid
    @NotNull
    @XmlElement(name = "sanctiontype", type = SanctionType.class, required = true)
    private SanctionType sanctionType;

    /**
     * OPTIONAL. Date and Time when sanction was created in AIPS.
     *
     * Format: ISO8601
     */
    @Valid
    @XmlElement(name = "sanctiondate", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime sanctionDate;

    /**
     * MANDATORY. List of the accountholders which are sanctioned.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders", required = true)
    @XmlElement(name = "accountholder", type = AccountHolderIdentities.class, required = false)
    private List<AccountHolderIdentities> accountHolders;

    /**
     * OPTIONAL. Contains the protected identity state of the {@code accountholders}.
     */
    @Valid
    @XmlElement(name = "accountholderprotectedidentitystatus", type = ProtectedIdentityStatus.class, required = false)
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    /**
     * Returns the firstname of the sanctioned person.
     *
     * @return The firstname of the sanctioned person.
     */
    public FirstnameValue getFirstName() {
        // Returns null when no firstname element was present, as the field is optional.
        return firstName;
    }

    /**
     * Sets the firstname of the sanctioned person.
     *
     * @param firstName
     *            The firstname of the sanctioned person.
     */
    public void setFirstName(final FirstnameValue firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the surname of the sanctioned person.
     *
     * @return The surname of the sanctioned person.
     */
    public SurnameValue getSurName() {
        return surName;
    }

    /**
     * Sets the surname of the sanctioned person.
     *
     * @param surName
     *            The surname of the sanctioned person.
     */
    public void setSurName(final SurnameValue surName) {
        this.surName = surName;
    }


    /**
     * Returns the date, when individual or organization was sanctioned in AIPS.
     *
     * Format: ISO8601
     *
     * @return
     *          A date, when individual or organization was sanctioned in AIPS.
     */
    public Iso8601DateTime getSanctionDate() {
        // Returns null when sanctiondate was absent; unlike the other date classes here this field
        // has no extra date-format check beyond @Valid.
        return sanctionDate;
    }

    /**
     * Sets the date, when individual or organization was sanctioned in AIPS.
     *
     * Format: ISO8601
     *
     * @param sanctionDate
     *          the date, when individual or organization was sanctioned in AIPS.
     */
    public void setSanctionDate(final Iso8601DateTime sanctionDate) {
        this.sanctionDate = sanctionDate;
    }

    /**
     * Returns a list of accountholders. Each accountholder (
     * {@code AccountHolderIdentities}) contains detailed information about a
     * account under which the person persists in AIPS. Detailed information
     * contained at least a list with one or more
     * {@code AccountHolderIdentityValue} object.
     *
     * @return A list of {@code AccountHolderIdentities} object(s).
     */
    public List<AccountHolderIdentities> getAccountHolders() {
        // The list is returned as held, so changes by the caller land in this object; it can be
        // null if never set.
        return accountHolders;
    }

    /**
     * Sets a list of account holder.
     *
     * @param accountHolders
     *            A list of {@code AccountHolderIdentities} object(s).
     */
    public void setAccountHolders(final List<AccountHolderIdentities> accountHolders) {
        // The list is kept by reference; null elements are rejected only by the @NoNullElements
        // check during validation.
        this.accountHolders = accountHolders;
    }

    /**
     * Returns the sanction type of the sanction.
     *
     * @return The sanction type of the sanction.
     */
    public SanctionType getSanctionType() {
        // Field carries @NotNull, yet this can still return null on an object that has not been
        // validated.
        return sanctionType;
    }

    /**
     * Sets the sanction type of the sanction.
     *
     * @param sanctionType
     *            The sanction type of the sanction.
     */
    public void setSanctionType(final SanctionType sanctionType) {
        // The value is stored unchecked; a null here fails validation because of @NotNull on the
        // field.
        this.sanctionType = sanctionType;
    }

    /**
     * Returns information about the account holder protected identity status.
     *
     * @return the account holder status.
     */
    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus() {
        // Wrapped in Optional because the element is optional; an absent status gives
        // Optional.empty() rather than null, unlike the other getters.
        return Optional.ofNullable(accountHolderProtectedIdentityStatus);
    }

    /**
     * Sets information about the account holder protected identity status.
     *
     * @param accountHolderProtectedIdentityStatus
     *            The account holder protected identity status
     */
    public void setAccountHolderProtectedIdentityStatus(final ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {
        // Takes a plain value, possibly null, which the getter then reports as an empty Optional.
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }
}
