/*
 * Carries the request payload for adding a bill provider contact. JAXB maps it to and from XML
 * directly through its fields, and Jakarta Bean Validation checks it. Only the bill provider FRI
 * is marked required and non-null. The account holder identity, customer reference, bill reference
 * and contact name may be absent, and their getters wrap them in Optional, so callers must handle
 * the empty case. Setters store values as given without checks, so the constraints apply only when
 * a validator is run on the object.
 */
package com.ericsson.em.m3if.billmanager.v1_1.addbillprovidercontact;

import com.ericsson.em.m3if.v1_0.common.BillContactName;
import com.ericsson.em.m3if.v1_0.common.BillReference;
import com.ericsson.em.m3if.v1_0.common.CustomerReference;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This element defines the values for the request message parameters in the AddBillProviderContact operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "addbillprovidercontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "", propOrder = { "accountHolderIdentity",
        "billProviderFRI", "customerReference", "billReference", "contactName"})
public class AddBillProviderContactRequest {

    private static final long serialVersionUID = 1L;
    // Optional element: there is no @NotNull here, so a request without an account holder identity
    // still passes validation, and @Valid checks the nested value only when one is present.
    @Valid
    @XmlElement(name = "accountholderidentity")
    private IdentityValue accountHolderIdentity;

    // The one mandatory element. @NotNull fails validation when it is unset, and required = true
    // marks the element as required in the schema JAXB derives. @Valid cascades validation into
    // the FRIValue itself.
    @Valid
    @NotNull
    @XmlElement(name = "billproviderfri", required = true)
    private FRIValue billProviderFRI;
    @Valid
    @XmlElement(name = "customerreference")
    private CustomerReference customerReference;
    @Valid
    @XmlElement(name = "billreference")
    private BillReference billReference;
    @Valid
    @XmlElement(name = "contactname")
    private BillContactName contactName;

    public FRIValue getBillProviderFRI() {
        return billProviderFRI;
    }

    public void setBillProviderFRI(FRIValue billProviderFRI) {
        this.billProviderFRI = billProviderFRI;
    }

    /**
     * accountHolderIdentity:
     * <p>
     * This element contains the account holder identity.
     */
    public Optional<IdentityValue> getAccountHolderIdentity() {
        // Returns Optional.empty() when no identity was set or unmarshalled, rather than null; the
        // other optional getters below follow the same pattern.
        return Optional.ofNullable(accountHolderIdentity);
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public Optional<CustomerReference> getCustomerReference() {
        return Optional.ofNullable(customerReference);
    }

    public void setCustomerReference(CustomerReference customerReference) {
        this.customerReference = customerReference;
    }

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
}
