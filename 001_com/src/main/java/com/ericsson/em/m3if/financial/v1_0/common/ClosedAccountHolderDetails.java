/*
 * Holds the closure record of a removed account holder for XML exchange: identity and name
 * strings, the closing time and the list of unclaimed-funds accounts. JAXB binds the fields
 * directly and writes the closing time through DateAdapter. The public accessors expose that time
 * as a Joda DateTime, converting with DateHelper on every get and set. The account list is live
 * and shared with whoever calls its getter or setter.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Represents closure details of an account holder, including the unclaimed funds associated with the deleted account holder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "accountholder",
         propOrder = { "internalIdentity", "firstName", "surname", "closingDate", "unclaimedFundsAccounts" })
public class ClosedAccountHolderDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "internalidentity")
    @IsIdentity
    private String internalIdentity;

    @XmlElement(name = "firstname")
    @IsFirstname
    private String firstName;

    @XmlElement(name = "surname")
    @IsSurname
    private String surname;

    // Kept as java.util.Date because that is the type DateAdapter binds. Callers never see this
    // field; they only see the DateTime built by getClosingDate.
    @XmlElement(name = "closingdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date closingDate;

    // Starts as an empty list, so an object built in code reports no accounts rather than null.
    // @Valid cascades validation into each entry, and NoNullElements applies to the elements
    // themselves.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accounts")
    @XmlElements(@XmlElement(name = "account",
                             type = UnclaimedFundsAccountDetails.class))
    private List<UnclaimedFundsAccountDetails> unclaimedFundsAccounts = new ArrayList<>();

    public String getInternalIdentity() {
        return this.internalIdentity;
    }

    public void setInternalIdentity(final String internalIdentity) {
        this.internalIdentity = internalIdentity;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return this.surname;
    }

    public void setSurname(final String surname) {
        this.surname = surname;
    }

    // Converts the stored Date on every call, so the result always reflects the most recent
    // setClosingDate.
    public DateTime getClosingDate() {
        return DateHelper.fromDate(this.closingDate);
    }

    public void setClosingDate(final DateTime closingDate) {
        this.closingDate = DateHelper.toDate(closingDate);
    }

    // Returns the backing list itself, so adding or removing entries through the result changes
    // this object.
    public List<UnclaimedFundsAccountDetails> getUnclaimedFundsAccounts() {
        return this.unclaimedFundsAccounts;
    }

    // Keeps the caller's list by reference instead of copying it. Passing null replaces the empty
    // default with null.
    public void setUnclaimedFundsAccounts(final List<UnclaimedFundsAccountDetails> accounts) {
        this.unclaimedFundsAccounts = accounts;
    }

}
