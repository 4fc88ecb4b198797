/*
 * Carries a cash-voucher cancel call as a JAXB root element bound by field access, so the XML is
 * read and written straight from the private fields and the accessors serve only Java callers.
 * Bean Validation checks that token, reason and sender are set, and through @Valid it cascades
 * into every nested value that is present. The quote id is exposed through the QuoteRequest
 * contract, so code that handles quotes generically can read and store it without knowing this
 * type.
 */
package com.ericsson.em.m3if.voucher.v3_0.cancelcashvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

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
 * The propOrder entries name Java fields, not the lowercase XML names such as quoteid, so renaming
 * a field means updating this list or JAXB will reject the class when the context is built.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "cancelcashvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0",
    name = "",
    propOrder = {
        "fri", "token", "secret", "otp", "reason", "sender", "quoteId", "referenceId" })
public class CancelCashVoucherRequest implements Serializable, QuoteRequest {

    // Keep this fixed while the fields stay compatible; changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri",
            type = FRIValue.class,
            required = false)
    private FRIValue fri;

    @Valid
    @NotNull
    @XmlElement(name = "token",
            type = TokenValue.class,
            required = true)
    private TokenValue token;

    @Valid
    @XmlElement(name = "secret",
            type = SecretValue.class,
            required = false)
    private SecretValue secret;

    @Valid
    @XmlElement(name = "otp",
            type = OtpValue.class,
            required = false)
    private OtpValue otp;

    @Valid
    @NotNull
    @XmlElement(name = "reason",
            type = ReasonValue.class,
            required = true)
    private ReasonValue reason;

    @Valid
    @NotNull
    @XmlElement(name = "sender",
            type = VoucherUser.class,
            required = true)
    private VoucherUser sender;

    @Valid
    @XmlElement(name = "quoteid",
            type = QuoteId.class,
            required = false)
    private QuoteId quoteId;

    // There is no required attribute here, so JAXB treats referenceid as optional, the same as
    // required = false.
    @Valid
    @XmlElement(name = "referenceid",
            type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public TokenValue getToken() {
        return token;
    }

    public void setToken(TokenValue token) {
        this.token = token;
    }

    public SecretValue getSecret() {
        return secret;
    }

    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    public OtpValue getOtp() {
        return otp;
    }

    public void setOtp(OtpValue otp) {
        this.otp = otp;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    public VoucherUser getSender() {
        return sender;
    }

    public void setSender(VoucherUser sender) {
        this.sender = sender;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Wraps the nullable field so an unset reference comes back as Optional.empty(); marshalling
    // reads the field itself and is not affected by this wrapping.
    public Optional<ReferenceIdValue> getReferenceId() {
        return Optional.ofNullable(referenceId);
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }
}
