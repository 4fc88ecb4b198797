/*
 * Describes a request for an account holder approval. It names who must approve, the kind of
 * approval, the expiry time, the message and a callback URL, plus an optional reference id and an
 * optional initiator. It is marshalled as initiateaccountholderapprovalrequest, with the children
 * in that order. Five fields are marked NotNull and @Valid, so validation rejects a request
 * missing any of them and also checks each value's own constraints. The setters assign whatever
 * they receive; their @NotNull parameter marks take effect only where method validation is
 * applied.
 */
package com.ericsson.em.m3if.approvals.v1_0.initiateaccountholderapproval;

import com.ericsson.em.m3if.financial.v1_1.common.UserApprovalType;
import com.ericsson.em.m3if.v1_0.common.ApprovalMessageValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Initiate Account Holder Approval Request
 * Interface Data type used to request an Account Holder Approval
 *
 */
@XmlRootElement(name = "initiateaccountholderapprovalrequest", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0",
        propOrder =
            {
                "approver",
                "approvalType",
                "approvalExpiryTime",
                "message",
                "callbackUrl",
                "referenceId",
                "initiator"
            })

public class InitiateAccountHolderApprovalRequest implements Serializable
{
    // The serialization version is 0; changing it makes previously serialized instances unreadable
    // by this class.
    private static final long serialVersionUID = 0L;

    @Valid
    @NotNull
    @XmlElement(required = true, name = "approver", type = IdentityValue.class)
    private IdentityValue approver;

    @Valid
    @NotNull
    @XmlElement(required = true, name = "approvaltype", type = UserApprovalType.class)
    private UserApprovalType approvalType;

    // Only the presence of the expiry and the constraints of Iso8601DateTime itself are checked
    // here; nothing in this class compares the time against the current moment.
    @Valid
    @NotNull
    @XmlElement(required = true, name = "approvalexpirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime approvalExpiryTime;

    @Valid
    @NotNull
    @XmlElement(required = true, name = "message", type = ApprovalMessageValue.class)
    private ApprovalMessageValue message;

    // The callback URL is required on the wire and must pass any constraints declared in UrlValue.
    @Valid
    @NotNull
    @XmlElement(required = true, name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    // Optional: required is false and there is no NotNull, so the element may be absent, and
    // @Valid checks it only when it is present.
    @Valid
    @XmlElement(required = false, name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    // Optional like referenceId, and written last in propOrder, after referenceid.
    @Valid
    @XmlElement(name = "initiator", type = IdentityValue.class)
    private IdentityValue initiator;

    public IdentityValue getApprover()
    {
        return approver;
    }

    public void setApprover(@NotNull final IdentityValue approver)
    {
        this.approver = approver;
    }

    public UserApprovalType getApprovalType()
    {
        return approvalType;
    }

    public void setApprovalType(@NotNull final UserApprovalType status)
    {
        approvalType = status;
    }

    public Iso8601DateTime getApprovalExpiryTime()
    {
        return approvalExpiryTime;
    }

    public void setApprovalExpiryTime(@NotNull final Iso8601DateTime approvalExpiryTime)
    {
        this.approvalExpiryTime = approvalExpiryTime;
    }

    public ApprovalMessageValue getMessage()
    {
        return message;
    }

    public void setMessage(@NotNull final ApprovalMessageValue message)
    {
        this.message = message;
    }

    public UrlValue getCallbackUrl()
    {
        return callbackUrl;
    }

    public void setCallbackUrl(@NotNull final UrlValue callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }

    public IdentityValue getInitiator()
    {
        return initiator;
    }

    // The only setter whose parameter is marked Nullable, matching the initiator's optional role.
    public void setInitiator(@Nullable final IdentityValue initiator)
    {
        this.initiator = initiator;
    }

    /**
     * The reference ID for the approval.
     *
     * @return reference id associated with the approval
     */
    public ReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    /**
     * The reference ID for the approval.
     *
     * @param referenceId
     *        The referenceId to set
     */
    public void setReferenceId(final ReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

}
