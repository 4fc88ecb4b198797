/*
 * Empty JAXB root element sent back after an account holder logo deletion; it has no fields, so it
 * marshals to an element with no content.
 */
package com.ericsson.em.m3if.notification.v1_0.deleteaccountholderlogo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to expose The data definition of
 * {@link DeleteAccountHolderLogoResponse}.
 */
@XmlRootElement(name = "deleteaccountholderlogoresponse",
                namespace = "http://www.provider.example/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.provider.example/em/emm/notification/v1_0")
public class DeleteAccountHolderLogoResponse implements Serializable {

    /**
     * Fixed serialization id, and the class's only member.
     */
    private static final long serialVersionUID = 1L;

}
