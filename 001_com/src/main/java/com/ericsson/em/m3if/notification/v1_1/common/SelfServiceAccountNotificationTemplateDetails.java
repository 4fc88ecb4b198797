/*
 * Describes one notification template bound to an account: id, type, name, description, two
 * limits, a period type and length, an active flag and accountId. JAXB writes the elements in
 * propOrder, which here puts name before type. The sibling detail classes put type before name, so
 * the element order differs from theirs. Only id, type and accountId are declared required; the
 * rest may be absent.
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
@XmlType(namespace = "http://www.vendor.example/em/emm/notification/v1_1/common", name = "selfserviceaccountnotificationtemplatedetailstype", propOrder = {
		"id", "name", "type", "description", "hardLimit", "defaultSoftLimit", "selfServicePeriodType", "selfServicePeriodLength",
        "activeSelfServiceNotification", "accountId" })
public class SelfServiceAccountNotificationTemplateDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	// Only NotNull applies, so any non-null value passes validation, including zero or a negative
	// number.
	@NotNull
	@XmlElement(name = "id", required = true)
	private Long id;

	@Valid
	@NotNull
	@XmlElement(name = "type", required = true)
	private SelfServiceNotificationType type;

	@IsMultiWordString
	@XmlElement(name = "name")
	private String name;

	@IsMultiWordString
	@XmlElement(name = "description")
	private String description;

	// Neither limit carries a constraint, so validation accepts null, negative values, or a soft
	// limit above the hard limit.
	@XmlElement(name = "hardlimit")
	private BigDecimal hardLimit;

	@XmlElement(name = "defaultsoftlimit")
	private BigDecimal defaultSoftLimit;

    @Valid
    @XmlElement(name = "selfserviceperiodtype")
    private SelfServicePeriodType selfServicePeriodType;

    // There is no range check and no rule linking this field to selfServicePeriodType, so either
    // can be set without the other.
    @XmlElement(name = "selfserviceperiodlength")
    private Integer selfServicePeriodLength;

    // A primitive boolean: an absent element leaves it false, and a missing value cannot be told
    // apart from an explicit false.
    @XmlElement(name = "activeselfservicenotification")
    private boolean activeSelfServiceNotification;

	// Marked required in the generated schema and validated by IsPositiveLong with allowNull =
	// false. Each applies only when the schema or a validator is actually used.
	@IsPositiveLong(allowNull = false)
	@XmlElement(name = "accountid", required = true)
	private Long accountId;

	public SelfServiceAccountNotificationTemplateDetails() {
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

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

    public boolean isActiveSelfServiceNotification() {
        return activeSelfServiceNotification;
    }

    public void setActiveSelfServiceNotification(boolean activeSelfServiceNotification) {
        this.activeSelfServiceNotification = activeSelfServiceNotification;
    }

}
