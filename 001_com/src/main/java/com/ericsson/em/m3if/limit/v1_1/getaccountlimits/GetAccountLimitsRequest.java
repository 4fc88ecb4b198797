package com.ericsson.em.m3if.limit.v1_1.getaccountlimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "getaccountlimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "", propOrder = {"fri"})
public class GetAccountLimitsRequest implements Serializable {

    // A missing FRI fails validation and is also flagged as required in the XML.
    @NotNull
    @Valid
    @XmlElement(name = "fri", required = true,
            type = FRIValue.class)
    private FRIValue fri;

    // JAXB needs a public no-arg constructor to unmarshal the request.
    public GetAccountLimitsRequest() {
    }

    // Convenience constructor that sets the single required field.
    public GetAccountLimitsRequest(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Gets the value of the fri property.
     *
     * @return possible object is {@link FRIValue }
     */
    public FRIValue getFri() {
        return this.fri;
    }

    /**
     * Sets the value of the fri property.
     *
     * @param value allowed object is {@link FRIValue }
     */
    public void setFri(FRIValue value) {
        this.fri = value;
    }

}
