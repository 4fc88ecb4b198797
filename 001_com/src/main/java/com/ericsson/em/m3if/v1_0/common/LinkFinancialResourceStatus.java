package com.ericsson.em.m3if.v1_0.common;

/**
 * Enumerated values written as an XML enum string.
 */
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "linkfinancialresourcestatus")
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum LinkFinancialResourceStatus {
    /**
     * Constant names are the XML text, so renaming one changes the wire format.
     */
    FAILED, SUCCESSFUL
}
