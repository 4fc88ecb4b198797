package com.ericsson.em.m3if.financial.v1_0.gettransferstatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request implementation. This is deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettransferstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "transactionId" })
public class GetTransferStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Written as a fixed version attribute on the root element; it is static final, so
    // unmarshalling never changes it.
    @XmlAttribute
    public static final String version = "1.0";

    // required = true marks the element mandatory in the schema, and @NotNull enforces it on the
    // object, since the boxed Long defaults to null.
    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    /**
     * Get the ID of the transfer for which we want to check the status.
     *
     * @return The transaction id
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Set the ID of the transfer for which we want to check the status.
     *
     * @param transactionId The transaction id
     */
    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }
}
