/*
 * Carries a request to transfer money to a bank account, bound to XML through JAXB and checked by
 * bean-validation annotations on its fields. JAXB reads and writes the fields directly, so the
 * getters and setters serve only Java callers. Besides the plain accessors, the class meets the
 * QuoteRequest and ExpiredApprovalAware contracts: it exposes its quote id, its sending FRI as an
 * Optional, no receiving FRI, and the sending identity as supplementary text.
 */
package com.ericsson.em.m3if.financial.v1_3.transfertobankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order and must name every mapped field by its Java name; a field
 * added without an entry here makes JAXB reject the class when its context is built.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "transfertobankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = { "sendingIdentity", "sendingFRI", "amount", "senderNote", "receiverMessage", "quoteId",
                "maxNumberOfRetries" })
@SuppressWarnings("squid:S1133")
@Deprecated
public class TransferToBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware
{
    private static final long serialVersionUID = 1L;

    @IsIdentity
    @XmlElement(name = "sendingidentity")
    private String sendingIdentity;

    // @Valid cascades validation into MoneyDetails, so its own constraints run as well as the
    // positive-amount check; the element is required both in XML and by @NotNull.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // The two free-text fields share the same restricted-string rule and differ only in their
    // length limit: 256 for the sender note, 100 for the receiver message.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Only a lower bound of 0 is given, so any non-negative retry count passes.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private Integer maxNumberOfRetries;

    public TransferToBankAccountRequest()
    {
        // Default ctor required for JAXB
    }

    // Fills only the identity and the amount; the FRI, texts, quote id and retry count stay null
    // until set.
    public TransferToBankAccountRequest(String sendingIdentity, MoneyDetails amount)
    {
        this.sendingIdentity = sendingIdentity;
        this.amount = amount;
    }

    public String getSendingIdentity()
    {
        return sendingIdentity;
    }

    public void setSendingIdentity(String sendingIdentity)
    {
        this.sendingIdentity = sendingIdentity;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    // Returns the raw field, possibly null; getSendingFri below, spelled with a lower-case ri,
    // wraps the same field in an Optional.
    public String getSendingFRI()
    {
        return sendingFRI;
    }

    public void setSendingFRI(String sendingFRI)
    {
        this.sendingFRI = sendingFRI;
    }

    public String getSenderNote()
    {
        return senderNote;
    }

    public void setSenderNote(String senderNote)
    {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage()
    {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage)
    {
        this.receiverMessage = receiverMessage;
    }

    public Integer getMaxNumberOfRetries()
    {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(final Integer maxNumberOfRetries)
    {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }


    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }


    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }


    @Override
    public Optional<String> getSendingFri()
    {
        return Optional.ofNullable(sendingFRI);
    }


    // Always empty, because the request holds no receiving account field.
    @Override
    public Optional<String> getReceivingFri()
    {
        return Optional.empty();
    }


    // Prefixes the identity, so an identity of ID:123 yields an Optional of "Sending identity:
    // ID:123"; a null identity makes the ternary give null and so an empty Optional, never the
    // text "null".
    @Override
    public Optional<String> getSupplementaryData()
    {
        return Optional.ofNullable(sendingIdentity == null ? null : "Sending identity: " + sendingIdentity);
    }
}
