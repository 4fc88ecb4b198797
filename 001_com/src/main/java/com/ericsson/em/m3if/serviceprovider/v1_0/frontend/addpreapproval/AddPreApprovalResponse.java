package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.addpreapproval;

import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AddPreApprovalResponse message, a receipt object returned by EM Server to M3IF.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "addpreapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "preApprovalId", "status" })
public class AddPreApprovalResponse implements Serializable {
    // Both fields are NotNull and required in XML, so a receipt must carry an id and a status to
    // pass validation.
    private static final long serialVersionUID = 1L;

    /**
     * The status of the operation.
     */
    @XmlElement(name = "status", required = true)
    @NotNull
    private PreApprovalStatus status;

    /**
     * The unique identifier of this pre-approved transaction.
     */
    @XmlElement(name = "preapprovalid", required = true)
    @NotNull
    private Long preApprovalId;

    /**
     * Default constructor for JAXB marshalling.
     */
    public AddPreApprovalResponse() {
    }

    /**
     * Construct a new AddPreApprovalResponse.
     * 
     * @param preApprovalId
     *            the identifier of this pre-approved transaction
     * @param status
     *            the status of the operation
     */
    public AddPreApprovalResponse(final Long preApprovalId, final PreApprovalStatus status) {
        // The arguments go through the setters in this order, but neither setter checks anything,
        // so a null id or status is kept until validation runs.
        setPreApprovalId(preApprovalId);
        setStatus(status);

    }

    /**
     * Holds the status of a pre-approval.
     * 
     * @return the status
     */
    public PreApprovalStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final PreApprovalStatus status) {
        this.status = status;
    }

    /**
     * Holds the pre-approval id.
     * 
     * @return the pre-approval id associated with this transaction
     */
    public Long getPreApprovalId() {
        return preApprovalId;
    }

    /**
     * @param preApprovalId
     *            the preapprovalid to set
     */
    public void setPreApprovalId(final Long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }
}
