package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * BlackListedOrBlockedDetails holds information about a blacklisting or
 * blocking of a person in AIPS.
 *
 * This complex type is used to describe blacklisting or blocking of a person in
 * AIPS. It holds also a list of available account holders under which this
 * person appears in AIPS along with there detail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "blacklistedorblockeddetails", propOrder = { "firstName", "surName", "blackListDate",
        "accountHolders" }) 
@Deprecated
public class BlackListedOrBlockedDetails implements Serializable {

    // Serialization version is fixed at 1, so a field change that breaks the serialized form needs
    // this value raised or older streams will fail or load wrongly.
    private static final long serialVersionUID = 1L;

    /**
     * OPTIONAL. First name of the person who was blacklisted or blocked.
     */
    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
    private FirstnameValue firstName;

    /**
     * OPTIONAL. Surname of the person who was blacklisted or blocked.
     */
    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class, required = false)
    private SurnameValue surName;

    /**
     * OPTIONAL. Date, when person was blacklisted or blocked.
     * <p>
     * Format: ISO8601
     */
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "blacklistdate", type = DateTimeValue.class, required = false)
    private DateTimeValue blackListDate;

    /**
     * MANDATORY. List of the accountholders under which person who was
     * blacklisted or blocked apears.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders", required = true)
    @XmlElement(name = "accountholder", type = BlackListedOrBlockedAccountHolderDetails.class, required = false)
    private List<BlackListedOrBlockedAccountHolderDetails> accountHolders;

    /**
     * Returns the firstname of the blocked or blacklisted person.
     *
     * @return The firstname of the blacklisted or blocked person.
     */
    public FirstnameValue getFirstName() {
        // The name is stored as given with no defaulting, so this returns null when the element
        // was absent from the XML.
        return firstName;
    }

    /**
     * Sets the firstname of the blacklisted or blocked person.
     *
     * @param firstName
     *            The firstname of the blacklisted or blocked person.
     */
    public void setFirstName(final FirstnameValue firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the surname of the blacklisted or blocked person.
     *
     * @return The surname of the blacklisted or blocked person.
     */
    public SurnameValue getSurName() {
        return surName;
    }

    /**
     * Sets the surname of the blacklisted or blocked person.
     *
     * @param surName
     *            The surname of the blacklisted or blocked person.
     */
    public void setSurName(final SurnameValue surName) {
        this.surName = surName;
    }

    /**
     * Returns the blacklisted or blocking date. This returns an ISO8601
     * variant.
     * <p>
     * Format: ISO8601
     *
     * @return The blacklisted or blocking date in DateTimeValue format.
     */
    public DateTimeValue getBlackListDate() {
        // Format is checked by @IsDateTimeValue only when bean validation runs, so an unvalidated
        // instance can hold any DateTimeValue.
        return blackListDate;
    }

    /**
     * Sets the blacklisted or blocking date.
     * <p>
     * Format: ISO8601
     *
     * @param blackListDate
     *            The blacklisted or blocked date in ISO8601 format.
     */
    public void setBlackListDate(final DateTimeValue blackListDate) {
        this.blackListDate = blackListDate;
    }

    /**
     * Returns a list of accountholders. Each accountholder (
     * {@code BlackListedOrBlockedAccountHolderDetails}) contains detailed
     * information about a account under which the person persists in AIPS.
     * Detailed information contained at least a list with one or more
     * {@code BlackListedOrBlockedIdentityValue} object.
     *
     * @return A list of {@code BlackListedOrBlockedAccountHolderDetails}
     *         object(s).
     */
    public List<BlackListedOrBlockedAccountHolderDetails> getAccountHolders() {
        // The list is returned as held, so changes made by the caller land in this object; it is
        // null when never set or when unmarshalled without the wrapper element.
        return accountHolders;
    }

    /**
     * Sets a list of account holder.
     *
     * @param accountHolders
     *            A list of {@code BlackListedOrBlockedAccountHolderDetails}
     *            object(s).
     */
    public void setAccountHolders(final List<BlackListedOrBlockedAccountHolderDetails> accountHolders) {
        // The list is kept by reference, not copied; null elements are only rejected later by the
        // @NoNullElements check, not here.
        this.accountHolders = accountHolders;
    }

}
