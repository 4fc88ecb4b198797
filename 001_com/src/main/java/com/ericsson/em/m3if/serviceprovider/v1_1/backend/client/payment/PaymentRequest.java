/*
 * Holds the data of a payment request and binds its seven elements to XML in the fixed propOrder
 * sequence. Instances are built either through one of the two constructors, which only chain the
 * setters, or through the no-argument constructor plus setters. Bean validation annotations set
 * the rule for each field. The class-level annotations name transactionId as the identity-tracing
 * field under the grouping paymentcomplete, and list the signed elements: transactionid,
 * accountholderid, and the amount and currency inside amount. Those entries are XML element paths,
 * so renaming one of those elements means updating that list.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.payment;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * PaymentRequest
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "transactionId", grouping = "paymentcomplete")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "", propOrder =
{
        "transactionId", "accountHolderId", "receivingFRI", "amount", "message", "transmissionCounter", "extension" })
@SignedElements(
{"transactionid", "accountholderid", "amount/amount", "amount/currency" })
public class PaymentRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Boxed, so an unset id stays null and fails @NotNull. getTransactionId unboxes it, however,
    // and throws NullPointerException if it is called before an id is set.
    @NotNull
    @XmlElement(name = "transactionid", type = Long.class, required = true)
    private Long transactionId;

    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderid", type = String.class, required = true)
    private String accountHolderId;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", type = String.class, required = true)
    private String receivingFRI;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // Optional free text of at most 256 characters, limited to what @IsRestrictedString accepts. A
    // null value is left out of the XML.
    @Length(max = 256)
    @XmlElement(name = "message", type = String.class)
    @IsRestrictedString
    private String message;

    // Optional counter kept as text. @IsIntegerStringWithinRange with min 0 requires it to read as
    // a non-negative integer, so "3" passes and "-1" does not.
    @IsIntegerStringWithinRange(min = 0)
    @XmlElement(name = "transmissioncounter", type = String.class)
    private String transmissionCounter;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // Used when unmarshalling. Every field starts null, and the four @NotNull fields must be set
    // before validation passes.
    public PaymentRequest()
    {
    }

    // Leaves transmissionCounter null, so that element is omitted. The primitive long parameter
    // means a null id cannot be passed.
    public PaymentRequest(long transactionId, String acctHolderId, String receivingFRI, MoneyDetails amount, String message,
            ExtensionType extension)
    {
        this.setTransactionId(transactionId);
        this.setAccountHolderId(acctHolderId);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
        this.setMessage(message);
        this.setExtension(extension);
    }

    // Same as the six-argument form plus transmissionCounter. Each setter only assigns, so the
    // order of the calls has no effect.
    public PaymentRequest(long transactionId, String acctHolderId, String receivingFRI, MoneyDetails amount, String message,
            String transmissionCounter, ExtensionType extension)
    {
        this.setTransactionId(transactionId);
        this.setAccountHolderId(acctHolderId);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
        this.setMessage(message);
        this.setExtension(extension);
        this.setTransmissionCounter(transmissionCounter);
    }

    public String getReceivingFRI()
    {
        return receivingFRI;
    }

    public void setReceivingFRI(String receivingFRI)
    {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    public String getAccountHolderId()
    {
        return accountHolderId;
    }

    public void setAccountHolderId(String accountHolderId)
    {
        this.accountHolderId = accountHolderId;
    }

    public long getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(long transactionId)
    {
        this.transactionId = transactionId;
    }

    public String getTransmissionCounter()
    {
        return transmissionCounter;
    }

    public void setTransmissionCounter(String transmissionCounter)
    {
        this.transmissionCounter = transmissionCounter;
    }

}
