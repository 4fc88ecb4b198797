/*
 * JAXB maps this class to and from the withdrawresponse root element, which carries the
 * transaction id, the provider's transaction id, a status, and optionally a new balance, a
 * message, an extension and a timeout. @SignedElements names only transactionid,
 * providertransactionid and status, so the optional elements fall outside that list. The
 * constructor assigns fields directly, with no setters in between. Its parameters come in a
 * different order from propOrder: status comes after newBalance and message among the arguments,
 * but before them in the XML.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.withdraw;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.serviceprovider.v1_1.common.Status;
import com.ericsson.em.m3if.serviceprovider.v1_1.common.Timeout;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "withdrawresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "",
propOrder = {"transactionId", "providerTransactionId", "status", "newBalance", "message", "extension", "timeout"})
@SignedElements(
{"transactionid", "providertransactionid", "status"})
public class WithdrawResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed Long, so a missing transactionid element leaves null, which fails @NotNull. A request,
    // by contrast, keeps 0.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    // Required. It must not be blank, can be at most 256 characters, and must also pass
    // IsExternalTransactionIdString.
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true)
    private String providerTransactionId;

    @NotNull
    @XmlElement(name = "status", required = true)
    private Status status;

    @Valid
    @XmlElement(name = "newbalance", type = MoneyDetails.class)
    private MoneyDetails newBalance;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // Optional. When the element is absent this stays null, and getTimeout then returns null.
    @Valid
    @XmlElement(name = "timeout", required = false)
    private Timeout timeout;

    // JAXB needs this no-arg constructor to create the object before it fills the fields.
    public WithdrawResponse() {
        // Constructor without args for JAXB
    }

    // Arguments are stored as given with no checks. Keep to this parameter order, as status sits
    // fifth here and not third as in the XML.
    public WithdrawResponse(Long transactionId, String providerTransactionId, MoneyDetails newBalance, String message, Status status,
            ExtensionType extension, Timeout timeout) {
        this.transactionId = transactionId;
        this.providerTransactionId = providerTransactionId;
        this.newBalance = newBalance;
        this.message = message;
        this.status = status;
        this.extension = extension;
        this.timeout = timeout;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long value) {
        this.transactionId = value;
    }

    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    public void setProviderTransactionId(String value) {
        this.providerTransactionId = value;
    }

    public MoneyDetails getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(MoneyDetails value) {
        this.newBalance = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType value) {
        this.extension = value;
    }

    /**
     * @return timeout element in this class or null
     */
    public Timeout getTimeout() {
        return this.timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *            allowed object is {@link Timeout }
     * 
     */
    public void setTimeout(Timeout value) {
        this.timeout = value;
    }
}
