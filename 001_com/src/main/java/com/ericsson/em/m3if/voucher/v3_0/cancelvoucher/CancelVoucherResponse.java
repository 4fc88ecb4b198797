/*
 * Returns the result of the older cancel call as a JAXB root element: an optional loyalty element
 * followed by the mandatory financial transaction id. It has no fee field, and the cash-voucher
 * response has no loyalty field, so code that handles both responses must treat them differently.
 */
package com.ericsson.em.m3if.voucher.v3_0.cancelvoucher;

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
 * @deprecated This version can still be used.
 * It is recommended to use the new
 * {@link com.ericsson.em.m3if.voucher.v3_0.cancelcashvoucher.CancelCashVoucherResponse}
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "cancelvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0",
    name = "",
    propOrder = {
        "loyalty", "financialTransactionId" })
public class CancelVoucherResponse implements Serializable {
    // Fixed serial version; changing it breaks deserialization of instances written earlier.
    private static final long serialVersionUID = 1L;

    // Left out of the XML when null; validation only cascades into it when it is set.
    @Valid
    @XmlElement(name = "loyalty",
            type = Loyalty.class,
            required = false)
    private Loyalty loyalty;

    // Required both by Bean Validation and in the XML binding, so a response built without it
    // fails validation.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
            type = FinancialTransactionId.class,
            required = true)
    private FinancialTransactionId financialTransactionId;

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(
            FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

}
