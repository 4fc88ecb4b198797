/*
 * Holds the commission fee rating setup of a user profile as a serializable JAXB bean: a rating
 * engine, a rating plan, a tax rating plan, a distribution type and a distribution factor. JAXB
 * reads and writes the private fields directly, in the order propOrder lists, while Java callers
 * use the plain getters and setters. None of the five fields is marked NotNull, so each may be
 * left unset. Valid on each field makes Bean Validation descend into whatever value is present.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.CommissionDistributionType;
import com.ericsson.em.m3if.admin.common.RatingEngine;
import com.ericsson.em.m3if.admin.common.RatingPlanNameValue;
import com.ericsson.em.m3if.v1_0.common.DistributionFactorValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Commission fee Rating Specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilecommissionrating", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "ratingEngine",
        "ratingPlan", "taxRatingPlan", "distribution", "distributionFactor" })
public class UserProfileCommissionRating implements Serializable {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize with this class.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "ratingengine", type = RatingEngine.class)
    private RatingEngine ratingEngine;

    // Rating plan and tax rating plan share the RatingPlanNameValue type, and only their XML
    // element names, ratingplan and taxratingplan, tell them apart in a document.
    @Valid
    @XmlElement(name = "ratingplan", type = RatingPlanNameValue.class)
    private RatingPlanNameValue ratingPlan;

    @Valid
    @XmlElement(name = "taxratingplan", type = RatingPlanNameValue.class)
    private RatingPlanNameValue taxRatingPlan;

    @Valid
    @XmlElement(name = "distribution", type = CommissionDistributionType.class)
    private CommissionDistributionType distribution;

    // Unlike the other four fields, the distribution factor type comes from the v1_0 common
    // package rather than the admin common package.
    @Valid
    @XmlElement(name = "distributionfactor", type = DistributionFactorValue.class)
    private DistributionFactorValue distributionFactor;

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
        this.taxRatingPlan = taxRatingPlan;
    }

    /**
     * Getter for distribution
     *
     * @return distribution
     */
    public CommissionDistributionType getDistribution() {
        return distribution;
    }

    /**
     * Setter for distribution
     * 
     * @param distribution
     *            distribution
     */
    public void setDistribution(final CommissionDistributionType distribution) {
        this.distribution = distribution;
    }

    /**
     * Getter for distributionFactor
     *
     * @return distributionFactor
     */
    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    /**
     * Setter for distributionFactor
     * 
     * @param distributionFactor distributionFactor
     */
    public void setDistributionFactor(final DistributionFactorValue distributionFactor) {
        // Stores the reference as given, without copying or checking it; a null here leaves the
        // element out when the bean is marshalled.
        this.distributionFactor = distributionFactor;
    }

}
