/*
 * Two-valued enum whose constant names are the XML string values of the
 * accountholderoverdraftstatus type.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "accountholderoverdraftstatus")
@XmlEnum(String.class)
public enum AccountHolderOverdraftStatus {
    ENABLED,
    DISABLED
}
