/*
 * Names the directions a float-transfer rule between hierarchies permits. With both javax and
 * jakarta annotations present, either JAXB runtime maps each constant to its name as an XML
 * string.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "floattransferbetweenhierarchiesrule")
@jakarta.xml.bind.annotation.XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "floattransferbetweenhierarchiesrule")
@XmlEnum(value = String.class)
@jakarta.xml.bind.annotation.XmlEnum(value = String.class)
public enum FloatTransferBetweenHierarchiesRule {
  SEND,
  RECEIVE,
  SEND_AND_RECEIVE
}
