package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MinuteOrHourUnit.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="MinuteOrHourUnit">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MINUTE"/>
 *     &lt;enumeration value="HOUR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "minuteorhourunit")
@XmlEnum
public enum MinuteOrHourUnit {

	/**
	 * JAXB maps the constant names as the XML values, so renaming a constant changes the accepted
	 * wire value.
	 */
	MINUTE, HOUR;

}
