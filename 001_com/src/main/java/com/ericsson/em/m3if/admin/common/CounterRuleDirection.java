/*
 * Enumerates the four directions a counter limit rule can take; each constant is written to XML
 * under its own name.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "counterruledirection")
@XmlEnum
public enum CounterRuleDirection
{

    BOTH,

    TO,

    FROM,

    NONE;
}
