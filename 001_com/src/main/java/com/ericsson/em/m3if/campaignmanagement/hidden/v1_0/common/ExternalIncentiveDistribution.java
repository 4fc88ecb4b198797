/*
 * Holds two optional settings for distributing an external incentive, a distribution count and a
 * distribution duration, bound to XML as child elements in that order. It has value semantics
 * through equals and hashCode over both fields, plus a short toString.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalincentivedistribution", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
    "distributions",
    "distributionDuration"
})
@Private
public class ExternalIncentiveDistribution implements Serializable {

    private static final long serialVersionUID = 11L;

    // When validated, @Min(1) rejects 0 and negative counts, but a null count passes because Bean
    // Validation treats null as valid for @Min.
    @XmlElement(name = "distributions")
    @Min(1)
    private Integer distributions;

    // Optional; when present, its own constraints are checked through @Valid.
    @XmlElement(name = "distributionduration")
    @Valid
    private Duration distributionDuration;

    public Integer getDistributions() {
        return distributions;
    }

    public void setDistributions(final Integer distributions) {
        this.distributions = distributions;
    }

    public Duration getDistributionDuration() {
        return distributionDuration;
    }

    public void setDistributionDuration(final Duration distributionDuration) {
        this.distributionDuration = distributionDuration;
    }

    // Requires exactly this class and equal values in both fields, with two nulls counting as
    // equal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ExternalIncentiveDistribution that = (ExternalIncentiveDistribution) o;
        return Objects.equals(this.distributions, that.distributions)
               && Objects.equals(this.distributionDuration, that.distributionDuration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(distributions, distributionDuration);
    }

    // The output starts with ExternalIncentive{ rather than the class name.
    @Override
    public String toString() {
        return "ExternalIncentive{ " +
               "distributions=" + distributions +
               ", distributionDuration=" + distributionDuration +
               "}";
    }
}
