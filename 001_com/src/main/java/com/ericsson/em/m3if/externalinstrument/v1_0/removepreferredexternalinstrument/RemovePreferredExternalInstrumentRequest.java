package com.ericsson.em.m3if.externalinstrument.v1_0.removepreferredexternalinstrument;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java class for RemovePreferredExternalInstrumentRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RemovePreferredExternalInstrumentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *          &lt;element name="identity" type="IdentityValue" minOccurs="0" maxOccurs="1"/> 
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */

@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "removepreferredexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "", propOrder = { "identity" })
public class RemovePreferredExternalInstrumentRequest implements Serializable {

    /**
     * Optional identity of the person making the request.
     */
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /**
     * @return Contains the identity of the person making the request.
     */
    public IdentityValue getIdentity() {
        // Null when the optional identity element is absent. Unlike the other classes in this set,
        // this class declares no serialVersionUID, so Java derives one from the class structure.
        return identity;
    }

    /**
     * Set the person id making the request.
     * 
     * @param identity
     *            the person id making the request
     */
    public void setIdentity(IdentityValue identity) {
        // Optional: null is valid and no constraint requires a value; any value present is checked
        // through @Valid.
        this.identity = identity;
    }
}
