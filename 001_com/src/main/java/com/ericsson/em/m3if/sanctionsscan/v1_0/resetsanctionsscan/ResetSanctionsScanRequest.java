package com.ericsson.em.m3if.sanctionsscan.v1_0.resetsanctionsscan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Defines the ResetSanctionsScanRequest.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "resetsanctionsscanrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResetSanctionsScanRequest implements Serializable
{

    /**
     * identifies the class version for serialization/deserialisation
     */
    private static final long serialVersionUID = 1L;

    /**
     * version
     */
    @XmlAttribute
    public static final String version = "1.0";

}
