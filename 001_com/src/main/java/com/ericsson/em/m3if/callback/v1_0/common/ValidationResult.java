/*
 * Two-valued callback validation result, bound to XML as strings equal to the constant names.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "validationresult"
)

@XmlEnum(String.class)
public enum ValidationResult {
 VALIDATION_SUCCESS,
 VALIDATION_FAILED
}
