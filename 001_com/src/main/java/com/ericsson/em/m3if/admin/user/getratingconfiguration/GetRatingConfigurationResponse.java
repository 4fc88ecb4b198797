/*
 * Carries the rating configuration reply as three lists that JAXB binds by field. They are written
 * in propOrder sequence: fee configurations, then commission configurations, then commission
 * distribution types. Each list sits in its own required wrapper element and has Valid cascade
 * validation into its items. Each list also starts empty rather than null, so a new reply passes
 * the NotNull checks and still marshals all three wrappers. Fee and commission entries share the
 * RatingConfiguration type and differ only by which list and element name hold them. Distribution
 * type items use the element name commissiondistributiontypes, which is the same name as their
 * wrapper.
 */
package com.ericsson.em.m3if.admin.user.getratingconfiguration;

import com.ericsson.em.m3if.admin.common.CommissionDistributionType;
import com.ericsson.em.m3if.admin.user.common.RatingConfiguration;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Response from retrieving fee, commission configuration and commission Payee distribution list configured in Mobile Money
 *
 */
@Private
@Setter
@Getter
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "getratingconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = { "feeRatingConfigurations", "commissionRatingConfigurations",
        "commissionDistributionTypes" })
public class GetRatingConfigurationResponse implements Serializable {
    // Fixed version for Java serialization. Changing it breaks deserialization of instances
    // written earlier.
    private static final long serialVersionUID = 6841213650640071385L;

    /** Fee configurations configured in Mobile Money */
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "feeratingconfigurations", required = true)
    @XmlElements(@XmlElement(name = "feeratingconfiguration", type = RatingConfiguration.class, required = true))
    private List<RatingConfiguration> feeRatingConfigurations = new ArrayList<>();

    /** Commission configurations configured in Mobile Money */
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "commissionratingconfigurations", required = true)
    @XmlElements(@XmlElement(name = "commissionratingconfiguration", type = RatingConfiguration.class, required = true))
    private List<RatingConfiguration> commissionRatingConfigurations = new ArrayList<>();

    /** Commission distribution types configured in Mobile Money */
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "commissiondistributiontypes", required = true)
    @XmlElements(@XmlElement(name = "commissiondistributiontypes", type = CommissionDistributionType.class, required = true))
    private List<CommissionDistributionType> commissionDistributionTypes = new ArrayList<>();

}
