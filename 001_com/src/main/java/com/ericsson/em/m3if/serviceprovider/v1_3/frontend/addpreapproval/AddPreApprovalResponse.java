package com.ericsson.em.m3if.serviceprovider.v1_3.frontend.addpreapproval;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This data structure represents Add Pre-approval response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/frontend", name = "addpreapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/frontend", name = "", propOrder = { "preApprovalId", "status", "expiryTime", "preexisting" })
public class AddPreApprovalResponse implements Serializable {

    // This response is validated as NotNull, but only the expiry time is cascaded with Valid.
    private static final long serialVersionUID = 1L;

    /**
     * The identifier for the pre-approval generated.
     * 
     * Mandatory.
     *
     */
    @NotNull
    @XmlElement(name = "preapprovalid", required = true)
    private Long preApprovalId;

    /**
     * A coded representation of a pre-approval's lifecycle status.
     * 
     * Mandatory.
     *
     */
    @NotNull
    @XmlElement(name = "status", required = true)
    private PreApprovalStatus status;

    /**
     * The expiry time for this pre-approval.
     * 
     * Optional.
     * 
     */
    @Valid
    @XmlElement(name = "expirytime", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryTime;

    /**
     * Whether an identical pre-approval already existed.
     * 
     * Mandatory.
     * 
     */
    @NotNull
    @XmlElement(name = "preexisting", required = true)
    private Boolean preexisting;

    /**
     * Public no-arg constructor.
     *
     */
    public AddPreApprovalResponse() {
    }

    /**
     * @return the preApprovalId
     */
    public Long getPreApprovalId() {
        // A boxed Long, so it is null until it is set, even though the element is required.
        return this.preApprovalId;
    }

    /**
     * @param preApprovalId
     *            the preApprovalId to set
     */
    public void setPreApprovalId(Long preApprovalId) {
        // This identifier is a plain number here, unlike the wrapped identifier type used in the
        // pre-approval details.
        this.preApprovalId = preApprovalId;
    }

    /**
     * @return the status
     */
    public PreApprovalStatus getStatus() {
        // Required element; it is not cascaded with Valid, so only its presence is checked.
        return this.status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(PreApprovalStatus status) {
        this.status = status;
    }

    /**
     * @return the expiryTime
     */
    public Iso8601DateTime getExpiryTime() {
        // May be null, since this element is optional.
        return this.expiryTime;
    }

    /**
     * @param expiryTime
     *            the expiryTime to set
     */
    public void setExpiryTime(Iso8601DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    /**
     * @return the preexisting
     */
    public Boolean getPreexisting() {
        // A boxed Boolean, so callers must handle null before unboxing.
        return this.preexisting;
    }

    /**
     * @param preexisting
     *            the preexisting to set
     */
    public void setPreexisting(Boolean preexisting) {
        // True means an identical pre-approval already existed rather than a new one being
        // created.
        this.preexisting = preexisting;
    }
}
