/*
 * Carries the details of a transfer that is waiting for approval, as a JAXB-bound bean in the
 * shared v1_2 common namespace, with Bean Validation constraints on its fields. Because access is
 * by field, JAXB reads and writes the fields directly and emits the elements in the propOrder
 * sequence, and validators check those same fields through their annotations. Each of the three
 * approver fields has two setters: one stores a ready value object, and the other builds it from a
 * plain string through that type's fromString.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_2.constants.NSConstants;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries name Java fields, not XML element names, so renaming a field means
 * changing its entry here too; the list and the mapped fields must match or the JAXB context
 * cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferinitiatedetails", namespace = NSConstants.NS_COMMON, //
        propOrder = { "amount", //
                "approvalExpiryTime", //
                "approvingAccountHolderMsisdn", //
                "approvingAccountHolderFirstName", //
                "approvingAccountHolderSurname", //
                "status" //
        })
public class TransferInitiateDetails implements Serializable {

    // Fixed at 1 so serialized instances stay readable after compatible edits to the class; it has
    // to be changed by hand once the serialized form is no longer compatible.
    private static final long serialVersionUID = 1L;

    // Amount carries no NotNull, so it may be absent; when it is present, Valid cascades checks
    // into the MoneyDetails object alongside IsPositiveAmount.
    @IsPositiveAmount
    @XmlElement(name = "amount")
    @Valid
    private MoneyDetails amount;

    // required = true only marks the element as mandatory in a generated schema; JAXB does not
    // reject a missing element when unmarshalling, so NotNull is what enforces presence during
    // validation.
    @XmlElement(name = "approvalexpirytime", required = true)
    @Valid
    @NotNull
    private Iso8601DateTime approvalExpiryTime;

    @XmlElement(name = "approvingaccountholdermsisdn")
    @Valid
    private MsisdnValue approvingAccountHolderMsisdn;

    @XmlElement(name = "approvingaccountholderfirstname")
    @Valid
    private FirstnameValue approvingAccountHolderFirstName;

    @XmlElement(name = "approvingaccountholdersurname")
    @Valid
    private SurnameValue approvingAccountHolderSurname;

    @IsSingleWordString
    @NotNull
    @XmlElement(name = "status", required = true)
    private String status;

    public MoneyDetails getAmount() {
        return amount;
    }

    public Iso8601DateTime getApprovalExpiryTime() {
        return approvalExpiryTime;
    }

    public MsisdnValue getApprovingAccountHolderMsisdn() {
        return approvingAccountHolderMsisdn;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(final MoneyDetails argAmount) {
        amount = argAmount;
    }

    /***
     * Iso8601DateTime: The time that the transfer approval request expires.
     */
    public void setApprovalExpiryTime(final Iso8601DateTime argApprovalExpiryTime) {
        approvalExpiryTime = argApprovalExpiryTime;
    }

    /***
     * MSISDNValue: The mobile number of the subscriber approver of the transfer request.
     */
    public void setApprovingAccountHolderMsisdn(final String argApprovingAccountHolderMsisdn) {
        // Plain-string overload for callers without a value object; the field gets whatever
        // MsisdnValue.fromString returns for the text, and JAXB never calls this because it binds
        // the field directly.
        approvingAccountHolderMsisdn = MsisdnValue.fromString(argApprovingAccountHolderMsisdn);
    }

    public void setApprovingAccountHolderMsisdn(final MsisdnValue argApprovingAccountHolderMsisdn) {
        approvingAccountHolderMsisdn = argApprovingAccountHolderMsisdn;
    }

    /***
     * String: The status of the transaction. Annotated with @IsSingleWordString
     */
    public void setStatus(final String argStatus) {
        status = argStatus;
    }

    public FirstnameValue getApprovingAccountHolderFirstName() {
        return approvingAccountHolderFirstName;
    }

    public void setApprovingAccountHolderFirstName(final String argApprovingAccountHolderFirstName) {
        approvingAccountHolderFirstName = FirstnameValue.fromString(argApprovingAccountHolderFirstName);
    }

    public void setApprovingAccountHolderFirstName(final FirstnameValue argApprovingAccountHolderFirstName) {
        approvingAccountHolderFirstName = argApprovingAccountHolderFirstName;
    }

    public SurnameValue getApprovingAccountHolderSurname() {
        return approvingAccountHolderSurname;
    }

    public void setApprovingAccountHolderSurname(final String argApprovingAccountHolderSurname) {
        approvingAccountHolderSurname = SurnameValue.fromString(argApprovingAccountHolderSurname);
    }

    public void setApprovingAccountHolderSurname(final SurnameValue argApprovingAccountHolderSurname) {
        approvingAccountHolderSurname = argApprovingAccountHolderSurname;
    }
}
