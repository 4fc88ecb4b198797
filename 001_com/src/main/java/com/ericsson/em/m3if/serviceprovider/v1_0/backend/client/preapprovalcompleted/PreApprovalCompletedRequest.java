package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.preapprovalcompleted;

import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Class describing {@code preapprovalcompletedrequest} within {@code preapprovalcompleted}. */
@XmlRootElement(name = "preapprovalcompletedrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "preApprovalId",
            "status", "receiverInfo" })
@Deprecated
public class PreApprovalCompletedRequest implements Serializable
{
    // Kept at 1 so that serialized instances stay compatible; raise it when the serialized field
    // set changes incompatibly.
    private static final long serialVersionUID = 1L;

    /** Protocol version identifier. */
    @XmlAttribute
    public static final String version = "1.0";

    /** The {@code preapprovalid} identifies the current pre-approval. */
    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    /**
     * The {@code status} of the completed pre-approval.
     */
    @XmlElement(name = "status", required = true)
    @NotNull
    private PreApprovalStatus status;

    /** The receiver of the pre-approval */
    @XmlElement(name = "receiverinfo", required = true, type = ReceiverInfo.class)
    @Valid
    @NotNull
    private ReceiverInfo receiverInfo;

    /**
     * @return the {@code preApprovalId}
     */
    public Long getPreApprovalId()
    {
        // The getter returns the boxed Long, so callers get null rather than an exception when the
        // required preapprovalid is missing.
        return preApprovalId;
    }

    /**
     * @param preApprovalId
     *            the pre approval Id to set
     */
    public void setPreApprovalId(final Long preApprovalId)
    {
        this.preApprovalId = preApprovalId;
    }

    /**
     * @return the status
     */
    public PreApprovalStatus getStatus()
    {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final PreApprovalStatus status)
    {
        this.status = status;
    }

    /**
     * @return the receiver info
     */
    public ReceiverInfo getReceiverInfo()
    {
        return receiverInfo;
    }

    /**
     * @param receiverInfo
     *            the receiver info to set
     */
    public void setReceiverInfo(final ReceiverInfo receiverInfo)
    {
        // Receiver info is both NotNull and Valid, so its nested constraints are checked along
        // with this object and a null value fails validation.
        this.receiverInfo = receiverInfo;
    }
}
