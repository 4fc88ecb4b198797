/*
 * Empty JAXB response for setting an account holder logo; it marshals only the root element.
 */
package com.ericsson.em.m3if.notification.v1_0.setaccountholderlogo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class SetAccountHolderLogoResponse declaration
 *
 */
@XmlRootElement(name = "setaccountholderlogoresponse", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class SetAccountHolderLogoResponse implements Serializable {
    /**
     * Kept at 1 for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;
}
