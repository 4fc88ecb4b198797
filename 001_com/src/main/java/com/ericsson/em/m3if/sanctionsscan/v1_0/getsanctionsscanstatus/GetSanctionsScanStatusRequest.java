package com.ericsson.em.m3if.sanctionsscan.v1_0.getsanctionsscanstatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Defines the GetSanctionsScanStatusRequest.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "getsanctionsscanstatusrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/sanctionsscan/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetSanctionsScanStatusRequest implements Serializable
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
