/*
 * Carries an identity and the image to store as its email logo, as the root element of a
 * set-email-logo request, bound field by field in propOrder sequence.
 */
package com.ericsson.em.emm.ns.v2_0.client.setemaillogo;

import com.ericsson.em.emm.ns.v1_0.common.Base64Value;
import com.ericsson.em.emm.ns.v1_0.common.Identity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stores the logo image that heads the emails of an identity (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/setemaillogo", name = "setemaillogorequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/setemaillogo", name = "", propOrder = { "identity", "imageData" })
public class SetEmailLogoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both elements are marked required, but only for schema generation. Unmarshalling without a
    // schema leaves a missing one null.
    @XmlElement(name = "identity", required = true)
    private Identity identity;

    @XmlElement(name = "imagedata", required = true)
    private Base64Value imageData;

    public Identity getIdentity() {
        return identity;
    }

    public void setIdentity(final Identity identity) {
        this.identity = identity;
    }

    public Base64Value getImageData() {
        return imageData;
    }

    // Stores the Base64Value as given, with no size or format check.
    public void setImageData(final Base64Value imageData) {
        this.imageData = imageData;
    }
}
