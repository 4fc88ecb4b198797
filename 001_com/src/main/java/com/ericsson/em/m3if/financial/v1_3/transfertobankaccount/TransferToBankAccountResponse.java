/*
 * Holds the result of a bank-account transfer, namely fee, loyalty data, transaction id and
 * status, for JAXB to write as XML. Its one piece of logic, required by HttpResponseCodeAware,
 * maps a pending status to HTTP Accepted and gives no explicit code for any other status.
 */
package com.ericsson.em.m3if.financial.v1_3.transfertobankaccount;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.lwac.http.core.HttpResponseCode;
import com.ericsson.lwac.http.core.HttpResponseCodeAware;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "transfertobankaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = { "fee", "loyalty", "financialTransactionId", "financialTransactionStatus" })
@Deprecated
public class TransferToBankAccountResponse implements Serializable, HttpResponseCodeAware
{
    private static final long serialVersionUID = 1L;

    // Fee and loyalty are optional elements; only the transaction id and status are required and
    // marked @NotNull.
    @XmlElement(name = "fee")
    private BigDecimal fee;

    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // @Valid cascades into the id's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @NotNull
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus financialTransactionStatus;

    // Delegates with three nulls so JAXB has a no-argument constructor; the fields are then filled
    // from XML.
    public TransferToBankAccountResponse()
    {
        this(null, null, null);
    }

    // Neither constructor sets the status, so it must be given through
    // setFinancialTransactionStatus before validation, or @NotNull fails.
    public TransferToBankAccountResponse(BigDecimal fee, Loyalty loyalty, FinancialTransactionId financialTransactionId)
    {
        this.fee = fee;
        this.loyalty = loyalty;
        this.financialTransactionId = financialTransactionId;
    }

    public BigDecimal getFee()
    {
        return fee;
    }

    public void setFee(BigDecimal fee)
    {
        this.fee = fee;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getFinancialTransactionStatus()
    {
        return financialTransactionStatus;
    }

    public void setFinancialTransactionStatus(FinancialTransactionStatus financialTransactionStatus)
    {
        this.financialTransactionStatus = financialTransactionStatus;
    }


    @Override
    public Optional<HttpResponseCode> getHttpResponseCode()
    {
        // A null status does not match and falls to the empty branch, as does any status other
        // than PENDING.
        if (financialTransactionStatus == FinancialTransactionStatus.PENDING)
        {
            return Optional.of(HttpResponseCode.HTTP_ACCEPTED);
        }
        else
        {
            // An empty Optional means the response names no status code of its own.
            return Optional.empty();
        }
    }
}
