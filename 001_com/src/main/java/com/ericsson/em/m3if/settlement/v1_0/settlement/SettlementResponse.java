/*
 * Defines the JAXB response to the deprecated settlement request, carrying the id of the created
 * settlement instruction as a string. That id is required and must pass the numeric-string check
 * when validated.
 */
package com.ericsson.em.m3if.settlement.v1_0.settlement;

import com.ericsson.em.validators.IsNumericString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "settlementresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
        "settlementInstructionId"
})
public class SettlementResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Stored as a String rather than a number, so the digits-only rule is enforced by
    // @IsNumericString at validation time, not by the type.
    @NotNull
    @IsNumericString()
    @XmlElement(name = "settlementinstructionid", required = true)
    private String settlementInstructionId;

    public SettlementResponse() {
        super();
    }

    // Stores the id as given; a non-numeric or null value is caught only when validation runs.
    public SettlementResponse(final String settlementInstructionId) {
        this.settlementInstructionId = settlementInstructionId;
    }

    public String getSettlementInstructionId() {
        return settlementInstructionId;
    }

    public void setSettlementInstructionId(final String settlementInstructionId) {
        this.settlementInstructionId = settlementInstructionId;
    }

}
