/*
 * Request for a list of bill provider contacts in which every field is optional. The fields cover
 * an identity, a contact count, the provider FRI, and customer and bill references. JAXB binds
 * each field directly to an XML element in propOrder order. @Valid makes the validator descend
 * into the identity and FRI objects only when they are set. The two reference strings carry the
 * same max-50 Length constraint and IsExternalReferenceString check as the bill details request.
 */
package com.ericsson.em.m3if.billmanager.v1_0.getbillprovidercontactlist;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "getbillprovidercontactlistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "identity",
        "maximumNumberOfContacts", "billProviderFRI", "customerReference", "billReference" })
public class GetBillProviderContactListRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    // Bean Validation treats null as valid for @Min, so an absent count passes. A value of 0 or -3
    // is rejected, and 1 is the smallest accepted value.
    @Min(1)
    @XmlElement(name = "maximumnumberofcontacts")
    private Integer maximumNumberOfContacts;

    // Has no @NotNull, so the FRI may be omitted. @Valid checks its contents only when it is set.
    @Valid
    @XmlElement(name = "billproviderfri")
    private FRIValue billProviderFRI;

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

    /**
     * @return the identity
     */
    public IdentityValue getIdentity() {
        // Unlike the delete request, this getter returns the raw field, so callers must check for
        // null themselves.
        return this.identity;
    }

    /**
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public Integer getMaximumNumberOfContacts() {
        return this.maximumNumberOfContacts;
    }

    public void setMaximumNumberOfContacts(final Integer maximumNumberOfContacts) {
        this.maximumNumberOfContacts = maximumNumberOfContacts;
    }

    public FRIValue getBillProviderFRI() {
        return this.billProviderFRI;
    }

    public void setBillProviderFRI(FRIValue billProviderFRI) {
        this.billProviderFRI = billProviderFRI;
    }

    public String getCustomerReference() {
        return this.customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getBillReference() {
        return this.billReference;
    }

    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

}
