package com.ericsson.em.m3if.provisioning.v1_0.removeemail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The top of the tree for the delete Email service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removeemailresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "")
public class RemoveEmailResponse implements Serializable
{
    /**
     * The response carries no data, so the empty root element alone acknowledges the removal.
     */
    private static final long serialVersionUID = 1L;
}
