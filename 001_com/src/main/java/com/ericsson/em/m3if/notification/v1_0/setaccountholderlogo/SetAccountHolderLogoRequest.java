package com.ericsson.em.m3if.notification.v1_0.setaccountholderlogo;

import com.ericsson.em.m3if.v1_0.common.Base64Value;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class SetAccountHolderLogoRequest declaration
 *
 */
@XmlRootElement(name = "setaccountholderlogorequest", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identity", "imageData" }, namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class SetAccountHolderLogoRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Both identity and imageData are required by the schema and by @NotNull, and @Valid checks
    // their nested constraints.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @Valid
    private IdentityValue identity;

    // Required here, unlike the optional imagedata of the get-logo response.
    @XmlElement(name = "imagedata", required = true)
    @NotNull
    @Valid
    private Base64Value imageData;

    /**
     * Gets the identity value of this request.
     * 
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Sets the identity value of this request.
     * 
     * @param identity
     *            the identity to set
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * Sets the image data of this request.
     * 
     * @param imageData
     *            the imageData to set
     */
    public void setImageData(Base64Value imageData) {
        this.imageData = imageData;
    }

    /**
     * Gets the image data of this request.
     * 
     * @return the imageData
     */
    public Base64Value getImageData() {
        return imageData;
    }

}
