/*
 * Two-valued flag bound by javax XML Binding as a string enumeration; with no per-constant
 * override, each constant's name is its XML value.
 */
package com.ericsson.em.m3if.v1_0.common;

@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "issecretforintendedreceiverrequired")
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum IsSecretForIntendedReceiverRequired {
    SECRET_FOR_INTENDED_RECEIVER_REQUIRED,
    SECRET_FOR_INTENDED_RECEIVER_NOT_REQUIRED
}
