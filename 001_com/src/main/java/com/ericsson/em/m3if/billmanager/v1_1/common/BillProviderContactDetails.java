/*
 * Describes a registered bill provider contact for XML exchange. It holds the contact's id, the
 * provider's FRI, username and descriptive name, the account holder, the references, the contact
 * name, the registration time and the status. Each reference field may be null on its own, while
 * the class-level @NotAllNull constraint names both of them together. Required elements have plain
 * getters, whereas optional ones are returned as Optional, which is empty when unset. Setters
 * apply no checks, so the rules hold only after a validator has run.
 */
package com.ericsson.em.m3if.billmanager.v1_1.common;

import com.ericsson.em.m3if.billmanager.v1_0.common.BillProviderContactStatus;
import com.ericsson.em.m3if.v1_0.common.BillContactName;
import com.ericsson.em.m3if.v1_0.common.BillReference;
import com.ericsson.em.m3if.v1_0.common.CustomerReference;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ProviderDescriptiveName;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This element defines the details of a BillProviderContact. For key members, it is mandated that at least one of the
 * customerReference and billReference needs to be specified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1/common", name = "billprovidercontactdetails", propOrder = {
        "billProviderContactId", "billProviderFRI", "billProviderUserName", "billProviderDescriptiveName",
        "accountHolderIdentity", "customerReference", "billReference", "contactName", "registrationDateTime",
        "status" })
@NotAllNull(properties = { "customerReference", "billReference" })
public class BillProviderContactDetails implements Serializable {

    private static final long serialVersionUID = 4695092774377099810L;

    // A primitive long, so an unset id reads as 0, which @Min(1L) rejects. A contact built without
    // calling setBillProviderContactId therefore fails validation.
    @NotNull
    @Min(1L)
    @XmlElement(name = "billprovidercontactid", required = true)
    private long billProviderContactId;
    @Valid
    @NotNull
    @XmlElement(name = "billproviderfri", required = true)
    private FRIValue billProviderFRI;
    // The provider username is required, like the FRI and the account holder identity. Each
    // carries @NotNull and required = true, and @Valid cascades into the value.
    @Valid
    @NotNull
    @XmlElement(name = "billproviderusername", required = true)
    private UsernameValue billProviderUserName;
    @Valid
    @XmlElement(name = "billproviderdescriptivename")
    private ProviderDescriptiveName billProviderDescriptiveName;
    @Valid
    @NotNull
    @XmlElement(name = "accountholderidentity", required = true)
    private IdentityValue accountHolderIdentity;
    // Not required on its own. The constraint on the class judges customerReference and
    // billReference as a pair rather than field by field.
    @Valid
    @XmlElement(name = "customerreference")
    private CustomerReference customerReference;
    @Valid
    @XmlElement(name = "billreference")
    private BillReference billReference;
    @Valid
    @XmlElement(name = "contactname")
    private BillContactName contactName;
    @Valid
    @XmlElement(name = "registrationdatetime")
    private Iso8601DateTime registrationDateTime;
    // Status is required. It uses the same BillProviderContactStatus type that the add-contact
    // response returns.
    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private BillProviderContactStatus status;

    public long getBillProviderContactId() {
        return billProviderContactId;
    }

    public void setBillProviderContactId(long billProviderContactId) {
        this.billProviderContactId = billProviderContactId;
    }

    public FRIValue getBillProviderFRI() {
        return billProviderFRI;
    }

    public void setBillProviderFRI(FRIValue billProviderFRI) {
        this.billProviderFRI = billProviderFRI;
    }

    public UsernameValue getBillProviderUserName() {
        return billProviderUserName;
    }

    public void setBillProviderUserName(UsernameValue billProviderUserName) {
        this.billProviderUserName = billProviderUserName;
    }

    // Returns Optional.empty() for a null field. The other Optional getters below do the same,
    // while getters for required fields return the raw reference.
    public Optional<ProviderDescriptiveName> getBillProviderDescriptiveName() {
        return Optional.ofNullable(billProviderDescriptiveName);
    }

    public void setBillProviderDescriptiveName(ProviderDescriptiveName billProviderDescriptiveName) {
        this.billProviderDescriptiveName = billProviderDescriptiveName;
    }

    /**
     * accountHolderIdentity:
     * 
     * Contains the account holder identity
     */
    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * customerReference:
     * 
     * Field to describe a reference to the customer 
     */
    public Optional<CustomerReference> getCustomerReference() {
        return Optional.ofNullable(customerReference);
    }

    public void setCustomerReference(CustomerReference customerReference) {
        this.customerReference = customerReference;
    }

    /**
     * billReference:
     * 
     * Field to describe a reference to the bill
     */
    public Optional<BillReference> getBillReference() {
        return Optional.ofNullable(billReference);
    }

    public void setBillReference(BillReference billReference) {
        this.billReference = billReference;
    }

    public Optional<BillContactName> getContactName() {
        return Optional.ofNullable(contactName);
    }

    public void setContactName(BillContactName contactName) {
        this.contactName = contactName;
    }

    public Optional<Iso8601DateTime> getRegistrationDateTime() {
        return Optional.ofNullable(registrationDateTime);
    }

    // The parameter is named date but stores the registration timestamp. Passing null clears it,
    // after which the getter returns an empty Optional.
    public void setRegistrationDateTime(Iso8601DateTime date) {
        this.registrationDateTime = date;
    }

    public BillProviderContactStatus getStatus() {
        return status;
    }

    public void setStatus(BillProviderContactStatus status) {
        this.status = status;
    }

}
