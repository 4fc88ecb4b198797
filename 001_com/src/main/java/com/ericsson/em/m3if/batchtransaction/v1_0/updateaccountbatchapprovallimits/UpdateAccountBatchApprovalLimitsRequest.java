/*
 * Carries the XML request that changes the batch approval limits of one account: the account, how
 * many additional approvals are needed, and thresholds by number of transactions and by sum. JAXB
 * maps each field to a lower-case element in the batch transaction namespace, and Bean Validation
 * checks the bound object. The class-level NotAllNull constraint names the two threshold fields
 * together.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.updateaccountbatchapprovallimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "updateaccountbatchapprovallimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/batchtransaction/v1_0", name = "", propOrder = {
        "accountFri",
        "additionalApprovals",
        "numberOfTransactions",
        "sumOfTransactions"
})
@NotAllNull(properties = {"numberOfTransactions", "sumOfTransactions"})
public class UpdateAccountBatchApprovalLimitsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades validation into the FRIValue's own constraints, while @NotNull and required
    // make the account mandatory both for Bean Validation and in the generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    // Only 1 or 2 pass: @Min(1) and @Max(2) reject 0 and 3, and @NotNull rejects a missing
    // element, because the Long stays null when the XML omits it.
    @NotNull
    @Min(1)
    @Max(2)
    @XmlElement(name = "additionalapprovals", required = true)
    private Long additionalApprovals;

    // Optional count threshold, covered together with sumOfTransactions by the class-level
    // NotAllNull constraint.
    @XmlElement(name = "numberoftransactions")
    private Long numberOfTransactions;

    // BigDecimal keeps the sum exact in decimal, and no range or scale limit is declared on it
    // here.
    @XmlElement(name = "sumoftransactions")
    private BigDecimal sumOfTransactions;

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public Long getAdditionalApprovals() {
        return additionalApprovals;
    }

    public void setAdditionalApprovals(Long additionalApprovals) {
        this.additionalApprovals = additionalApprovals;
    }

    public Long getNumberOfTransactions() {
        return numberOfTransactions;
    }

    public void setNumberOfTransactions(Long numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    public BigDecimal getSumOfTransactions() {
        return sumOfTransactions;
    }

    public void setSumOfTransactions(BigDecimal sumOfTransactions) {
        this.sumOfTransactions = sumOfTransactions;
    }
}
