/*
 * Describes one bill in detail for XML exchange: who provides it, whose account it is, its
 * references, the amount owed and paid, a message and a due date. JAXB reads and writes the fields
 * directly, so the element order in XML follows the propOrder list. Validation combines standard
 * Jakarta constraints with annotations defined in this codebase. The getters and setters are plain
 * and apply no checks, so an object is only known to meet these rules after a validator has run.
 */
package com.ericsson.em.m3if.billmanager.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The BillDetails is to show the detailed information of a bill.
 */
@XmlType(name = "billdetails", namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1/common", propOrder = { "billProviderFRI",
        "billProviderDescriptiveName", "accountHolderIdentity", "firstName", "lastName", "customerReference",
        "billReference", "amount", "amountPaid", "message", "dueDate" })
@XmlAccessorType(XmlAccessType.FIELD)
public class BillDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "billproviderfri", required = true)
    private FRIValue billProviderFRI;
    // Optional element held as a plain String. Its only content limits come from @Length and
    // @IsRestrictedString on this field, so a change of type must carry equivalent rules over.
    @Length(max = 48)
    @IsRestrictedString
    @XmlElement(name = "billproviderdescriptivename")
    private String billProviderDescriptiveName;
    @Valid
    @XmlElement(name = "accountholderidentity")
    private IdentityValue accountHolderIdentity;
    @Valid
    @XmlElement(name = "firstname")
    private FirstnameValue firstName;
    @Valid
    @XmlElement(name = "lastname")
    private SurnameValue lastName;
    // Both references are plain Strings here, not the CustomerReference and BillReference wrapper
    // types used in the contact classes. Their rules therefore sit on the field itself:
    // @IsExternalReferenceString and a 50-character @Length cap.
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "customerreference")
    private String customerReference;
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "billreference")
    private String billReference;
    // The amount owed is required and must pass @IsPositiveAmount. The type attribute makes JAXB
    // bind it as MoneyDetails.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;
    // Required like amount but without @IsPositiveAmount, so the positivity rule applied to the
    // amount owed is not applied to the amount paid.
    @Valid
    @NotNull
    @XmlElement(name = "amountpaid", type = MoneyDetails.class, required = true)
    private MoneyDetails amountPaid;
    @Valid
    @XmlElement(name = "message")
    private MessageValue message;
    // Optional due date with no @NotNull; the type attribute tells JAXB to bind it as Iso8601Date.
    @Valid
    @XmlElement(name = "duedate", type = Iso8601Date.class)
    private Iso8601Date dueDate;

    public FRIValue getBillProviderFRI() {
        return billProviderFRI;
    }

    public void setBillProviderFRI(FRIValue billProviderFRI) {
        this.billProviderFRI = billProviderFRI;
    }

    public String getBillProviderDescriptiveName() {
        return billProviderDescriptiveName;
    }

    public void setBillProviderDescriptiveName(String billProviderDescriptiveName) {
        this.billProviderDescriptiveName = billProviderDescriptiveName;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public FirstnameValue getFirstName() {
        return firstName;
    }

    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    public SurnameValue getLastName() {
        return lastName;
    }

    public void setLastName(SurnameValue lastName) {
        this.lastName = lastName;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getBillReference() {
        return billReference;
    }

    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

    public MessageValue getMessage() {
        return message;
    }

    public void setMessage(MessageValue message) {
        this.message = message;
    }

    // These getters return the stored reference as is, which can be null for optional elements.
    // Unlike the contact classes, none of this class's getters wrap values in Optional.
    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(MoneyDetails amountPaid) {
        this.amountPaid = amountPaid;
    }

    public Iso8601Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Iso8601Date dueDate) {
        this.dueDate = dueDate;
    }

}
