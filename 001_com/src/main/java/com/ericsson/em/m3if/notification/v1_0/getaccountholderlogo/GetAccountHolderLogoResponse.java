package com.ericsson.em.m3if.notification.v1_0.getaccountholderlogo;

import com.ericsson.em.m3if.v1_0.common.Base64Value;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class GetAccountHolderLogoResponse declaration
 *
 */
@XmlRootElement(name = "getaccountholderlogoresponse", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "imageData"}, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class GetAccountHolderLogoResponse implements Serializable {
    // Kept at 1 so serialized instances stay compatible while the field layout is unchanged.
    private static final long serialVersionUID = 1L;

    // Optional, unlike the request side: the element may be absent and the field null, so callers
    // must handle a response with no image.
    @XmlElement(name = "imagedata", required = false)
    @Valid
    private Base64Value imageData;

    /**
     * Sets the image data of this response.
     * @param imageData the imageData to set
     */
    public void setImageData(Base64Value imageData) {
        this.imageData = imageData;
    }

    /**
     * Gets the image data of this response.
     * @return the imageData
     */
    public Base64Value getImageData() {
        // May return null when the response carried no imagedata element.
        return imageData;
    }

}
