package com.ericsson.em.m3if.voucher.v3_1.redeemvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * VoucherService RedeemVoucher Request
 *
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "redeemvoucherrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1", name = "", propOrder = { "fri", "receiver", "token", "secret", "otp", "quoteId" })
public class RedeemVoucherRequest implements Serializable, QuoteRequest, Assistable {

    // Serialization version for this request; changing the shape of the fields without changing
    // this value can break deserialization of instances already stored or sent with the old
    // layout.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = false)
    private FRIValue fri;

    // Receiver and token are the only elements marked required and not null; a request without
    // either fails bean validation and is written as required in the XML schema.
    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = VoucherUser.class, required = true)
    private VoucherUser receiver;

    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    // Secret and otp are optional here, so callers must handle both being null when the request is
    // redeemed.
    @Valid
    @XmlElement(name = "secret", type = SecretValue.class, required = false)
    private SecretValue secret;

    @Valid
    @XmlElement(name = "otp", type = OtpValue.class, required = false)
    private OtpValue otp;

    // The element name is lowercase "quoteid" while the propOrder entry uses the field name
    // "quoteId"; propOrder refers to Java field names, so renaming the field requires updating
    // propOrder too.
    @Valid
    @XmlElement(name = "quoteid", required = false)
    private QuoteId quoteId;

    // Implements the QuoteRequest contract; returns null when no quote was attached to the
    // request.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Gets the Flexible Reference Identifier Recharge.
     * 
     * @return Flexible Reference Identifier.
     */
    public FRIValue getFri() {
        return fri;
    }

    /**
     * Sets the Flexible Reference Identifier Recharge.
     * 
     * @param aFri
     *            Flexible Reference Identifier.
     */
    public void setFri(FRIValue aFri) {
        fri = aFri;
    }

    /**
     * Gets the receiver details of the voucher.
     * 
     * @return the receiver details of the voucher.
     */
    public VoucherUser getReceiver() {
        return receiver;
    }

    /**
     * Sets the receiver details of the voucher.
     * 
     * @param receiver
     *            the receiver details of the voucher.
     */
    public void setReceiver(VoucherUser receiver) {
        this.receiver = receiver;
    }

    /**
     * Gets the token.
     * 
     * @return token
     */
    public TokenValue getToken() {
        return token;
    }

    /**
     * Sets the token.
     * 
     * @param token
     *            the unique token to allow verification of the voucher code.
     */
    public void setToken(TokenValue token) {
        this.token = token;
    }

    /**
     * Gets the secret code.
     * 
     * @return secret
     */
    public SecretValue getSecret() {
        return secret;
    }

    /**
     * Sets the secret code.
     * 
     * @param secret
     *            the optional secret code of the voucher.
     */
    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    /**
     * Gets the Otp.
     * 
     * @return otp
     */
    public OtpValue getOtp() {
        return otp;
    }

    /**
     * Sets the Otp.
     * 
     * @param otp
     *            the optional one time password of the voucher.
     */
    public void setOtp(OtpValue otp) {
        this.otp = otp;
    }

}
