/*
 * Four schedule values declared under both javax and jakarta JAXB annotations, so either binding
 * runtime maps them to the same frequency type.
 */
package com.ericsson.em.m3if.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum( String.class )
@jakarta.xml.bind.annotation.XmlEnum( String.class )
@XmlType( namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "frequency" )
@jakarta.xml.bind.annotation.XmlType( namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "frequency" )
public enum Frequency
{

    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY

}
