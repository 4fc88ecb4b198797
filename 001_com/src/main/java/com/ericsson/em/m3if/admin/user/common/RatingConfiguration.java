package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.RatingEngine;
import com.ericsson.em.m3if.admin.common.RatingPlanNameValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The rating configuration parameters.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "ratingconfiguration",
        propOrder = { "ratingEngine", "ratingPlans", "taxRatingPlans" })
public class RatingConfiguration implements Serializable {

    // Lists start empty rather than null, so an element with no entries unmarshals and validates
    // as an empty list.
    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "ratingengine", type = RatingEngine.class, required = true)
    private RatingEngine ratingEngine;
    // The wrapper element is required, while an empty wrapper is allowed; NoNullElements rejects
    // null entries inside it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "ratingplans", required = true)
    @XmlElements(@XmlElement(name = "ratingplan", type = RatingPlanNameValue.class))
    private List<RatingPlanNameValue> ratingPlans = new LinkedList<RatingPlanNameValue>();
    // Kept separate from ratingPlans so the two sets serialize under distinct wrapper elements.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxratingplans", required = true)
    @XmlElements(@XmlElement(name = "taxratingplan", type = RatingPlanNameValue.class))
    private List<RatingPlanNameValue> taxRatingPlans = new LinkedList<RatingPlanNameValue>();

    /**
     * Set the engine used to rate contacts and transactions.
     * @param ratingEngine The engine used to rate contacts and transactions.
     */
    public void setRatingEngine(RatingEngine ratingEngine) {
        this.ratingEngine = ratingEngine;
    }

    /**
     * Set the possible rating plans for a user.
     * @param ratingPlans The possible rating plans for a user.
     */
    public void setRatingPlans(List<RatingPlanNameValue> ratingPlans) {
        // The caller's list is stored by reference, so later changes to it show here; passing null
        // fails NotNull at validation.
        this.ratingPlans = ratingPlans;
    }

    /**
     * Set the possible tax rating plans for a user.
     * @param taxRatingPlans The possible tax rating plans for a user.
     */
    public void setTaxRatingPlans(List<RatingPlanNameValue> taxRatingPlans) {
        // Stored by reference like ratingPlans; null fails NotNull.
        this.taxRatingPlans = taxRatingPlans;
    }

    /**
     * Returns the instance that will be used to rate contacts and transactions.
     * @return A {@link RatingEngine} value containing the engine used for rating.
     */
    public RatingEngine getRatingEngine() {
        return ratingEngine;
    }

    /**
     * Returns the possible rating plans for a user.
     * @return A list of possible rating plan.
     */
    public List<RatingPlanNameValue> getRatingPlans() {
        // Returns the live list, so callers may add to it in place, which JAXB also relies on when
        // unmarshalling.
        return ratingPlans;
    }

    /**
     * Returns the possible tax rating plans for a user.
     * @return A list of possible tax rating plan.
     */
    public List<RatingPlanNameValue> getTaxRatingPlans() {
        return taxRatingPlans;
    }
}
