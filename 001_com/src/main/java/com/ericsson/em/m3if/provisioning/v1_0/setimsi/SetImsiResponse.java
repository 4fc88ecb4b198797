package com.ericsson.em.m3if.provisioning.v1_0.setimsi;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <code>SetImsiResponse</code>
* <p>
* Success response for imsi change request
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetImsiResponse</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name></name>
*    <requirement>REQUIRED</requirement>
*    <format>None</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "setimsiresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetImsiResponse implements Serializable
{

    /**
     * Has no XmlAccessorType, so the package or JAXB default access applies; the class carries no
     * fields, and an empty element means success.
     */
    private static final long serialVersionUID = 1L;

}
