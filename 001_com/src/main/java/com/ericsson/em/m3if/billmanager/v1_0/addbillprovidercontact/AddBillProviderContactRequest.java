/*
 * Carries a request to add a contact to a bill provider, bound to XML by JAXB on its fields in the
 * fixed propOrder and checked by Bean Validation annotations. Only the provider FRI is required;
 * identity, both references and the contact name may be left out. The getters and setters pass
 * field references through without copying or checks, so validation happens only when a validator
 * runs over the object.
 */
package com.ericsson.em.m3if.billmanager.v1_0.addbillprovidercontact;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the message to add contact to the bill provider.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "addbillprovidercontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "", propOrder = {"identity", "billProviderFRI", "customerReference", "billReference", "contactName"})
public class AddBillProviderContactRequest
{
    private static final long serialVersionUID = 1L;
    // Optional caller identity; @Valid checks its contents only when it is present.
    @Valid
    @XmlElement(name = "identity")
    private IdentityValue identity;

    // The one mandatory element: @NotNull rejects a missing FRI, and required = true marks it as
    // required in the generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "billproviderfri", required = true)
    private FRIValue billProviderFRI;

    // Both reference fields share the same external-reference check and a 50-character limit.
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

    // The contact name allows far more text than the references, up to 350 characters.
    @Valid
    @IsRestrictedString
    @Length(max = 350)
    @XmlElement(name = "contactname")
    private String contactName;

    public FRIValue getBillProviderFRI()
    {
        return this.billProviderFRI;
    }

    public void setBillProviderFRI(FRIValue billProviderFRI)
    {
        this.billProviderFRI = billProviderFRI;
    }

    public IdentityValue getIdentity()
    {
        return this.identity;
    }

    public void setIdentity(IdentityValue identity)
    {
        this.identity = identity;
    }

    public String getCustomerReference()
    {
        return this.customerReference;
    }

    public void setCustomerReference(String customerReference)
    {
        this.customerReference = customerReference;
    }

    public String getBillReference()
    {
        return this.billReference;
    }

    public void setBillReference(String billReference)
    {
        this.billReference = billReference;
    }

    public String getContactName()
    {
        return this.contactName;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }
}
