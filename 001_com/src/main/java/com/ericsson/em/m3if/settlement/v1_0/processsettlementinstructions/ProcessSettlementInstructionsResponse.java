/*
 * Returns the id of a settlement instruction from a process-settlement-instructions call,
 * marshalled by JAXB from its single field under the settlementinstructionid element. The
 * no-argument constructor lets JAXB create an empty instance and fill the field when
 * unmarshalling, while the one-argument constructor sets the id directly when building a reply.
 */
package com.ericsson.em.m3if.settlement.v1_0.processsettlementinstructions;

import com.ericsson.em.validators.IsNumericString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base for Response object for processsettlementinstructionsresponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "processsettlementinstructionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "settlementInstructionId" })
public class ProcessSettlementInstructionsResponse implements Serializable {

    /**
     * Define serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The numeric id of the settlement instruction.
     */
    @NotNull
    @IsNumericString
    @XmlElement(name = "settlementinstructionid", required = true)
    private String settlementInstructionId;

    /**
     * Default constructor
     */
    public ProcessSettlementInstructionsResponse() {
    }

    /**
     * Constructor
     *
     * @param settlementInstructionId
     *            String
     */
    public ProcessSettlementInstructionsResponse(final String settlementInstructionId) {
        // Stores the value unchecked; the not-null and numeric-string constraints apply only when
        // bean validation runs.
        this.settlementInstructionId = settlementInstructionId;
    }

    /**
     * @return settlementInstructionId
     */
    public String getSettlementInstructionId() {
        // Returns null on an instance built by the default constructor until a value is set.
        return settlementInstructionId;
    }

    /**
     * @param settlementInstructionId
     *            String
     */
    public void setSettlementInstructionId(final String settlementInstructionId) {
        this.settlementInstructionId = settlementInstructionId;
    }
}
