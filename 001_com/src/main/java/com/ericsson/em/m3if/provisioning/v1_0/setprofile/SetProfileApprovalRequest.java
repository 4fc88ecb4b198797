package com.ericsson.em.m3if.provisioning.v1_0.setprofile;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the request which will be sent to the approval service.
 */
@XmlRootElement(name = "setprofileapprovalrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetProfileApprovalRequest extends SetProfileRequest {

    /**
     * JAXB needs a no-argument constructor, and wasRatingManagedByApproval keeps its inherited
     * default of false.
     */
    public SetProfileApprovalRequest() {
        super();
    }

    /**
     * Constructs a SetProfileApprovalRequest class.
     *
     * @param request
     *            The original request
     * @param ratingFinancialTransactionId
     *            The financial transaction id for a rated service.
     */
    public SetProfileApprovalRequest(final SetProfileRequest request,
                                     final FinancialTransactionId ratingFinancialTransactionId) {
        // Every bound field of the original request is copied, so a field added to
        // SetProfileRequest must also be copied here or it is lost in the approval request.
        this.setIdentity(request.getIdentity());
        this.setProfile(request.getProfile());
        this.setReason(request.getReason());
        this.setQuoteId(request.getQuoteId());
        this.setOtp(request.getOtp());
        // This always marks the request as rated through approval, unlike the base default of
        // false.
        this.setWasRatingManagedByApproval(true);
        // The id may be null if the caller passes null, and nothing here rejects that.
        this.setFinancialTransactionId(ratingFinancialTransactionId);
    }

    /**
     * Set wasRatingManagedByApproval field.
     *
     * @param wasRatingManagedByApproval
     *            Set to true when used for rating.
     */
    public void setWasRatingManagedByApproval(final Boolean wasRatingManagedByApproval) {
        this.wasRatingManagedByApproval = wasRatingManagedByApproval;
    }

    /**
     * Set the financial transaction ID.
     *
     * @param financialTransactionId
     *            financial transaction identifier.
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the value of the financialTransactionId property.
     *
     * @return possible object is {@link FinancialTransactionId }
     */
    @Override
    @Valid
    @XmlElement(name = "financialtransactionid")
    public FinancialTransactionId getFinancialTransactionId() {
        // The override exists so that these annotations expose the base class's XmlTransient value
        // as an element in this subtype's XML.
        return super.getFinancialTransactionId();
    }

    /**
     * This field indicates if the rating should have been performed by the approval service.
     *
     * @return wasRatingManagedByApproval
     */
    @Override
    @Valid
    @XmlElement(name = "wasratingmanagedbyapproval")
    public Boolean getWasRatingManagedByApproval() {
        // This override binds the flag as an element here, although the base class keeps it out of
        // its XML.
        return super.getWasRatingManagedByApproval();
    }
}
