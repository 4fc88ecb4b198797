/*
 * Describes a request to release the funds held on a resource, with an optional receiving FRI and
 * a mandatory reason. JAXB reads and writes the three fields in the order resourceid,
 * receivingfri, reason. Bean Validation checks the two required ones and cascades into each
 * value's own constraints.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.releasetransientfinancialresourcefunds;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "releasetransientfinancialresourcefundsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId", "receivingFri", "reason" })
public class ReleaseTransientFinancialResourceFundsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Transient Financial Resource ID
     */
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue resourceId;

    /**
     * Receiving FRI
     */
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    @Valid
    private FRIValue receivingFri;

    /**
     * Reason
     */
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    @Valid
    @NotNull
    private ReasonValue reason;

    /**
     * @return the resourceId
     */
    public FRIValue getResourceId() {
        return resourceId;
    }

    /**
     * @param resourceId
     *            the resourceId to set
     */
    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * @return the receivingFri
     */
    public Optional<FRIValue> getReceivingFri() {
        // Returns an empty Optional when the element was absent, so callers handle the case of no
        // receiving FRI without a null check.
        return Optional.ofNullable(receivingFri);
    }

    /**
     * @param receivingFri
     *            the receivingFri to set
     */
    public void setReceivingFri(FRIValue receivingFri) {
        this.receivingFri = receivingFri;
    }

    /**
     * @return the reason
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }
}
