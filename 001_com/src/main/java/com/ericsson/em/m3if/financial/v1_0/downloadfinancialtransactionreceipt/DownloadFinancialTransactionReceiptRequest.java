/*
 * Pairs a FinancialTransactionId with a FinancialTransactionRoleType as the
 * downloadfinancialtransactionreceiptrequest XML element. JAXB builds it through the no-argument
 * constructor and writes the fields directly. Other code can supply both values at once through
 * the two-argument constructor. Both fields carry @NotNull and @Valid, so validation fails if
 * either is missing and cascades into each object's own constraints.
 */
package com.ericsson.em.m3if.financial.v1_0.downloadfinancialtransactionreceipt;

import com.ericsson.em.m3if.financial.v1_0.common.FinancialTransactionRoleType;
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

/**
 * Class capturing request params for Download Financial transaction receipt
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "downloadfinancialtransactionreceiptrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
        "financialTransactionId", "role" })
public class DownloadFinancialTransactionReceiptRequest implements Serializable {

    // An explicit value; changing it breaks deserialization of instances serialized with the old
    // value.
    private static final long serialVersionUID = 8053552536535314365L;

    // JAXB instantiates through this constructor and then fills fields directly, so both stay null
    // until unmarshalling sets them.
    public DownloadFinancialTransactionReceiptRequest() {

    }

    // Stores the arguments as given, with no null checks; nulls surface only when a validator is
    // run on the object.
    public DownloadFinancialTransactionReceiptRequest(FinancialTransactionId financialTransactionId,
                                                      FinancialTransactionRoleType role) {
        this.financialTransactionId = financialTransactionId;
        this.role = role;
    }

    // The type attribute repeats the declared class, so JAXB binds exactly FinancialTransactionId
    // here.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = com.ericsson.em.m3if.v1_0.common.FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "role", type = com.ericsson.em.m3if.financial.v1_0.common.FinancialTransactionRoleType.class, required = true)
    private FinancialTransactionRoleType role;

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionRoleType getRole() {
        return role;
    }

    public void setRole(FinancialTransactionRoleType role) {
        this.role = role;
    }
}
