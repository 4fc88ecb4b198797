package com.ericsson.em.m3if.transientfinancialresource.v1_0.canceltransientfinancialresource;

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

/**
 * This is the root element of the cancel request. Elements are ordered as resourceid,
 * receivingfri, reason.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v1_0",
        name = "canceltransientfinancialresourcerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v1_0",
        name = "",
        propOrder = { "resourceId", "receivingFri", "reason" })
public class CancelTransientFinancialResourceRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both resourceId and reason must be non-null to pass validation. receivingFri may be absent.
    @Valid
    @NotNull
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    private FRIValue resourceId;

    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    private FRIValue receivingFri;

    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    /**
     * Getter for the resourceId
     *
     * @return a {@link com.ericsson.em.m3if.v1_0.common.FRIValue}
     */
    public FRIValue getResourceId() {
        return resourceId;
    }

    /**
     * Setter for the resourceId
     *
     * @param resourceId
     *            {@link com.ericsson.em.m3if.v1_0.common.FRIValue}
     */
    public void setResourceId(final FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Getter for the receivingFri
     *
     * @return an {@link Optional} of {@link com.ericsson.em.m3if.v1_0.common.FRIValue}, empty if not set
     */
    public Optional<FRIValue> getReceivingFri() {
        // This wraps the nullable field, so callers get Optional.empty() instead of null when
        // receivingfri was omitted. JAXB reads the field directly, so the Optional type does not
        // affect marshalling.
        return Optional.ofNullable(receivingFri);
    }

    /**
     * Setter for the receivingFri
     *
     * @param receivingFri
     *            {@link com.ericsson.em.m3if.v1_0.common.FRIValue}
     */
    public void setReceivingFri(final FRIValue receivingFri) {
        // Passing null clears the value, after which the getter returns an empty Optional.
        this.receivingFri = receivingFri;
    }

    /**
     * Getter for the reason
     *
     * @return a {@link com.ericsson.em.m3if.v1_0.common.ReasonValue}
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Setter for the reason
     *
     * @param reason
     *            {@link com.ericsson.em.m3if.v1_0.common.ReasonValue}
     */
    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }

}
