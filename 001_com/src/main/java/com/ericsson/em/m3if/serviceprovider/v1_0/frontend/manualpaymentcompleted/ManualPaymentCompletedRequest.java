/*
 * Carries the XML request body that reports how a manual payment ended: a transaction id, a
 * PaymentStatus and a free-text reason. All three are marked required in the XML mapping and
 * checked by the validation annotations. The class also implements ExpiredApprovalAware. It gives
 * no sending or receiving FRI and builds its supplementary text from the transaction id, so that
 * text follows whatever setTransactionId last stored.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.manualpaymentcompleted;

import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentStatus;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ManualPaymentCompletedRequest Type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "manualpaymentcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {"transactionId", "status", "reason"})
public class ManualPaymentCompletedRequest implements Serializable, ExpiredApprovalAware {
    private static final long serialVersionUID = 1L;

    // Fixed at "1.0" for every instance; being static final it has no setter and cannot differ
    // between requests.
    @XmlAttribute
    public static final String version = "1.0";
    // propOrder lists this field as transactionId while the XML element is transactionid, so
    // renaming the Java field means updating propOrder as well.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;
    @NotNull
    @XmlElement(name = "status", required = true)
    private PaymentStatus status;
    // Unlike the other two fields, which only need to be non-null, the reason must not be blank
    // and the annotation caps it at a max of 512.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public PaymentStatus getStatus() {
        return status;
    }

    public void setStatus(PaymentStatus status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public Optional<String> getSendingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // String concatenation turns the Long into text even when it is unset: 42 gives
        // "Transaction id: 42" and null gives "Transaction id: null".
        return Optional.of("Transaction id: " + transactionId);
    }
}
