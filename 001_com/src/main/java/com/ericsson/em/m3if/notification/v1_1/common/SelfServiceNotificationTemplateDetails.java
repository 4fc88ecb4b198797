/*
 * Describes one notification template with no owner field: id, type, name, description, hard and
 * default soft limits, a period type and length, and an active flag. It has the same fields,
 * element names and propOrder as the reference variant, minus friReferenceId, so JAXB writes the
 * two alike up to that last element. Only id and type are marked required and checked by NotNull;
 * the other fields are not marked required.
 */
package com.ericsson.em.m3if.notification.v1_1.common;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationType;
import com.ericsson.em.m3if.notification.v1_0.common.SelfServicePeriodType;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/notification/v1_1/common", name = "selfservicenotificationtemplatedetailstype", propOrder = {
		"id", "type", "name", "description", "hardLimit", "defaultSoftLimit", "selfServicePeriodType", "selfServicePeriodLength",
        "activeSelfServiceNotification" })
public class SelfServiceNotificationTemplateDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	// Only NotNull applies, so zero or negative ids pass validation.
	@NotNull
	@XmlElement(name = "id", required = true)
	private Long id;

	@Valid
	@NotNull
	@XmlElement(name = "type", required = true)
	private SelfServiceNotificationType type;

	// IsMultiWordString governs both name and description; neither is marked required in the
	// schema.
	@IsMultiWordString
	@XmlElement(name = "name")
	private String name;

	@IsMultiWordString
	@XmlElement(name = "description")
	private String description;

	// Not constrained, and validation does not compare it with defaultSoftLimit, so any pair of
	// values, including nulls, is accepted.
	@XmlElement(name = "hardlimit")
	private BigDecimal hardLimit;

	@XmlElement(name = "defaultsoftlimit")
	private BigDecimal defaultSoftLimit;

    // @Valid cascades into the period type when it is present; a null value is accepted because
    // there is no NotNull.
    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;

    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

    // A primitive boolean that defaults to false. When marshalled it is always written, because a
    // primitive cannot be null.
    @XmlElement(name = "activeselfservicenotification")
    private boolean activeSelfServiceNotification;

	public SelfServiceNotificationTemplateDetails() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public SelfServiceNotificationType getType() {
		return type;
	}

	public void setType(SelfServiceNotificationType type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getHardLimit() {
		return this.hardLimit;
	}

	public void setHardLimit(BigDecimal hardLimit) {
		this.hardLimit = hardLimit;
	}

	public BigDecimal getDefaultSoftLimit() {
		return this.defaultSoftLimit;
	}

	public void setDefaultSoftLimit(BigDecimal defaultSoftLimit) {
		this.defaultSoftLimit = defaultSoftLimit;
	}

    public SelfServicePeriodType getSelfServicePeriodType() {
        return selfServicePeriodType;
    }

    public void setSelfServicePeriodType(SelfServicePeriodType selfServiceeriodType) {
        this.selfServicePeriodType = selfServiceeriodType;
    }

    public Integer getSelfServicePeriodLength() {
        return selfServicePeriodLength;
    }

    // Stores any value, including null, zero or a negative number; no constraint on the field
    // would reject it later.
    public void setSelfServicePeriodLength(Integer selfServicePeriodLength) {
        this.selfServicePeriodLength = selfServicePeriodLength;
    }

    public boolean isActiveSelfServiceNotification() {
        return activeSelfServiceNotification;
    }

    public void setActiveSelfServiceNotification(boolean activeSelfServiceNotification) {
        this.activeSelfServiceNotification = activeSelfServiceNotification;
    }

}
