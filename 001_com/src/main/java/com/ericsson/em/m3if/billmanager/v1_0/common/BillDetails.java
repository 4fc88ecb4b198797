/*
 * Describes one bill for XML exchange: the provider's FRI and optional descriptive name, optional
 * account holder details, references, the amounts due and paid, and an optional message. JAXB
 * binds the fields directly in propOrder sequence. Only billProviderFRI, amount and amountPaid
 * carry @NotNull, so every other element may be absent. The class is marked @Deprecated, so
 * compilers warn wherever it is used.
 */
package com.ericsson.em.m3if.billmanager.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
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

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "billdetails",
        namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0/common",
        propOrder = {"billProviderFRI", "billProviderDescriptiveName", "accountHolderIdentity", "firstName", "lastName",
                "customerReference", "billReference", "amount", "amountPaid", "message"})
public class BillDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Mandatory; @Valid also checks any constraints FRIValue declares.
    @XmlElement(name = "billproviderfri", required = true)
    @NotNull
    @Valid
    private FRIValue billProviderFRI;

    // With no @NotNull, null is allowed here; a present value is held to @IsRestrictedString and
    // @Length(max = 48), a tighter bound than the 50 used for the references.
    @XmlElement(name = "billproviderdescriptivename")
    @IsRestrictedString
    @Length(max = 48)
    private String billProviderDescriptiveName;

    // Optional nested values: @Valid skips them when they are null and checks their own
    // constraints when they are present.
    @XmlElement(name = "accountholderidentity")
    @Valid
    private IdentityValue accountHolderIdentity;

    @XmlElement(name = "firstname")
    @Valid
    private FirstnameValue firstName;

    @XmlElement(name = "lastname")
    @Valid
    private SurnameValue lastName;

    // Either reference may be absent, and nothing here requires that at least one of
    // customerReference and billReference be set.
    @XmlElement(name = "customerreference")
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    private String customerReference;

    @XmlElement(name = "billreference")
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    private String billReference;

    // Only amount carries @IsPositiveAmount; amountPaid below has @NotNull and @Valid but not this
    // check.
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    @XmlElement(name = "amountpaid", required = true, type = MoneyDetails.class)
    @Valid
    @NotNull
    private MoneyDetails amountPaid;

    // Optional message, checked through @Valid only when set.
    @XmlElement(name = "message")
    @Valid
    private MessageValue message;

    // The accessors return and store references as is; under field access JAXB does not go through
    // them.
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

}
