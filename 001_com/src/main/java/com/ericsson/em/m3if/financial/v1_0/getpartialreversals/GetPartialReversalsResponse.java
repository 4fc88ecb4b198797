/*
 * Response body carrying the partial reversals found. It marshals as a partialreversals wrapper
 * element holding one partialreversal element per list entry, in list order.
 */
package com.ericsson.em.m3if.financial.v1_0.getpartialreversals;

import com.ericsson.em.m3if.financial.v1_0.common.PartialReversal;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getpartialreversalsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlType(name = "", propOrder = {
    "partialReversals"
}, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetPartialReversalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The list starts empty, so a default-built response marshals an empty wrapper rather than
    // omitting it. Each entry is cascaded into by @Valid and checked by NoNullElements.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "partialreversals", required = true)
    @XmlElements({@XmlElement(name = "partialreversal", type = PartialReversal.class)})
    private List<PartialReversal> partialReversals = new LinkedList<>();

    public GetPartialReversalsResponse() {
        // JAXB
    }

    // Stores the caller's list reference as is, so later changes to that list show in the
    // response. A null argument leaves the field null.
    public GetPartialReversalsResponse(List<PartialReversal> prvs) {
        partialReversals = prvs;
    }

    public List<PartialReversal> getPartialReversals() {
        return partialReversals;
    }

    public void setPartialReversals(List<PartialReversal> partialReversals) {
        this.partialReversals = partialReversals;
    }
}
