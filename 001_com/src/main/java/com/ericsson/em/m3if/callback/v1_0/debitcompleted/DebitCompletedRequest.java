/*
 * Defines the JAXB-bound body of the debit completed callback, marshalled as the
 * debitcompletedrequest element in the callback v1_0 namespace. Fields are read and written
 * directly, and propOrder fixes their element order. Bean Validation annotations state the rules
 * each field must meet. The SignedElements list names three of the four elements and leaves
 * receiverinfo out.
 */
package com.ericsson.em.m3if.callback.v1_0.debitcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debit completed request
 */
@Deprecated
@XmlRootElement(name = "debitcompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = { "transactionId",
        "externalTransactionId", "receiverInfo", "status" })
@SignedElements(value = { "transactionid", "externaltransactionid", "status" })
public class DebitCompletedRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A static constant annotated as an XML attribute, so the value 1.0 is the same for every
    // instance.
    @XmlAttribute
    public static final String version = "1.0";

    // A primitive long, so it reads 0 until set and has no Bean Validation constraint; an unset id
    // and an id of 0 look alike.
    @XmlElement(name = "transactionid", required = true)
    private long transactionId;

    // Must be non-null, non-blank, at most 256 characters and accepted by the external transaction
    // id check; a 257-character value fails the length rule.
    @NotNull
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid", required = true)
    private String externalTransactionId;

    // Valid makes validation descend into ReceiverInfo's own constraints, so a bad nested field
    // fails the whole request.
    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    @NotNull
    @XmlElement(name = "status", required = true)
    private FinancialTransactionStatus status;

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public FinancialTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(FinancialTransactionStatus status) {
        this.status = status;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }
}
