/*
 * Marshals to an empty resetsanctionsscanresponse root element with no attributes or children, so
 * a reset reply carries only its element name; the empty XmlType name makes its type anonymous.
 */
package com.ericsson.em.m3if.sanctionsscan.v1_0.resetsanctionsscan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "resetsanctionsscanresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResetSanctionsScanResponse implements Serializable
{

    /**
     * identifies the class version for serialization/deserialisation
     */
    private static final long serialVersionUID = 1L;

}
