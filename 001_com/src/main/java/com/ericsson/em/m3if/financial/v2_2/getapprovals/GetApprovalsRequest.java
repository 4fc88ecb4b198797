/*
 * JAXB root element getapprovalsrequest in the v2_2 financial namespace. It carries no parameters
 * of its own, only a fixed version attribute, and the class is deprecated.
 */
package com.ericsson.em.m3if.financial.v2_2.getapprovals;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get approval details request
 */
@XmlRootElement(name = "getapprovalsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v2_2")
@Deprecated
public class GetApprovalsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Static final, so every instance reports the same value and no setter can change it.
	 */
	@XmlAttribute
	public static final String version = "2.2";
}
