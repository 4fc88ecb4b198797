package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdertaxinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.TaxInformation;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the GetAccountHolderTaxInformation Provisioning service method.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdertaxinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "taxInformation" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHolderTaxInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Validation cascades into the tax information; null is allowed and means no tax data.
    @Valid
    @XmlElement(name = "taxinformation")
    private TaxInformation taxInformation;

    public GetAccountHolderTaxInformationResponse() {

    }

    public GetAccountHolderTaxInformationResponse(TaxInformation taxInformation) {
        this.taxInformation = taxInformation;
    }

    /**
     * Gets the taxInformation of the response object.
     *
     * @return TaxInformation
     */
    public TaxInformation getTaxInformation() {
        return taxInformation;
    }

    /**
     * Sets the taxInformation of the response object.
     *
     * @param taxInformation the tax information to set
     */
    public void setTaxInformation(TaxInformation taxInformation) {
        this.taxInformation = taxInformation;
    }

    /**
     * Returns true if tax information is present, else false.
     *
     * @return boolean indicating if tax information is present
     */
    public boolean hasTaxInformation() {
        // Callers should check this first, because getTaxInformation returns null when no tax data
        // is present.
        return taxInformation != null;
    }
}
