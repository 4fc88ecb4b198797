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
 * WhiteListedDetails holds information about a whitelisting of a person in AIPS.
 *
 * This complex type is used to describe whitelisting of a person in AIPS. It
 * holds also a list of available account holders under which this person
 * appears in AIPS along with there detail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "whitelisteddetails", propOrder = { "firstName", "surName", "whiteListDate",
        "accountHolders" })
@Deprecated
public class WhiteListedDetails implements Serializable {
    // Serialization version is fixed at 1, so an incompatible field change needs this value
    // raised.
    private static final long serialVersionUID = 1L;
    
    /**
     * OPTIONAL. First name of the person who was whitelisted.
     */
    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
    private FirstnameValue firstName;

    /**
     * OPTIONAL. Surname of the person who was whitelisted.
     */
    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class, required = false)
    private SurnameValue surName;

    /**
     * OPTIONAL. Date, when person was whitelisted.
     * <p>
     * Format: ISO8601
     */
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "whitelistdate", type = DateTimeValue.class, required = false)
    private DateTimeValue whiteListDate;

    /**
     * MANDATORY. List of the accountholders under which person who was
     * whitelisted appears.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders", required = true)
    @XmlElement(name = "accountholder", type = WhiteListedAccountHolderDetails.class, required = false)
    private List<WhiteListedAccountHolderDetails> accountHolders;

    /**
     * Returns the firstname of the whitelisted person.
     *
     * @return The firstname of the whitelisted person.
     */
    public FirstnameValue getFirstName() {
        // Returns null when the optional firstname element was absent.
        return firstName;
    }

    /**
     * Sets the firstname of the whitelisted person.
     *
     * @param firstName
     *            The firstname of the whitelisted person.
     */
    public void setFirstName(final FirstnameValue firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the surname of the whitelisted person.
     *
     * @return The surname of the whitelisted person.
     */
    public SurnameValue getSurName() {
        return surName;
    }

    /**
     * Sets the surname of the whitelisted person.
     *
     * @param surName
     *            The surname of the whitelisted person.
     */
    public void setSurName(final SurnameValue surName) {
        this.surName = surName;
    }

    /**
     * Returns the whitelisted date. This returns an ISO8601 variant.
     * <p>
     * Format: ISO8601
     *
     * @return The whitelisted date in DateTimeValue format.
     */
    public DateTimeValue getWhiteListDate() {
        // The date format is checked only by @IsDateTimeValue when validation runs; null is
        // allowed as the field is optional.
        return whiteListDate;
    }

    /**
     * Sets the whitelisted date.
     * <p>
     * Format: ISO8601
     *
     * @param whiteListDate
     *            The whitelisted date in ISO8601 format.
     */
    public void setWhiteListDate(final DateTimeValue whiteListDate) {
        // The value is stored without a format check; a bad date is reported only when the object
        // is validated.
        this.whiteListDate = whiteListDate;
    }

    /**
     * Returns a list of accountholders. Each accountholder (
     * {@code WhiteListedAccountHolderDetails}) contains detailed information
     * about a account under which the person persists in AIPS. Detailed
     * information contained at least a list with one or more
     * {@code IdentityValue} object.
     *
     * @return A list of {@code WhiteListedAccountHolderDetails} object(s).
     */
    public List<WhiteListedAccountHolderDetails> getAccountHolders() {
        // The list is returned as held, so changes by the caller land in this object; it can be
        // null if never set.
        return accountHolders;
    }

    /**
     * Sets a list of account holder.
     *
     * @param accountHolders
     *            A list of {@code WhiteListedAccountHolderDetails} object(s).
     */
    public void setAccountHolders(final List<WhiteListedAccountHolderDetails> accountHolders) {
        // The list is kept by reference; null elements are rejected only by the @NoNullElements
        // check, not by this setter.
        this.accountHolders = accountHolders;
    }
}
