/*
 * Carries the result of a refund as a JAXB root XML element that is also checked by Bean
 * Validation. Fields bind straight to lowercase elements in the propOrder sequence. Only the
 * transaction id is mandatory. The balance-after and fee amounts carry IsPositiveAmount, and
 * @Valid runs the nested constraints of those amounts and of loyalty.
 */
package com.ericsson.em.m3if.financial.v1_1.refund;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "refundresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "financialTransactionId", "refunderBalanceAfter", "refunderFee", "loyalty" })
public class RefundResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in the schema and by @NotNull, so a response without a transaction id fails
    // validation.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @Valid
    @NotNull
    private FinancialTransactionId financialTransactionId;


    // Has no required flag, so the element may be absent from the XML.
    @XmlElement(name = "refunderbalanceafter")
    @Valid
    @IsPositiveAmount
    private MoneyDetails refunderBalanceAfter;

    @XmlElement(name = "refunderfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails refunderFee;

    // Only the nested constraints apply here; the field itself may be null.
    @XmlElement(name = "loyalty")
    @Valid
    private Loyalty loyalty;

    // JAXB uses this no-argument constructor when it unmarshals a response.
    public RefundResponse() {

    }

    // Leaves loyalty null; it can only be filled through setLoyalty.
    public RefundResponse(FinancialTransactionId financialTransactionId, MoneyDetails refunderBalanceAfter, MoneyDetails refunderFee) {
        super();
        this.financialTransactionId = financialTransactionId;
        this.refunderBalanceAfter = refunderBalanceAfter;
        this.refunderFee = refunderFee;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getRefunderFee() {
        return this.refunderFee;
    }

    public void setRefunderFee(MoneyDetails refunderFee) {
        this.refunderFee = refunderFee;
    }

    public MoneyDetails getRefunderBalanceAfter() {
        return this.refunderBalanceAfter;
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
