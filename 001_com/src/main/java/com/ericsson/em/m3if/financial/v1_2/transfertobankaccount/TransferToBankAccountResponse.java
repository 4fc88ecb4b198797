package com.ericsson.em.m3if.financial.v1_2.transfertobankaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to a transfer to bank account request.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "transfertobankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "fee", "balanceAfter", "loyalty",
        "financialTransactionId" })

public class TransferToBankAccountResponse implements Serializable {
    /**
     * the constant  serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The fees applied if any
     */
    @XmlElement(name = "fee")
    private BigDecimal fee;

    /**
     * The balance of the sender after the transfer
     */
    @XmlElement(name = "balanceafter")
    private BigDecimal balanceAfter;

    /**
     * The loyalty details if any
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * The financial transaction identifier
     */
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    /**
     * Default constructor
     */
    public TransferToBankAccountResponse() {
        // Delegates with all nulls, so a freshly built response has a null transaction id and
        // fails its NotNull rule until one is set.
        this(null, null, null, null);
    }

    /**
     * @param balanceAfter
     *            the balance of the sender after the transfer
     * @param fee
     *            the fees applied, nullable
     * @param loyalty
     *            loyalty and status points awarded to the individual subscriber in the given programs/schemes
     * @param financialTransactionId
     *            the financial transaction identifier
     */
    public TransferToBankAccountResponse(
            BigDecimal balanceAfter, BigDecimal fee, Loyalty loyalty,
            FinancialTransactionId financialTransactionId) {
        // Constructor parameter order is balanceAfter then fee, while the XML order puts fee
        // first; keep call sites in this order to avoid swapping the two amounts.
        super();
        this.balanceAfter = balanceAfter;
        this.fee = fee;
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the amount of the fee charged, if any.
     */
    public BigDecimal getFee() {
        // Null when no fee applied; callers must not treat null as zero without checking.
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    /**
     * @return the remaining balance of the sending account.
     */
    public BigDecimal getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(BigDecimal balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    /**
     * @return loyalty and status points awarded to the individual subscriber in the given programs/schemes
     */
    public Loyalty getLoyalty() {
        // Null when no loyalty details were returned; the Valid rule only checks a non-null value.
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * @return the financial transaction identifier
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

}
