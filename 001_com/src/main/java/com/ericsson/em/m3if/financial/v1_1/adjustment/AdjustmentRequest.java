/*
 * Wraps one adjustment instruction in an XML request element and exposes its from and to FRIs
 * through ExpiredApprovalAware, so approval handling can read both parties without knowing the
 * request type.
 */
package com.ericsson.em.m3if.financial.v1_1.adjustment;

import com.ericsson.em.m3if.financial.v1_1.common.AdjustmentInstruction;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "adjustmentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "adjustmentInstruction" })
public class AdjustmentRequest implements Serializable, ExpiredApprovalAware {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public final static String version = "1.1";

    // Required and validated in depth; the FRI accessors below depend on it being set before they
    // are called.
    @Valid
    @NotNull
    @XmlElement(name = "adjustmentinstruction", required = true)
    private AdjustmentInstruction adjustmentInstruction;

    public AdjustmentInstruction getAdjustmentInstruction() {
        return adjustmentInstruction;
    }

    public void setAdjustmentInstruction(AdjustmentInstruction instruction) {
        this.adjustmentInstruction = instruction;
    }

    // Optional.of throws NullPointerException when the instruction is unset or its from FRI is
    // null, so a populated instruction is a precondition; getReceivingFri has the same rule for
    // the to FRI.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.of(adjustmentInstruction.getFromFRI());
    }

    @Override
    public Optional<String> getReceivingFri() {
        return Optional.of(adjustmentInstruction.getToFRI());
    }

    // No supplementary data is carried by this request, so the result is always empty.
    @Override
    public Optional<String> getSupplementaryData() {
        return Optional.empty();
    }

}
