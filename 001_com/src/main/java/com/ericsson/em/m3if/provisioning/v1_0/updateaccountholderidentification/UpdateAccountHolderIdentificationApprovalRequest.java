package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderidentification;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Provides additional financial transaction identifier to provide correlation between
 * {@code AccountHolderQuote}, {@code ApprovalRequest}s and {@link UpdateAccountHolderIdentificationRequest}.
 * </p>
 * <p>
 * Mapping between properties of main request and this request shall be ensured by the provisioning client.
 * </p>
 * 
 * @see UpdateAccountHolderIdentificationRequest#quoteId
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
name = "updateaccountholderidentificationapprovalrequest")
    
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderIdentificationApprovalRequest extends UpdateAccountHolderIdentificationRequest
{
    /**
     * No-argument constructor for XML unmarshalling; the transient correlation fields keep their
     * defaults, so the approval flag stays false.
     */
    public UpdateAccountHolderIdentificationApprovalRequest()
    {

    }

    /**
     * @param request of the initial {@link UpdateAccountHolderIdentificationRequest} call.
     * @param ratingFinancialTransactionId of the initial rating request.
     */
    public UpdateAccountHolderIdentificationApprovalRequest(UpdateAccountHolderIdentificationRequest request,
            FinancialTransactionId ratingFinancialTransactionId)
    {
        // Copies each contract field of the first request; a field added to the parent must be
        // copied here as well, or it is lost in approval.
        setIdentity(request.getIdentity());
        // The list is shared, not copied, so later changes to it show in both requests. A parent
        // with no identifications yields the shared immutable empty list.
        setIdentifications(request.getIdentifications());
        setReason(request.getReason());
        setQuoteId(request.getQuoteId());
        setOtp(request.getOtp());
        setFinancialTransactionId(ratingFinancialTransactionId);
        // Marks that rating was handled through approval, which the parent request never sets.
        setWasRatingManagedByApproval(true);
    }

    public void setWasRatingManagedByApproval(Boolean wasRatingManagedByApproval)
    {
        this.wasRatingManagedByApproval = wasRatingManagedByApproval;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Overridden only so the two fields the parent keeps out of XML are written in the approval
     * request.
     */
    @Valid
    @XmlElement(name = "financialtransactionid")
    @Override
    public FinancialTransactionId getFinancialTransactionId()
    {
        return super.getFinancialTransactionId();
    }

    @Valid
    @XmlElement(name = "wasratingmanagedbyapproval")
    @Override
    public Boolean getWasRatingManagedByApproval()
    {
        return super.getWasRatingManagedByApproval();
    }

}
