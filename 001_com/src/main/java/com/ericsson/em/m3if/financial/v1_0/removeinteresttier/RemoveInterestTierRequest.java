/*
 * A request naming the threshold of the interest tier to remove, held as one MoneyDetails element
 * that JAXB binds through the field. JAXB uses the no-argument constructor when unmarshalling. The
 * one-argument constructor or setThreshold fills the threshold when the request is built in code.
 */
package com.ericsson.em.m3if.financial.v1_0.removeinteresttier;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "removeinteresttierrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "threshold" })
public class RemoveInterestTierRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Bean Validation rejects null, and @Valid also applies the constraints declared in
    // MoneyDetails. The explicit type attribute fixes the JAXB mapping of this element to
    // MoneyDetails.
    @NotNull
    @Valid
    @XmlElement(name = "threshold", type = MoneyDetails.class, required = true)
    private MoneyDetails threshold;

    public RemoveInterestTierRequest() {

    }

    public RemoveInterestTierRequest(final MoneyDetails threshold) {
        this.threshold = threshold;
    }

    public MoneyDetails getThreshold() {
        return threshold;
    }

    public void setThreshold(final MoneyDetails value) {
        this.threshold = value;
    }

}
