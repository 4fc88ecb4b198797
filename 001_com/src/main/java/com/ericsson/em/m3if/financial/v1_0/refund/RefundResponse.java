/*
 * Carries the v1_0 refund result: the refund transaction id, the refunder's balance after the
 * refund, the fee and loyalty details. JAXB binds the fields directly in that order. The
 * validation annotations hold the rules, while the constructors and setters store values as given.
 */
package com.ericsson.em.m3if.financial.v1_0.refund;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "refundresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
        "financialTransactionId", "refunderBalanceAfter", "refunderFee", "loyalty" })
public class RefundResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required. Null and zero both fail validation, so only a positive id such as 7 passes.
    @XmlElement(name = "financialtransactionid", required = true)
    @IsPositiveLong(allowNull = false, allowZero = false)
    private Long financialTransactionId;

    // Optional balance. When present it must be a positive amount, and validation cascades into
    // it.
    @XmlElement(name = "refunderbalanceafter")
    @Valid
    @IsPositiveAmount
    private MoneyDetails refunderBalanceAfter;

    // Optional fee. When present it passes the same positive-amount check as the balance.
    @XmlElement(name = "refunderfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails refunderFee;

    // Optional loyalty block, validated by cascade when set.
    @XmlElement(name = "loyalty")
    @Valid
    private Loyalty loyalty;

    // No-argument constructor for JAXB. It leaves financialTransactionId null, which fails
    // validation until set.
    public RefundResponse() {
    }

    // Sets the three core values. Loyalty stays null unless setLoyalty is called.
    public RefundResponse(Long financialTransactionId, MoneyDetails refunderBalanceAfter, MoneyDetails refunderFee) {
        this.financialTransactionId = financialTransactionId;
        this.refunderBalanceAfter = refunderBalanceAfter;
        this.refunderFee = refunderFee;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    // Stores the id without checking it. A zero or null value is caught only when the object is
    // validated.
    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getRefunderFee() {
        return refunderFee;
    }

    public void setRefunderFee(MoneyDetails refunderFee) {
        this.refunderFee = refunderFee;
    }

    public MoneyDetails getRefunderBalanceAfter() {
        return refunderBalanceAfter;
    }

    public void setRefunderBalanceAfter(MoneyDetails refunderBalanceAfter) {
        this.refunderBalanceAfter = refunderBalanceAfter;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return this.loyalty;
    }

}
