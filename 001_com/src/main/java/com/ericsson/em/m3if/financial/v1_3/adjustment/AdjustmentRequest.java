/*
 * Carries an adjustment request as an XML root element that wraps one required
 * AdjustmentInstruction, bound field by field through JAXB and checked by Bean Validation, which
 * cascades into the instruction. It also gives approval handling, through ExpiredApprovalAware,
 * the instruction's source and destination FRI strings.
 */
package com.ericsson.em.m3if.financial.v1_3.adjustment;

import com.ericsson.em.m3if.financial.v1_3.common.AdjustmentInstruction;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

@XmlRootElement(name = "adjustmentrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "adjustmentInstruction" }, namespace = "http://www.ericsson.com/em/emm/financial/v1_3")
public class AdjustmentRequest implements Serializable, ExpiredApprovalAware {
    private static final long serialVersionUID = 1L;

    // Validation cascades into the instruction, so its own constraints are checked only when this
    // reference is non-null.
    @Valid
    @NotNull
    @XmlElement(name = "adjustmentinstruction", required = true)
    private AdjustmentInstruction adjustmentInstruction;

    /**
     * @return the adjustmentInstruction
     */
    public AdjustmentInstruction getAdjustmentInstruction() {
        return adjustmentInstruction;
    }

    /**
     * @param adjustmentInstruction
     *            the adjustmentInstruction to set
     */
    public void setAdjustmentInstruction(AdjustmentInstruction adjustmentInstruction) {
        this.adjustmentInstruction = adjustmentInstruction;
    }

    @Override
    public Optional<String> getSendingFri() {
        // The instruction and its fromFRI are dereferenced without checks, so both must be set;
        // only a null string value gives an empty Optional.
        return Optional.ofNullable(this.adjustmentInstruction.getFromFRI().getValueAsString());
    }

    @Override
    public Optional<String> getReceivingFri() {
        // Same precondition as the sending side, here on toFRI.
        return Optional.ofNullable(this.adjustmentInstruction.getToFRI().getValueAsString());
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // This request carries no supplementary data, so the result is always empty.
        return Optional.empty();
    }

}
