/*
 * A two-value registration flag bound as an XML enumeration; the XML text is the constant name, Y
 * or N.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "registrationstatus", namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common")
@XmlEnum
public enum RegistrationStatus 
{
	Y,
	N;
}
