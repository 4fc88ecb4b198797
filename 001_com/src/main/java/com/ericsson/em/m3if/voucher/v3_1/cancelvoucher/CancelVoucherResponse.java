package com.ericsson.em.m3if.voucher.v3_1.cancelvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for canceling voucher, the
 * "CancelVoucher-Response" Payload holds the Response for canceling voucher.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "cancelvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "", propOrder = { "loyalty", "financialTransactionId" })
public class CancelVoucherResponse implements Serializable {

    /**
     * Serial Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * The attached loyalty information
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    /**
     * Financial Transaction
     */
    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    /**
     * Gets the value of the loyalty property.
     *
     * @return the loyalty.
     */
    public Loyalty getLoyalty() {

        // Null means no loyalty information is attached; the element is optional in the schema.
        return loyalty;
    }

    /**
     * Sets the value of the loyalty property.
     *
     * @param val
     *            the loyalty
     */
    public void setLoyalty(final Loyalty val) {
        // Loyalty is optional, so null is valid and the element is left out when marshalled.
        this.loyalty = val;
    }

    /**
     * Gets the value of the financial Transaction property.
     *
     * @return the financialTransactionId.
     */
    public FinancialTransactionId getFinancialTransactionId() {
        // May return null until set, since the field has no default even though it is required.
        return financialTransactionId;
    }

    /**
     * Sets the value of the financialTransactionId property.
     *
     * @param transactionId
     *            the financialTransactionId
     */
    public void setFinancialTransactionId(final FinancialTransactionId transactionId) {

        // The transaction id is mandatory in the schema and for validation; a response left with
        // null here fails @NotNull.
        this.financialTransactionId = transactionId;
    }
}
