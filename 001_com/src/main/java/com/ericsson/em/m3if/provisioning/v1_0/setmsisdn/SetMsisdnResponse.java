package com.ericsson.em.m3if.provisioning.v1_0.setmsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <code>SetMsisdnResponse</code>
* <p>
* Success response for msisdn change request
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetMsisdnResponse</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name></name>
*    <requirement>REQUIRED</requirement>
*    <format>None</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "setmsisdnresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetMsisdnResponse implements Serializable
{

    /**
     * Fixed at 1; the class has no fields, so an empty element signals success.
     */
    private static final long serialVersionUID = 1L;

}
