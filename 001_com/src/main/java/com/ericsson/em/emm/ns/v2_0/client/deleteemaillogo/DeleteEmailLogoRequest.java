/*
 * A JAXB-bound request that carries one identity element. JAXB fills the field directly on
 * unmarshalling, and callers set it through setIdentity.
 */
package com.ericsson.em.emm.ns.v2_0.client.deleteemaillogo;

import com.ericsson.em.emm.ns.v1_0.common.Identity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Removes the email logo of an identity (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/deleteemaillogo", name = "deleteemaillogorequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/deleteemaillogo", name = "", propOrder = { "identity" })
public class DeleteEmailLogoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // required=true makes a generated schema demand the element. The field itself stays null until
    // it is set or unmarshalled.
    @XmlElement(name = "identity", required = true)
    private Identity identity;

    public Identity getIdentity() {
        return identity;
    }

    // There is no null check here, so a null identity is stored as it is.
    public void setIdentity(final Identity identity) {
        this.identity = identity;
    }
}
