/*
 * XML values are the constant names themselves, so renaming a constant changes the wire format.
 */
package com.ericsson.em.m3if.externalrating.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum(value = String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "eraccounttype")
public enum ERAccountType {

    E_MONEY,
    COMMISSIONING,
    LOYALTY_POINTS;

}
