/*
 * Empty reply to a PIN reset callback. JAXB maps it to a pinresetresponse root element in the v1_1
 * callback namespace, and that element carries no child elements.
 */
package com.ericsson.em.m3if.callback.v1_1.pinreset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for the PIN Reset service.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "pinresetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "")
public class PinResetResponse implements Serializable
{
    /**
     * This is the only member. It is static, so JAXB field access ignores it and no instance state
     * is serialized.
     */
    private static final long serialVersionUID = 1L;
}
