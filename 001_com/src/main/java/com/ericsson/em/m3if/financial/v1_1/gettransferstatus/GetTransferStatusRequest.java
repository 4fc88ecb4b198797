/*
 * Request for the deprecated get-transfer-status operation, identifying a transfer only by its
 * numeric transaction id. The id is a required XML element and must be non-null under bean
 * validation. A static version constant is declared next to it.
 */
package com.ericsson.em.m3if.financial.v1_1.gettransferstatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request type for the "get transfer status" operation.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "gettransferstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "transactionId", })
public class GetTransferStatusRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Static final constant shared by every instance. It has no setter and cannot change per
    // request.
    @XmlAttribute
    public static final String version = "1.1";

    // Boxed Long, so an unset id stays null rather than 0 and is caught by @NotNull during
    // validation.
    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    /**
     * The M3IF TransactionID of the transfer.
     *
     * @return Long
     */
    public Long getTransactionId()
    {
        return this.transactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(Long transactionId)
    {
        this.transactionId = transactionId;
    }
}
