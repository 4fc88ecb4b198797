/*
 * Carries the fee rating settings of a user profile: a rating engine, a rating plan and a tax
 * rating plan, which JAXB serializes straight from the fields in that order. It matches the first
 * three fields of the commission rating bean but has no distribution settings. All three fields
 * are optional, and each is validated in cascade only when it is set.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.RatingEngine;
import com.ericsson.em.m3if.admin.common.RatingPlanNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fee Rating Specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilefeerating", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "ratingEngine", "ratingPlan",
        "taxRatingPlan" })
public class UserProfileFeeRating implements Serializable {

    // Serialization version for Java serialization; keep it stable while the field layout stays
    // compatible.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "ratingengine", type = RatingEngine.class)
    private RatingEngine ratingEngine;

    @Valid
    @XmlElement(name = "ratingplan", type = RatingPlanNameValue.class)
    private RatingPlanNameValue ratingPlan;

    // Same value type as ratingPlan; only the XML element name tells the two apart in a document.
    @Valid
    @XmlElement(name = "taxratingplan", type = RatingPlanNameValue.class)
    private RatingPlanNameValue taxRatingPlan;

    /**
     * Getter for ratingEngine
     *
     * @return ratingEngine
     */
    public RatingEngine getRatingEngine() {
        return ratingEngine;
    }

    /**
     * Setter for ratingEngine
     * 
     * @param ratingEngine
     *            ratingEngine
     */
    public void setRatingEngine(final RatingEngine ratingEngine) {
        this.ratingEngine = ratingEngine;
    }

    /**
     * Getter for ratingPlan
     *
     * @return ratingPlan
     */
    public RatingPlanNameValue getRatingPlan() {
        return ratingPlan;
    }

    /**
     * Setter for ratingPlan
     * 
     * @param ratingPlan
     *            ratingPlan
     */
    public void setRatingPlan(final RatingPlanNameValue ratingPlan) {
        this.ratingPlan = ratingPlan;
    }

    /**
     * Getter for taxRatingPlan
     *
     * @return taxRatingPlan taxRatingPlan
     */
    public RatingPlanNameValue getTaxRatingPlan() {
        return taxRatingPlan;
    }

    /**
     * Setter for taxRatingPlan
     * 
     * @param taxRatingPlan
     *            taxRatingPlan
     */
    public void setTaxRatingPlan(final RatingPlanNameValue taxRatingPlan) {
        // Keeps the caller's object itself, so later changes to that object show through this
        // bean.
        this.taxRatingPlan = taxRatingPlan;
    }

}
