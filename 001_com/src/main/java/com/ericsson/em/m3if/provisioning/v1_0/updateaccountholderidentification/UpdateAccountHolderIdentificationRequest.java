package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderidentification;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.GenericIdentification9;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for set of identifications with information about relationship to them by updating account holder. 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
name = "updateaccountholderidentificationrequest")
    
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "identifications", "reason", "otp", "quoteId" } )
public class UpdateAccountHolderIdentificationRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    /**
     * Service contract version.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The account holder id, received in the response to the Account
     * Request.
     */
	@XmlElement(name="identity")
    @IsIdentity
    private String identity;

    /**
     * A set of identification information for the Account Holder.
     */
    @Valid 
    @NoNullElements
    @XmlElementWrapper(name = "identifications")
    @XmlElements({
      @XmlElement(name = "identification", type = GenericIdentification9.class) }
    )
    private List<GenericIdentification9> identifications;

    /**
     * A description of the reason for the update.
     */
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    @Valid
    @XmlElement(name = "otp", type = OtpValue.class)
    private OtpValue otp;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    /**
     * Financial transaction identifier is not a part of contract and it's used only internally
     * to provide correlation between {@code QuoteRequest}s and {@code UpdateAccountHolderIdentificationRequest}.
     */
    @XmlTransient
    protected FinancialTransactionId financialTransactionId;

    /**
     * Value containing information about rating calls are approved or not.
     * Information value is not a part of contract and it's used only internally
     * to provide correlation between {@code QuoteRequest}s and {@code UpdateAccountHolderIdentificationRequest}.
     */
    @XmlTransient
    protected Boolean wasRatingManagedByApproval = false;

    // No-argument constructor for XML unmarshalling; the approval flag starts false and the
    // transaction id null.
    public UpdateAccountHolderIdentificationRequest()
    {

    }

    public UpdateAccountHolderIdentificationRequest(String identity)
    {
        this.identity = identity;
    }

    public UpdateAccountHolderIdentificationRequest(String identity, List<GenericIdentification9> identifications)
    {
        this.identity = identity;
        this.identifications = identifications;
    }

    /**
     * The account holder id, received in the response to the Account
     * Request.
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * Setter for newly created account holder id.
     * 
     * @param identity
     *            newly created account holder id.
     */
    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    /**
     * @return list of {@link GenericIdentification9} related to the account holder, empty if none set.
     */
    public List<GenericIdentification9> getIdentifications()
    {
        // Never returns null, so callers can iterate directly; use containsIdentifications to tell
        // an unset list from an empty one.
        if (identifications == null)
        {
            // The empty list is immutable; add items through setIdentifications, not through this
            // result.
            return Collections.emptyList();
        }

        // Returns the stored list itself, so changes made by a caller change this request.
        return identifications;
    }

    /**
     * @param identifications
     *            list of {@link GenericIdentification9} related to the account holder.
     */
    public void setIdentifications(List<GenericIdentification9> identifications)
    {
        this.identifications = identifications;
    }

    /**
     * @return True in case list of {@link GenericIdentification9} is not null and not empty.
     */
    public boolean containsIdentifications()
    {
        // Checks the field directly, because the getter hides null behind an empty list.
        return identifications != null && !identifications.isEmpty();
    }

    /**
     * @returns the reason for the update.
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * @param reason
     *            the reason of the update
     */
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * Convenience method to tell if reason is provided.
     */
    public boolean hasReason()
    {
        // Reason is optional; an empty string still counts as provided.
        return reason != null;
    }

    /**
     * @returns financial transaction identifier
     * @see #financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        // Set only by the approval subclass, so on a plain request this stays null.
        return financialTransactionId;
    }

    public OtpValue getOtp()
    {
        return otp;
    }

    public void setOtp(OtpValue otp)
    {
        this.otp = otp;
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

    /**
     * @returns Value containing information about rating calls are approved or not.
     * @see #wasRatingManagedByApproval
     */
    public Boolean getWasRatingManagedByApproval()
    {
        // A Boolean, so it can be null if a subclass sets null, even though it starts as false.
        return wasRatingManagedByApproval;
    }

}
