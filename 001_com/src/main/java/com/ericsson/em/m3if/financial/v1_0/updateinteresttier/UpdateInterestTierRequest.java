/*
 * Carries the two values a client sends to change an interest tier: the tier's current threshold
 * and the new tier with its threshold and interest rate. JAXB binds the class by direct field
 * access to a root element and writes currentthreshold before interesttier, as propOrder fixes.
 * Bean Validation requires both fields and cascades into each one. The accessors only read and
 * store references without checks, so a null set here is caught only when the object is validated.
 */
package com.ericsson.em.m3if.financial.v1_0.updateinteresttier;

import com.ericsson.em.m3if.financial.v1_0.common.InterestTier;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request body which contains the details to update the interest rate tier
 * 
 * <pre>
 * {@code
 * &lt;updateinteresttierrequest xmlns="http://www.ericsson.com/em/emm/financial/v1_0"&gt;
 *     &lt;currentthreshold &gt;
 *         &lt;amount&gt;5000&lt;/amount&gt;
 *         &lt;currency&gt;GBP&lt;/currency&gt;
 *     &lt;/currentthreshold&gt;
 *     &lt;interesttier&gt;
 *         &lt;threshold&gt;
 *             &lt;amount&gt;30&lt;/amount&gt;
 *             &lt;currency&gt;GBP&lt;/currency&gt;
 *         &lt;/threshold&gt;
 *         &lt;interestrate&gt;2.0&lt;/interestrate&gt;
 *     &lt;/interesttier&gt;
 * &lt;/updateinteresttierrequest&gt;
 * 
 * }
 * </pre>
 * 
 * 
 */
@XmlRootElement(name = "updateinteresttierrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
        "currentThreshold",
        "interestTier"
})
public class UpdateInterestTierRequest implements Serializable {

    // Fixed serialization version; changing it stops previously serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Marked required for the XML binding and not null for validation; @Valid also runs any
    // constraints declared on MoneyDetails, so an invalid nested value fails the whole request.
    @XmlElement(name = "currentthreshold", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails currentThreshold;

    // Same rules as currentThreshold: the element must be present, and the tier's own constraints
    // are checked through @Valid.
    @XmlElement(name = "interesttier", type = InterestTier.class, required = true)
    @Valid
    @NotNull
    private InterestTier interestTier;

    public MoneyDetails getCurrentThreshold() {
        return currentThreshold;
    }

    public void setCurrentThreshold(MoneyDetails currentThreshold) {
        this.currentThreshold = currentThreshold;
    }

    public InterestTier getInterestTier() {
        return interestTier;
    }

    public void setInterestTier(InterestTier interestTier) {
        this.interestTier = interestTier;
    }

}
