/*
 * JAXB maps this class to and from the withdrawrequest root element: the resource to debit, the
 * account holder, a positive amount, a transaction id, an optional message, an optional
 * transmission counter and an optional extension. propOrder lists Java field names, while
 * @SignedElements lists the XML element names in lowercase and reaches into the nested amount
 * element through slash paths. The list covers resource, accountholderid, the amount value and
 * currency, and transactionid, but leaves out message, transmissioncounter and extension. The two
 * convenience constructors fill fields through the setters, and the longer one builds on the
 * shorter.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.withdraw;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for withdraw anonymous XML complex type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "withdrawrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "",
propOrder = {"resource", "accountHolderId", "amount", "transactionId", "message", "transmissionCounter", "extension"})
@SignedElements(
{"resource", "accountholderid", "amount/amount", "amount/currency", "transactionid"})
public class WithdrawRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "resource", required = true)
    private String resource;

    @NotEmpty
    @IsIdentity
    @XmlElement(name = "accountholderid", required = true)
    private String accountHolderId;

    // Required and checked recursively with @Valid, and IsPositiveAmount also applies to the whole
    // MoneyDetails.
    @Valid
    @NotNull
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails amount;

    // A primitive long cannot be null, so if the transactionid element is absent during
    // unmarshalling the field keeps its default 0.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private long transactionId;

    // Optional free text of at most 256 characters, also checked by IsRestrictedString.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    // Optional. It is set only by the seven-argument constructor or the setter, and stays null
    // otherwise.
    @Valid
    @XmlElement(name = "transmissioncounter", required = false, type = TransmissionCounter.class)
    private TransmissionCounter transmissionCounter;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // JAXB needs this no-arg constructor to create the object before it fills the fields.
    public WithdrawRequest() {
        // Constructor without args for JAXB
    }

    // Leaves transmissionCounter null. Use the seven-argument form when a counter must be sent.
    public WithdrawRequest(String resource, String accountHolderId, MoneyDetails amount, long transactionId, String message,
            ExtensionType extension) {
        setResource(resource);
        setAccountHolderId(accountHolderId);
        setAmount(amount);
        setTransactionId(transactionId);
        setMessage(message);
        setExtension(extension);
    }

    public WithdrawRequest(String resource, String accountHolderId, MoneyDetails amount, long transactionId, String message, TransmissionCounter transmissionCounter,
            ExtensionType extension) {
        // Sets the six shared fields first and then adds the counter, so this constructor fills
        // every field the class declares.
        this(resource, accountHolderId, amount, transactionId, message, extension);
        this.setTransmissionCounter(transmissionCounter);
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType value) {
        this.extension = value;
    }

    public String getAccountHolderId() {
        return accountHolderId;
    }

    public void setAccountHolderId(String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return transmissionCounter element in this class or null
     */
    public TransmissionCounter getTransmissionCounter() {
        return this.transmissionCounter;
    }

    /**
     * Sets the transmissionCounter element on this class.
     * 
     * @param transmissionCounter
     *            TransmissionCounter element
     */
    public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }
}
