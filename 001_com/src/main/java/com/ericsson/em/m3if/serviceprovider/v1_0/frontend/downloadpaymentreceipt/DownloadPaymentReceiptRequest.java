/*
 * Names one financial transaction whose payment receipt should be downloaded, bound by JAXB as a
 * request root element with a single required child. The class declares no constructor, so JAXB
 * uses the implicit no-argument one to create it before setting the field.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.downloadpaymentreceipt;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "downloadpaymentreceiptrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {
    "financialTransactionId" })
public class DownloadPaymentReceiptRequest implements Serializable {

    // Valid cascades into the transaction id's own constraints, while NotNull rejects a request
    // that omits it, once a validator runs.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
