/*
 * Holds one notification template tied to friReferenceId instead of an account id. It has the same
 * id, type, name, description, limit, period and active-flag fields as the other detail types. Its
 * propOrder puts type before name and ends with friReferenceId, which fixes the XML element order.
 * Only id, type and friReferenceId are marked required. The setters store values as given without
 * checks, so the constraints take effect only when a bean validator runs.
 */
package com.ericsson.em.m3if.notification.v1_1.common;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationType;
import com.ericsson.em.m3if.notification.v1_0.common.SelfServicePeriodType;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/notification/v1_1/common", name = "selfserviceaccountreferencenotificationtemplatedetailstype", propOrder = {
		"id", "type", "name", "description", "hardLimit", "defaultSoftLimit", "selfServicePeriodType", "selfServicePeriodLength",
        "activeSelfServiceNotification", "friReferenceId" })
public class SelfServiceAccountReferenceNotificationTemplateDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	// NotNull alone applies, so any non-null value passes, including zero or a negative number.
	@NotNull
	@XmlElement(name = "id", required = true)
	private Long id;

	// NotNull rejects a missing type, and @Valid then checks the nested object's own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "type", required = true)
	private SelfServiceNotificationType type;

	// Name and description both use IsMultiWordString, and no length limit is declared on either.
	@IsMultiWordString
	@XmlElement(name = "name")
	private String name;

	@IsMultiWordString
	@XmlElement(name = "description")
	private String description;

	// An unconstrained BigDecimal. The XML element name is fixed as hardlimit, so renaming the
	// field leaves the XML unchanged, but the propOrder entry must be updated too.
	@XmlElement(name = "hardlimit")
	private BigDecimal hardLimit;

	@XmlElement(name = "defaultsoftlimit")
	private BigDecimal defaultSoftLimit;

    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;

    // Nullable and unchecked; nothing requires it to accompany selfServicePeriodType.
    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

    // A primitive, so a document without this element yields false.
    @XmlElement(name = "activeselfservicenotification")
    private boolean activeSelfServiceNotification;

	// Validated by IsPositiveLong with allowNull = false and marked required in the generated
	// schema.
	@IsPositiveLong(allowNull = false)
	@XmlElement(name = "frireferenceid", required = true)
	private Long friReferenceId;

	public SelfServiceAccountReferenceNotificationTemplateDetails() {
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

    public void setSelfServicePeriodLength(Integer selfServicePeriodLength) {
        this.selfServicePeriodLength = selfServicePeriodLength;
    }

    public boolean isActiveSelfServiceNotification() {
        return activeSelfServiceNotification;
    }

    public void setActiveSelfServiceNotification(boolean activeSelfServiceNotification) {
        this.activeSelfServiceNotification = activeSelfServiceNotification;
    }

	public Long getFriReferenceId() {
		return friReferenceId;
	}

	public void setFriReferenceId(Long frireferenceId) {
		this.friReferenceId = frireferenceId;
	}

}
