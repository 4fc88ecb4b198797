/*
 * Holds the details of a self-service notification template as a serializable JAXB bean. Fields
 * are bound directly through field access, so the getters and setters only copy values and add no
 * checks. Elements are written in the order given by propOrder, under lowercase XML names. Only id
 * and type carry @NotNull and required = true. The class is deprecated, so each use draws a
 * compiler warning.
 */
package com.ericsson.em.m3if.notification.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not XML element names, so renaming a field without updating
 * this list makes JAXB context creation fail; the list also fixes output order, e.g. hardlimit is
 * always written before defaultsoftlimit.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selfservicenotificationtemplatedetailstype",
         namespace = "http://www.provider.example/em/emm/notification/v1_0/common",
         propOrder = { "id", "type", "description", "hardLimit", "defaultSoftLimit", "selfServicePeriodType",
                       "selfServicePeriodLength" })
public class SelfServiceNotificationTemplateDetails implements Serializable {

    // Kept fixed so Java-serialized instances still deserialize after compatible edits; changing
    // it makes older streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // @NotNull acts only when Bean Validation is run on the object; required = true shapes the
    // schema, and unmarshalling alone leaves a missing id as null.
    @NotNull
    @XmlElement(name = "id",
                required = true)
    private Long id;

    // @Valid cascades into the value, but this enum declares no constraints of its own, so
    // @NotNull does the actual check.
    @NotNull
    @Valid
    @XmlElement(name = "type",
                required = true)
    private SelfServiceNotificationType type;

    // Checked only by the project's @IsMultiWordString constraint; there is no @NotNull here.
    @IsMultiWordString
    @XmlElement(name = "description")
    private String description;

    // Both limits are optional BigDecimal values, so a value such as 12.50 keeps its exact decimal
    // digits instead of being rounded as a double would be.
    @XmlElement(name = "hardlimit")
    private BigDecimal hardLimit;

    @XmlElement(name = "defaultsoftlimit")
    private BigDecimal defaultSoftLimit;

    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;

    // No constraint bounds this value or ties it to selfServicePeriodType, so null, zero or
    // negative lengths pass through unchanged.
    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * @return the type
     */
    public SelfServiceNotificationType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(final SelfServiceNotificationType type) {
        this.type = type;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * @return the hardLimit
     */
    public BigDecimal getHardLimit() {
        return hardLimit;
    }

    /**
     * @param hardLimit the hardLimit to set
     */
    public void setHardLimit(final BigDecimal hardLimit) {
        this.hardLimit = hardLimit;
    }

    /**
     * @return the defaultSoftLimit
     */
    public BigDecimal getDefaultSoftLimit() {
        return defaultSoftLimit;
    }

    /**
     * @param defaultSoftLimit the defaultSoftLimit to set
     */
    public void setDefaultSoftLimit(final BigDecimal defaultSoftLimit) {
        this.defaultSoftLimit = defaultSoftLimit;
    }

    /**
     * @return the selfServicePeriodType
     */
    public SelfServicePeriodType getSelfServicePeriodType() {
        return selfServicePeriodType;
    }

    /**
     * @param selfServiceeriodType the selfServiceeriodType to set
     */
    public void setSelfServicePeriodType(final SelfServicePeriodType selfServiceeriodType) {
        this.selfServicePeriodType = selfServiceeriodType;
    }

    /**
     * @return the selfServicePeriodLength
     */
    public Integer getSelfServicePeriodLength() {
        return selfServicePeriodLength;
    }

    /**
     * @param selfServicePeriodLength the selfServicePeriodLength to set
     */
    public void setSelfServicePeriodLength(final Integer selfServicePeriodLength) {
        this.selfServicePeriodLength = selfServicePeriodLength;
    }
}
