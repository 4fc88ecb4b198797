/*
 * Two-valued flag bound by javax XML Binding as a string enumeration whose XML values are the
 * constant names.
 */
package com.ericsson.em.m3if.v1_0.common;

@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isreceivermsisdnrequired")
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum IsReceiverMsisdnRequired {
    RECEIVER_MSISDN_REQUIRED,
    RECEIVER_MSISDN_NOT_REQUIRED
}
