package com.ericsson.em.m3if.reasons.v1_0.common;

import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import javax.xml.bind.annotation.XmlType;

/**
 * This class is a type definition for the types of reasons.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/reasons/v1_0/common", name = "reasontype")
@IsMappedEnumType(title = "Reason type")
public enum ReasonType
{
	/**
	 * The constant names are used as the string values that ReasonTypeValue holds.
	 */
	APPROVE_APPROVAL,

	REJECT_APPROVAL
}
