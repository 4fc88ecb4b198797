/*
 * Request to start a transfer for an account holder. Only the identity and the amount are
 * required, and the amount must also satisfy @IsPositiveAmount. All other fields are optional, and
 * @Valid makes validation descend into each value object that is present. The class implements
 * QuoteRequest, so quote-handling code can read or set the quote id through that interface.
 * propOrder fixes the XML element sequence, which differs from the field declaration order:
 * includeOffNet is emitted between externalTransactionId and sendingFRI. Any field added later
 * must also be listed in propOrder, since a bound field missing from it is treated by JAXB as an
 * error.
 */
package com.ericsson.em.m3if.financial.v1_1.initiatetransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message for the "initiate transfer" operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "initiatetransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "accountHolderIdentity",
        "amount", "message", "quoteId", "externalTransactionId", "includeOffNet", "sendingFRI", "receivingFRI",
        "referenceId", "callbackUrl" })
public class InitiateTransferRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    // Identity of the account holder the transfer is made for, required both in the XML and by
    // @NotNull.
    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    // Transfer amount, checked by three constraints in turn: @NotNull rejects a missing value,
    // @Valid checks MoneyDetails' own fields, and @IsPositiveAmount applies the custom amount
    // check.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Optional free-text message. Null is allowed, but a present value is validated through
    // @Valid.
    @Valid
    @XmlElement(name = "message", type = MessageValue.class, required = false)
    private MessageValue message;

    // Optional quote id, also reachable through the QuoteRequest interface methods below.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    // Optional transaction id supplied by the caller, carried as a ProviderTransactionIdValue.
    @Valid
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = false)
    private ProviderTransactionIdValue externalTransactionId;

    // Optional FRI of the sending side. sendingFRI and receivingFRI are independent, and either,
    // both or neither may be present.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // Optional FRI of the receiving side.
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = false)
    private FRIValue receivingFRI;


    // Defaults to false in two places. The Java initializer covers objects built in code or
    // unmarshalled without the element, and the XML defaultValue describes the schema default.
    // Because the field is a boxed Boolean, setIncludeOffNet(null) can still leave it null, so
    // readers should not unbox it blindly.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    /**
     * The caller can pass a reference ID to help in correlating transactions on the provider system.
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * The caller can pass a call back URL to the provider system.
     */
    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    /**
     * @return the message
     */
    public MessageValue getMessage()
    {
        return this.message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(MessageValue message)
    {
        this.message = message;
    }

    /**
     * @return Transfer amount
     */
    public MoneyDetails getAmount()
    {
        return this.amount;
    }

    /**
     * @param transferAmount the transferAmount to set
     */
    public void setAmount(MoneyDetails transferAmount)
    {
        // The parameter is named transferAmount but is stored in the amount field, which getAmount
        // and validation use.
        this.amount = transferAmount;
    }

    /**
     * @return the account holder identity
     */
    public IdentityValue getAccountHolderIdentity()
    {
        return this.accountHolderIdentity;
    }

    /**
     * @param accountHolderIdentity the accountHolderIdentity to set
     */
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    // QuoteRequest accessor, returning null when no quote id was sent.
    @Override
    public QuoteId getQuoteId()
    {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    public ProviderTransactionIdValue getExternalTransactionId()
    {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ProviderTransactionIdValue externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    public Boolean getIncludeOffNet()
    {
        return this.includeOffNet;
    }

    // Accepts null, which removes the false default set by the field initializer.
    public void setIncludeOffNet(Boolean includeOffNet)
    {
        this.includeOffNet = includeOffNet;
    }

    public FRIValue getSendingFRI()
    {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue sendingFRI)
    {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI()
    {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI)
    {
        this.receivingFRI = receivingFRI;
    }

    public ReferenceIdValue getReferenceId()
    {
        return this.referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    public UrlValue getCallbackUrl()
    {
        return this.callbackUrl;
    }

    // A null callback URL is allowed, because the field has no @NotNull and its element is not
    // marked required.
    public void setCallbackUrl(UrlValue callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }
}
