/*
 * Carries the outcome of a relatives lookup as a JAXB-bound message: the relatives list is written
 * as a relatives wrapper element holding one relative element per RelativeInformation. Bean
 * Validation cascades into each entry through @Valid, and the list also carries the NoNullElements
 * constraint.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getrelatives;

import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetRelatives response message.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getrelativesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "relatives" })
public class GetRelativesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so callers can add entries through getRelatives() without first
    // calling the setter.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "relatives")
    @XmlElements({ @XmlElement(name = "relative", type = RelativeInformation.class) })
    private List<RelativeInformation> relatives = new LinkedList<RelativeInformation>();

    /**
     * Get the relatives.
     *
     * @return the relatives
     */
    public List<RelativeInformation> getRelatives() {
        // Returns the live list, not a copy, so a caller's changes show up in the marshalled
        // response.
        return this.relatives;
    }

    /**
     * Set the relatives.
     *
     * @param relatives
     *            the relatives
     */
    public void setRelatives(List<RelativeInformation> relatives) {
        // Stores the given reference as is; passing null replaces the default empty list, and
        // getRelatives then returns null.
        this.relatives = relatives;
    }
}
