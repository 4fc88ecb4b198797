/*
 * Three states, UNRESOLVED, REJECTED or APPROVED, bound as a string-valued XML enumeration whose
 * values are the constant names.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common", name = "unresolveremittancestatus")
@XmlEnum(String.class)
public enum UnresolveRemittanceStatus {

	UNRESOLVED, REJECTED, APPROVED

}
