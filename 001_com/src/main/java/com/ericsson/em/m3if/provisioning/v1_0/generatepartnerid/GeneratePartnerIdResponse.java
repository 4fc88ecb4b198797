/*
 * Holds the partner id returned for a generate-partner-id request as the single XML element
 * partnerid. JAXB binds it through its field, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.generatepartnerid;

import com.ericsson.em.m3if.v1_0.common.PartnerIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "generatepartneridresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"partnerId"})
public class GeneratePartnerIdResponse implements Serializable {


    private static final long serialVersionUID = 1L;
    // The Java field is partnerId but the XML element is the lowercase partnerid, and propOrder
    // refers to the field name. It must not be null, and validation carries on into the
    // constraints of PartnerIdValue.
    @Valid
    @NotNull
    @XmlElement(name = "partnerid", type = PartnerIdValue.class, required = true)
    private PartnerIdValue partnerId;

    /**
     * Get the value of partner id
     *
     * @return the value of partnerId
     */
    public PartnerIdValue getPartnerId() {
        return partnerId;
    }

    /**
     * Set the partnerId
     *
     * @param partnerId new value for partnerId
     */
    public void setPartnerId(PartnerIdValue partnerId) {
        // No null check here, so a null value is rejected only when the object is validated.
        this.partnerId = partnerId;
    }

}
