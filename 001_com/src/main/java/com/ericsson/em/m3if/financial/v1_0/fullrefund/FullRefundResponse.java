/*
 * Returns the outcome of a full refund: a required transaction id, the refunder's balance
 * afterwards, the refunder fee and optional loyalty data. JAXB binds fields directly in propOrder
 * sequence. Unlike the float transfer response, there is no extension element, and the transaction
 * id is a FinancialTransactionId object rather than a Long.
 */
package com.ericsson.em.m3if.financial.v1_0.fullrefund;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "fullrefundresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "refunderBalanceAfter", "refunderFee", "loyalty" })
public class FullRefundResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // With NotNull and Valid together, a validated response must carry an id, and that id's own
    // constraints must also hold.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // IsPositiveAmount and Valid apply to the balance, as they do to the fee below, and only when
    // validation runs.
    @Valid
    @XmlElement(name = "refunderbalanceafter", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails refunderBalanceAfter;

    @Valid
    @XmlElement(name = "refunderfee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails refunderFee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // JAXB uses this no-argument constructor before it assigns the fields.
    public FullRefundResponse() {
        // Nothing used here
    }

    // Sets only the id, balance and fee; loyalty stays null until setLoyalty is called, so a
    // response built here has no loyalty element when marshalled.
    public FullRefundResponse(final FinancialTransactionId financialTransactionId,
            final MoneyDetails refunderBalanceAfter, final MoneyDetails refunderFee) {
        this.financialTransactionId = financialTransactionId;
        this.refunderBalanceAfter = refunderBalanceAfter;
        this.refunderFee = refunderFee;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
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
        return loyalty;
    }
}
