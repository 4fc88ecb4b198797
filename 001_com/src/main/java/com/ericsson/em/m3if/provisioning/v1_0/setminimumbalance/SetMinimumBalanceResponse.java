package com.ericsson.em.m3if.provisioning.v1_0.setminimumbalance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <code>SetMinimumBalanceResponse</code>
* <p>
* Success response for minimum balance change request
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetMinimumBalanceResponse</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name></name>
*    <requirement>REQUIRED</requirement>
*    <format>None</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "setminimumbalanceresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetMinimumBalanceResponse implements Serializable
{
    /** The serialVersionUID */
    private static final long serialVersionUID = 1L;
}
