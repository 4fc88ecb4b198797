/*
 * Holds the input of an update: a required id and type, plus an optional limit and description.
 * JAXB reads and writes the fields directly, in the order id, type, limit, description. The
 * constraint annotations take effect only when a bean validator is run on the object. The getters
 * and setters only expose the fields to Java code.
 */
package com.ericsson.em.m3if.notification.v1_0.updateselfservicenotification;

import com.ericsson.em.m3if.notification.v1_0.common.SelfServiceNotificationType;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/notification/v1_0", name = "updateselfservicenotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/notification/v1_0", name = "", propOrder = { "id", "type", "limit", "description" })
public class UpdateSelfServiceNotificationRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	// It is static and final, so every instance carries the same value and incoming XML cannot
	// change it.
	@XmlAttribute
	public final static String version = "1.0";

	@IsPositiveLong(allowNull = false)
	@XmlElement(name = "id", required = true)
	private Long id;

	// @Valid cascades validation into the type object, while NotNull rejects a missing one.
	@Valid
	@NotNull
	@XmlElement(name = "type", required = true)
	private SelfServiceNotificationType type;

	// No constraint is declared here, so validation accepts null or any value for the limit.
	@XmlElement(name = "limit")
    private BigDecimal limit;

	@Length(max = 64)
	@IsRestrictedString
	@XmlElement(name = "description")
	private String description;

	public UpdateSelfServiceNotificationRequest() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

    public SelfServiceNotificationType getType() {
        return this.type;
    }

    public void setType(SelfServiceNotificationType type) {
        this.type = type;
    }

    public BigDecimal getLimit() {
        return this.limit;
    }

    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
