/*
 * Maps the bare root element getprofiletimeaccessrequest in the provisioning namespace to a Java
 * object through JAXB field access. The class has no bound fields, so the XML form of a request is
 * just the empty element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofiletimeaccess;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * POJO representing soap body element getprofiletimeaccessrequest
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofiletimeaccessrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class GetProfileTimeAccessRequest implements Serializable
{
    /**
     * The serial version is fixed so that serialized instances stay compatible while the class
     * shape is unchanged.
     */
    private static final long serialVersionUID = 7283947123948712645L;
}
