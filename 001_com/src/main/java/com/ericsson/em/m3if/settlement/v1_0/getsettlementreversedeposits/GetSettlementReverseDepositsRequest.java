/*
 * Deprecated request that carries one settlement identifier and is bound to XML as a
 * getsettlementreversedepositsrequest element in the settlement v1_0 namespace. Access type FIELD
 * binds the fields directly, and the getter and setter only store and return the identifier.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlementreversedeposits;

import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to get settlement reverse deposit details for a specific settlement. Note: IMPORTANT: THIS VERSION HAS BEEN
 * MADE DEPRECATED
 */
@Deprecated()
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getsettlementreversedepositsrequest",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = { "settlementId" })
public class GetSettlementReverseDepositsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A public static final constant with an XML attribute annotation, so every instance reports
    // the same version and nothing can change it.
    @XmlAttribute
    public static final String version = "1.0";

    // Checked by the NotBlank and IsNumericString validators, and the XML binding marks the
    // element as required.
    @NotBlank
    @IsNumericString
    @XmlElement(
                name = "settlementid",
                required = true)
    private String settlementId;

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(final String settlementId) {
        this.settlementId = settlementId;
    }

}
