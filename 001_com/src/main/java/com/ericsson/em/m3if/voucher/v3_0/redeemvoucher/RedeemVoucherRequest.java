package com.ericsson.em.m3if.voucher.v3_0.redeemvoucher;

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
 * M3IF-Voucher Interface for accessing the voucher functionalities in M3IF. <br>
 * These functionalities are provided by the Voucher Service.
 *
 */
@XmlRootElement(name = "redeemvoucherrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {"fri", "receiver", "token", "secret", "otp", "quoteId"})
@Deprecated
public class RedeemVoucherRequest implements Serializable, QuoteRequest {
    // Implements QuoteRequest, so quoteId is read and written through that interface.
    private static final long serialVersionUID = 1L;

    // fri is optional while receiver and token are mandatory. Validation fails only when receiver
    // or token is null.
    @XmlElement(name = "fri", required = false, type = com.ericsson.em.m3if.v1_0.common.FRIValue.class)
    @Valid
    private FRIValue fri;

    // @Valid cascades into VoucherUser, so its own constraints apply whenever a receiver is
    // present.
    @XmlElement(name = "receiver", required = true, type = com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser.class)
    @Valid
    @NotNull
    private VoucherUser receiver;

    // The voucher is identified by this token. A null token fails @NotNull.
    @XmlElement(name = "token", required = true, type = com.ericsson.em.m3if.v1_0.common.TokenValue.class)
    @Valid
    @NotNull
    private TokenValue token;

    // Optional in the schema. Whether a secret is needed is not checked by this class.
    @XmlElement(name = "secret", required = false, type = com.ericsson.em.m3if.v1_0.common.SecretValue.class)
    @Valid
    private SecretValue secret;

    @XmlElement(name = "otp", required = false, type = com.ericsson.em.m3if.v1_0.common.OtpValue.class)
    @Valid
    private OtpValue otp;

    // No type is given, so JAXB uses the declared QuoteId type. The element is omitted when null.
    @XmlElement(name = "quoteid", required = false)
    @Valid
    private QuoteId quoteId;

    // Overrides the QuoteRequest accessor and returns the field as stored, possibly null.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Get the Fund Registration Identifier (FRI) value
     *
     * @return {@link FRIValue}
     */
    public FRIValue getFri() {
        return fri;
    }

    /**
     * Set the Fund Registration Identifier (FRI)
     *
     * @param fri
     */
    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Get the Voucher Receiver's user details
     *
     * @return {@link VoucherUser}
     */
    public VoucherUser getReceiver() {
        return receiver;
    }

    /**
     * Set the Voucher Receiver's user details
     *
     * @param receiver
     */
    public void setReceiver(final VoucherUser receiver) {
        this.receiver = receiver;
    }

    /**
     * Get the voucher Token value
     *
     * @return {@link TokenValue}
     */
    public TokenValue getToken() {
        return token;
    }

    /**
     * Set the voucher Token value
     *
     * @param token
     */
    public void setToken(final TokenValue token) {
        this.token = token;
    }

    /**
     * Get the voucher Secret value
     *
     * @return {@link SecretValue}
     */
    public SecretValue getSecret() {
        return secret;
    }

    /**
     * Set the voucher Secret value
     *
     * @param secret
     */
    public void setSecret(final SecretValue secret) {
        this.secret = secret;
    }

    /**
     * Get the OTP value
     *
     * @return {@link OtpValue}
     */
    public OtpValue getOtp() {
        return otp;
    }

    /**
     * Set the OTP
     *
     * @param otp
     */
    public void setOtp(final OtpValue otp) {
        this.otp = otp;
    }
}
