/*
 * Returns an identity's logo as a Base64Value under the root element of a get-email-logo response,
 * with JAXB binding the single field directly.
 */
package com.ericsson.em.emm.ns.v2_0.client.getemaillogo;

import com.ericsson.em.emm.ns.v1_0.common.Base64Value;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The email logo of an identity (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/getemaillogo", name = "getemaillogoresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/getemaillogo", name = "", propOrder = { "imageData" })
public class GetEmailLogoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Not marked required, unlike the request's identity. A response with no imagedata element
    // leaves this null, so callers must handle null before reading the image.
    @XmlElement(name = "imagedata")
    private Base64Value imageData;

    public Base64Value getImageData() {
        return imageData;
    }

    public void setImageData(final Base64Value imageData) {
        this.imageData = imageData;
    }
}
