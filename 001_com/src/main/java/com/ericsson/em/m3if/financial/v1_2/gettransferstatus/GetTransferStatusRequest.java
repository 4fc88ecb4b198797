package com.ericsson.em.m3if.financial.v1_2.gettransferstatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The get transfer status request specifies a previously requested financial transfer for which the status is to be retrieved.
 *
 */
@XmlRootElement(name = "gettransferstatusrequest", namespace = "http://www.provider.example/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/financial/v1_2", propOrder = {"transactionId"})
public class GetTransferStatusRequest implements Serializable {

    /**
     * Needed for serialisation.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defines current version of this request.
     */
    @XmlAttribute
    public static final String version = "1.2";

    /**
     * Unique ID for the transaction to know the status of.
     */
    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    /**
     * Gets the identifier of the transaction.
     *
     * @return unique id of the transaction
     */
    public Long getTransactionId() {
        // Boxed Long so that a missing element stays null and is then caught by NotNull.
        return transactionId;
    }

    /**
     * Sets the identifier of the transaction.
     *
     * @param transactionId unique id of the transaction
     */
    public void setTransactionId( Long transactionId ) {
        this.transactionId = transactionId;
    }
}
