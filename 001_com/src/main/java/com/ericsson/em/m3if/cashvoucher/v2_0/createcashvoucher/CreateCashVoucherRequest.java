/*
 * Holds a cash voucher creation request in the v2_0 cash voucher XML namespace, bound to XML by
 * JAXB through its fields. Sender, receiver and amount are the required elements, and each is
 * validated through its own type by @Valid. The separate sender username, email and external id
 * strings are optional and checked on their own. As a QuoteRequest, it exposes a quote id that
 * quotation code can read or set. With no constructor declared, Java supplies the public no-arg
 * one that JAXB needs.
 */
package com.ericsson.em.m3if.cashvoucher.v2_0.createcashvoucher;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherUser;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsUsername;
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
 * propOrder names fields, not elements, and sets the output order. A newly mapped field must be
 * added here, or JAXB rejects the class.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/cashvoucher/v2_0", name = "createcashvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/cashvoucher/v2_0", name = "", propOrder = {
    "fri",
    "sender",
    "senderUsername",
    "senderEmail",
    "senderExternalId",
    "receiver",
    "amount",
    "secret",
    "message",
    "quoteId"
})
public class CreateCashVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = -5610780454499329925L;

    // Here fri is a FRIValue object validated through its own constraints, not a plain string.
    @Valid
    @XmlElement(name = "fri", required = false)
    private FRIValue fri;

    // Both sender and receiver must be present as full CashVoucherUser objects. @NotNull rejects a
    // missing one, and @Valid checks the fields inside it.
    @Valid
    @NotNull
    @XmlElement(name = "sender", type = CashVoucherUser.class, required = true)
    private CashVoucherUser sender;
    
    // This field and the email and external id below are optional extra sender details. They are
    // validated independently of the sender object.
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "senderusername", required = false)
    private String senderUsername;
    
    @IsEmail
    @XmlElement(name = "senderemail", required = false)
    private String senderEmail;
    
    @Length(max = 30)
    @IsExternalReferenceString
    @XmlElement(name = "senderexternalid", required = false)
    private String senderExternalId;

    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = CashVoucherUser.class, required = true)
    private CashVoucherUser receiver;

    // Must be present, pass MoneyDetails' own constraints and satisfy @IsPositiveAmount.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Optional, at most 128 characters, checked as a secret string and marked as a sensitive
    // value.
    @Length(max = 128)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "secret", required = false)
    private String secret;
    
    // Free text of up to 128 characters, allowed to span lines under the multiline
    // restricted-string check.
    @Length(max = 128)
    @IsMultilineRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    // Optional; when present, @Valid applies QuoteId's own constraints.
    @Valid
    @XmlElement(name = "quoteid", required = false)
    private QuoteId quoteId;

    // Overrides QuoteRequest, so generic quotation code can read or replace the quote id on this
    // request.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }


    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public CashVoucherUser getSender() {
        return sender;
    }

    public void setSender(CashVoucherUser sender) {
        this.sender = sender;
    }
    
    public String getSenderUsername() {
        return senderUsername;
    }

    public String getSenderEmail() {
		return senderEmail;
	}


	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	public String getSenderExternalId() {
		return senderExternalId;
	}

	public void setSenderExternalId(String senderExternalId) {
		this.senderExternalId = senderExternalId;
	}

	public void setSenderUsername(String senderUsername) {
        this.senderUsername = senderUsername;
    }

    public CashVoucherUser getReceiver() {
        return receiver;
    }

    public void setReceiver(CashVoucherUser receiver) {
        this.receiver = receiver;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }
    
    public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}
    
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
   
}
