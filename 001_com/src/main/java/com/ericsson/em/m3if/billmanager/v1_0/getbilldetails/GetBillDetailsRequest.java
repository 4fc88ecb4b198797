/*
 * Request to look up a bill's details for a given bill provider, bound to XML through its fields.
 * The provider identity is mandatory and validated as a nested object. The customer and bill
 * references are optional strings, and each carries a Length constraint of max 50 and the
 * IsExternalReferenceString check. No constraint in this class requires either reference to be
 * set.
 */
package com.ericsson.em.m3if.billmanager.v1_0.getbilldetails;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "getbilldetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "billProviderIdentity",
        "customerReference", "billReference" })
public class GetBillDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Has both @NotNull and required = true. @NotNull rejects null at validation time, while
    // required = true only marks the element mandatory in a generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "billprovideridentity", required = true)
    private IdentityValue billProviderIdentity;

    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "customerreference")
    private String customerReference;

    // Carries the same three constraints as customerReference. Like it, this field has no
    // @NotNull, so no constraint here demands a value.
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "billreference")
    private String billReference;

    public IdentityValue getBillProviderIdentity() {
        return this.billProviderIdentity;
    }

    public void setBillProviderIdentity(final IdentityValue billProviderIdentity) {
        this.billProviderIdentity = billProviderIdentity;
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
