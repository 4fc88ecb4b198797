package com.ericsson.em.m3if.limit.v1_1.getaccountlimits;

import com.ericsson.em.m3if.limit.v1_1.common.LimitDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "getaccountlimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "", propOrder = {"limits"})
public class GetAccountLimitsResponse implements Serializable {

    // The wrapper element is always written, and an empty list produces an empty limits element;
    // null entries in the list fail validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "limits", required = true)
    @XmlElements({@XmlElement(name = "limit", type = LimitDetails.class)})
    private List<LimitDetails> limits = new ArrayList<LimitDetails>();

    /**
     * Gets the value of the limits property.
     *
     * @return possible object is {@link List} of {@link LimitDetails}
     */
    public List<LimitDetails> getLimits() {
        // Returns the live list, so adding to it changes this response directly.
        return this.limits;
    }

    /**
     * Sets the value of the limits property.
     *
     * @param value allowed object is {@link List} of {@link LimitDetails}
     */
    public void setLimits(List<LimitDetails> value) {
        // A null argument passes through this setter but then fails the @NotNull check during
        // validation.
        this.limits = value;
    }

}
