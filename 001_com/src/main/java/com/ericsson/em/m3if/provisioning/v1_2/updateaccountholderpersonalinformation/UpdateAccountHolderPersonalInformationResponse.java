/*
 * Declares the empty JAXB root element that answers an account holder personal information update
 * in the provisioning v1_2 namespace; because it has no instance fields, it marshals as an element
 * with no content.
 */
package com.ericsson.em.m3if.provisioning.v1_2.updateaccountholderpersonalinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response information in the message part of the
 * updateaccountholderpersonalinformation SOAP message is a
 * UpdateAccountHolderPersonalInformationResponse element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "updateaccountholderpersonalinformationresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "")
public class UpdateAccountHolderPersonalInformationResponse implements Serializable {
    /**
     * Java serialization checks this value on deserialization, so changing it makes streams
     * written with the old value fail to load, even though the class holds no instance state.
     */
    private static final long serialVersionUID = 1L;
}
