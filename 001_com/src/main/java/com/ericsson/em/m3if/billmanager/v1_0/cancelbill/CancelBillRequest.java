/*
 * Carries the input of a cancel-bill call as an XML root element. The bill provider's identity is
 * mandatory. The bill is picked out by an optional customer reference and an optional bill
 * reference. JAXB reads and writes the three fields directly, and the Bean Validation annotations
 * hold the field rules, which apply only when a validator is run on the object.
 */
package com.ericsson.em.m3if.billmanager.v1_0.cancelbill;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element and its anonymous type share one namespace. Elements are written in propOrder
 * sequence, so a renamed field must be renamed in propOrder too, or JAXB fails when it builds its
 * context.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "cancelbillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "billProviderIdentity", "customerReference", "billReference" })
public class CancelBillRequest {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "billprovideridentity", required = true)
    @Valid
    @NotNull
    private IdentityValue billProviderIdentity;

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

    public IdentityValue getBillProviderIdentity() {
        return billProviderIdentity;
    }

    public void setBillProviderIdentity(IdentityValue billProviderIdentity) {
        this.billProviderIdentity = billProviderIdentity;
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
}
