/*
 * Carries the input for renaming an existing bill provider contact as a JAXB-bound XML element
 * with Bean Validation constraints. Only billProviderContactId is required, and it must be at
 * least 1. The bill identity, customer reference, bill reference and new contact name are all
 * optional. Because JAXB binds the fields directly, getIdentity can return an Optional without
 * changing how the identity element is read or written.
 */
package com.ericsson.em.m3if.billmanager.v1_0.updatebillprovidercontact;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists all five fields, and JAXB refuses a mapped field missing from it, so new fields
 * go in this list too.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "updatebillprovidercontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "identity", "billProviderContactId",
        "customerReference", "billReference", "contactName" })
public class UpdateBillProviderContactRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This is the unique identity value of the Bill object.
     */
    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    /**
     * Bill Provider Contact Identifier. It is the unique identity of the
     * existing contact.
     */
    @NotNull
    @Min(value = 1)
    @XmlElement(name = "billprovidercontactid", required = true)
    private Long billProviderContactId;

    /**
     * A user provided unique reference that identifies a unique Bill object.
     */
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "customerreference")
    private String customerReference;

    /**
     * Bill Reference. User provided reference, unique across bills issued by a
     * same bill provider.
     */
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "billreference")
    private String billReference;

    /**
     * New name of the contact.
     */
    @Valid
    @IsRestrictedString
    @Length(max = 350)
    @XmlElement(name = "contactname")
    private String contactName;

    // Wraps the field so callers must handle an absent identity, which the XML allows because the
    // element is not required; gives Optional.empty when no identity element was sent.
    public Optional<IdentityValue> getIdentity() {
        return Optional.ofNullable(identity);
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public Long getBillProviderContactId() {
        return billProviderContactId;
    }

    // Bean Validation treats null as valid for Min, so the NotNull on the field is what rejects a
    // missing id; this setter checks neither rule.
    public void setBillProviderContactId(Long billProviderContactId) {
        this.billProviderContactId = billProviderContactId;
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

    public String getContactName() {
        return contactName;
    }

    // The setter checks nothing, and the Length and IsRestrictedString checks on the field apply
    // only when the request is validated.
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

}
