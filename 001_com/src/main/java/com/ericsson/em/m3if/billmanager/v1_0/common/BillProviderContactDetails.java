/*
 * Describes a bill-provider contact for XML exchange: a numeric contact id, the provider's FRI,
 * username and optional descriptive name, optional customer and bill references, and an optional
 * contact name. JAXB binds the fields in propOrder sequence. The id, the FRI and the username are
 * the mandatory parts. Marked @Deprecated.
 */
package com.ericsson.em.m3if.billmanager.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0/common", name = "billprovidercontactdetails", propOrder = { "billProviderContactId", "billProviderFRI", "billProviderUserName", "billProviderDescriptiveName", "customerReference",
        "billReference", "contactName" })
public class BillProviderContactDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // A primitive long, so an unset id is 0 rather than null. @Min(1) is what rejects it: an
    // instance whose id was never set holds 0 and fails validation.
    @XmlElement(name = "billprovidercontactid", required = true)
    @NotNull
    @Min(1)
    private long billProviderContactId;

    @XmlElement(name = "billproviderfri", required = true)
    @Valid
    @NotNull
    private FRIValue billProviderFRI;

    // The username combines @NotNull with the custom @NotBlank, @IsUsername and @Length(max = 48),
    // giving it more checks than any other string here.
    @XmlElement(name = "billproviderusername", required = true)
    @NotNull
    @NotBlank
    @IsUsername
    @Length(max = 48)
    private String billProviderUserName;

    // No @NotNull, so this name may be omitted; when given it is held to @IsRestrictedString and
    // the same 48 bound as the username.
    @XmlElement(name = "billproviderdescriptivename")
    @IsRestrictedString
    @Length(max = 48)
    private String billProviderDescriptiveName;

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

    // Allows up to 350 under @Length, far above the other strings here, and may be omitted.
    @XmlElement(name = "contactname")
    @Valid
    @IsRestrictedString
    @Length(max = 350)
    private String contactName;

    // The getter and setter use a primitive long, so callers can neither pass nor receive null for
    // the id.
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

    public String getBillProviderUserName() {
        return billProviderUserName;
    }

    public void setBillProviderUserName(String billProviderUserName) {
        this.billProviderUserName = billProviderUserName;
    }

    public String getBillProviderDescriptiveName() {
        return billProviderDescriptiveName;
    }

    public void setBillProviderDescriptiveName(String billProviderDescriptiveName) {
        this.billProviderDescriptiveName = billProviderDescriptiveName;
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

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
