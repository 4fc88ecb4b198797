package com.ericsson.em.m3if.limit.v1_1.getaccountholderlimits;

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
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "getaccountholderlimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "", propOrder = {"identity"})
public class GetAccountHolderLimitsRequest implements Serializable {

    // A missing identity fails validation and is also flagged as required in the XML.
    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true,
            type = IdentityValue.class)
    private IdentityValue identity;

    // JAXB needs a public no-arg constructor to unmarshal the request.
    public GetAccountHolderLimitsRequest() {
    }

    // Convenience constructor that sets the single required field.
    public GetAccountHolderLimitsRequest(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * Gets the value of the identity property.
     *
     * @return possible object is {@link IdentityValue }
     */
    public IdentityValue getIdentity() {
        return this.identity;
    }

    /**
     * Sets the value of the identity property.
     *
     * @param value allowed object is {@link IdentityValue }
     */
    public void setIdentity(IdentityValue value) {
        this.identity = value;
    }

}
