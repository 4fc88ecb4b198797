package com.ericsson.em.m3if.provisioning.v1_0.removeimsi;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The top of the tree for the delete IMSI service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removeimsiresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "")
public class RemoveImsiResponse implements Serializable
{
    /**
     * The response is empty; the root element alone acknowledges the removal.
     */
    private static final long serialVersionUID = 1L;
}
