/*
 * Describes one amount band of an approval configuration: an inclusive start, an optional
 * inclusive end, and up to three approvers in order. Both amounts are BigDecimal and checked by
 * @IsAmount with allowZero = true. Only the start and the first approver are required. JAXB writes
 * the five elements in the declared propOrder.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.common;

import com.ericsson.em.validators.IsAmount;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration/common", name = "approvalconfigurationrange", propOrder = { "startValueInclusive", "endValueInclusive", "firstApprover", "secondApprover",
        "thirdApprover" })
public class ApprovalConfigurationRange implements Serializable {

    private static final long serialVersionUID = 6841213650640071385L;

    // The required lower bound. Start and end are validated independently, and no constraint in
    // this class compares them. A band such as 0 to 100 passes, and so would 100 to 0.
    @IsAmount(allowZero = true)
    @Valid
    @NotNull
    @XmlElement(name = "startvalueinclusive", type = BigDecimal.class, required = true)
    private BigDecimal startValueInclusive;

    // An optional upper bound, with neither @NotNull nor required. A missing endvalueinclusive
    // element unmarshals as null and still validates. A value that is present goes through the
    // same @IsAmount check as the start.
    @IsAmount(allowZero = true)
    @Valid
    @XmlElement(name = "endvalueinclusive", type = BigDecimal.class)
    private BigDecimal endValueInclusive;

    // Only the first approver is mandatory. A range that lacks it fails @NotNull even when a
    // second or third approver is set.
    @Valid
    @NotNull
    @XmlElement(name = "firstapprover", type = ApprovalConfigurationApprover.class, required = true)
    private ApprovalConfigurationApprover firstApprover;

    // May be null. @Valid cascades into this approver only when one is set, and the same holds for
    // thirdApprover.
    @Valid
    @XmlElement(name = "secondapprover", type = ApprovalConfigurationApprover.class)
    private ApprovalConfigurationApprover secondApprover;

    @Valid
    @XmlElement(name = "thirdapprover", type = ApprovalConfigurationApprover.class)
    private ApprovalConfigurationApprover thirdApprover;

    public BigDecimal getStartValueInclusive() {
        return startValueInclusive;
    }

    public void setStartValueInclusive(BigDecimal startValueInclusive) {
        this.startValueInclusive = startValueInclusive;
    }

    public BigDecimal getEndValueInclusive() {
        return endValueInclusive;
    }

    public void setEndValueInclusive(BigDecimal endValueInclusive) {
        this.endValueInclusive = endValueInclusive;
    }

    public ApprovalConfigurationApprover getFirstApprover() {
        return firstApprover;
    }

    public void setFirstApprover(ApprovalConfigurationApprover firstApprover) {
        this.firstApprover = firstApprover;
    }

    public ApprovalConfigurationApprover getSecondApprover() {
        return secondApprover;
    }

    public void setSecondApprover(ApprovalConfigurationApprover secondApprover) {
        this.secondApprover = secondApprover;
    }

    public ApprovalConfigurationApprover getThirdApprover() {
        return thirdApprover;
    }

    public void setThirdApprover(ApprovalConfigurationApprover thirdApprover) {
        this.thirdApprover = thirdApprover;
    }

}
