/*
 * Carries the single financial transaction identifier a caller sends to get authorization
 * information for an external instrument. JAXB maps it to XML through direct field access, and
 * Bean Validation checks it before use.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentauthorizationinformation;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request class for the GetExternalInstrumentAuthorizationInformation service.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0",
                        name = "getexternalinstrumentauthorizationinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/externalinstrument/v1_0", name = "", propOrder = { "financialTransactionId" })
@NotAllNull(properties = { "financialTransactionId" })
public class GetExternalInstrumentAuthorizationInformationRequest implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize with
    // an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Required in the XML mapping and by @NotNull. @Valid makes validation descend into the
    // identifier's own constraints, so a present but malformed identifier still fails.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @NotNull
    @Valid
    private FinancialTransactionId financialTransactionId;

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
