/*
 * Carries a shared counter's name and optional limit as a serializable value bound by JAXB. JAXB
 * uses the fields directly in propOrder order, and only the name carries validation constraints.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * User profile shared counter
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user/common", 
		name = "userprofilesharedcounter",
		propOrder = {
				"name", 
				"limit"
		})
public final class UserProfileSharedCounter implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// The name is the only element marked required and the only constrained field, capped at 64
	// characters.
	@Length(max = 64)
	@IsASCIISimpleString
	@NotBlank
	@XmlElement(name = "name", required = true) 
	private String name;

	// Has no constraint or required flag, so limit may be null, in which case JAXB writes no limit
	// element.
	@XmlElement(name = "limit") 
	private BigDecimal limit;

	public String getName() {
		return name;
	}

	public BigDecimal getLimit() {
		return limit;
	}

	public void setLimit(BigDecimal limit) {
		this.limit = limit;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
