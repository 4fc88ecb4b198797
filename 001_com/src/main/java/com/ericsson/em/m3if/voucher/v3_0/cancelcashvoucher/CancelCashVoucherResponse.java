/*
 * Returns the outcome of a cash-voucher cancel as a JAXB root element, with fee before
 * financialtransactionid in the XML as fixed by propOrder.
 */
package com.ericsson.em.m3if.voucher.v3_0.cancelcashvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "cancelcashvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0",
    name = "",
    propOrder = {
        "fee", "financialTransactionId" })
public class CancelCashVoucherResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Optional: a null fee is left out of the XML and passes validation, while a present one is
    // validated through @Valid.
    @Valid
    @XmlElement(name = "fee",
            type = MoneyDetails.class,
            required = false)
    private MoneyDetails fee;

    // Marked both @NotNull and required = true, so a response missing this id fails Bean
    // Validation and is marked mandatory in a schema generated from this class.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
            type = FinancialTransactionId.class,
            required = true)
    private FinancialTransactionId financialTransactionId;

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(
            FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

}
