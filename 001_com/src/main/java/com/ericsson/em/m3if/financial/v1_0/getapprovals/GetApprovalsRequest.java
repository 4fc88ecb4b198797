/*
 * Request body for the deprecated get-approvals call; it holds no data except a fixed version
 * attribute of 1.0.
 */
package com.ericsson.em.m3if.financial.v1_0.getapprovals;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@Deprecated
public class GetApprovalsRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Static final, so the version is the same on every instance and cannot come from input.
	 */
	@SuppressWarnings("unused")
	@XmlAttribute
	public static final String version="1.0";
}
