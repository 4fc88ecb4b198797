/*
 * Request body that names one account and a count of additional approvals to delete, mapped to and
 * from XML by JAXB and checked by Bean Validation. JAXB reads and writes the two fields directly,
 * so the setters are plain stores with no checks. The constraints take effect only when a
 * validator is run on an instance, and propOrder fixes the account element ahead of the count when
 * marshalled.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.deleteaccountbatchapprovallimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The DeleteAccountBatchApprovalLimitsRequest class represents the Request payload for the
 * deleteAccountBatchApprovalLimits operation.
 * <p>
 * The Account FRI value is required. The additionalApprovals attribute is required as well and defines the number of
 * additional approvals, between 1 and 2.
 */
@XmlRootElement(
        name = "deleteaccountbatchapprovallimitsrequest",
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        propOrder = {"accountFri", "additionalApprovals"})
public class DeleteAccountBatchApprovalLimitsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid makes the validator also check the constraints declared inside FRIValue, not just
    // that the reference is non-null.
    @Valid
    @NotNull
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    // @Min and @Max accept null, so @NotNull is what rejects a missing element; with both bounds
    // inclusive, 1 and 2 pass while 0 or 3 fail.
    @NotNull
    @Min(1)
    @Max(2)
    @XmlElement(name = "additionalapprovals", required = true)
    private Long additionalApprovals;

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public Long getAdditionalApprovals() {
        return additionalApprovals;
    }

    // Accepts any value, including 5 or null; the range is enforced only when the object is
    // validated.
    public void setAdditionalApprovals(Long additionalApprovals) {
        this.additionalApprovals = additionalApprovals;
    }
}
