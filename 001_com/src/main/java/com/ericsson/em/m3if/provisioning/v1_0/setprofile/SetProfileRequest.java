package com.ericsson.em.m3if.provisioning.v1_0.setprofile;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for SetProfile service.
 */
@XmlRootElement(name = "setprofilerequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "identity", "profile", "reason", "otp", "quoteId" })
public class SetProfileRequest implements Serializable, QuoteRequest {

    // Bump only when the serialized form changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Being static, this is not bound per instance, so every request reports version 1.0.
    @XmlAttribute
    public static final String version = "1.0";

    // There is no NotNull here, so an absent identity passes validation.
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    // Profile is the only mandatory element in this request.
    @NotNull
    @IsProfileName
    @XmlElement(name = "profile", required = true)
    private String profile;

    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    @Valid
    @XmlElement(name = "otp", type = OtpValue.class)
    private OtpValue otp;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Kept out of this class's XML; SetProfileApprovalRequest exposes it through an annotated
    // getter.
    @XmlTransient
    protected FinancialTransactionId financialTransactionId;

    // Defaults to false, so a plain request is never marked as rated by approval unless the
    // subclass sets it.
    @XmlTransient
    protected Boolean wasRatingManagedByApproval = false;

    /**
     * Sets the identity property.
     * 
     * @param identity
     */
    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    /**
     * Gets the identity property.
     * 
     * @return identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Gets the profile from object
     * 
     * @return profile
     */
    public String getProfile() {
        return this.profile;
    }

    /**
     * Sets profile for object
     * 
     * @param profile
     */
    public void setProfile(final String profile) {
        this.profile = profile;
    }

    /**
     * Gets the reason.
     * 
     * @return
     *         possible object is {@link String }
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setReason(final String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the financialTransactionId property.
     * 
     * @return
     *         possible object is {@link FinancialTransactionId }
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Gets the OTP
     * 
     * @return otp
     */
    public OtpValue getOtp() {
        return this.otp;
    }

    /**
     * Sets value of the otp property.
     * 
     * @param value
     *            allowed object is: {@link OtpValue}
     */
    public void setOtp(final OtpValue value) {
        this.otp = value;
    }

    // This implements QuoteRequest, so the quote id travels with the profile change.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * This field indicates if the rating have been performed by the approval service.
     * 
     * @return wasRatingManagedByApproval
     */
    public Boolean getWasRatingManagedByApproval() {
        // Returns false for a directly built request, since nothing in this class sets the field.
        return wasRatingManagedByApproval;
    }
}
