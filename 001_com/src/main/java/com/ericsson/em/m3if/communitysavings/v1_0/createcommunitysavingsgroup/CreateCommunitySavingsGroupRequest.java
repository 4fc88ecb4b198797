/*
 * Carries what is needed to create a community savings group as an XML-bound bean checked by Bean
 * Validation. It holds a name, a payout type and frequency, a contributor count, an amount and an
 * optional description. JAXB reads and writes the fields directly, in the propOrder sequence, so
 * every bound field must be listed there. The initiating user sits outside the XML and exposes
 * only a getter.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.createcommunitysavingsgroup;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupPayoutFrequency;
import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupPayoutType;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for creating a community savings group.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "createcommunitysavingsgrouprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "",
    propOrder = { "name",
                  "payoutType",
                  "payoutFrequency",
                  "numberOfContributors",
                  "amount",
                  "description" })
public class CreateCommunitySavingsGroupRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Checked by NotEmpty, Length with max 32 and IsMultiWordString, all imported from the
    // validators package rather than jakarta.
    @NotEmpty
    @Length(max = 32)
    @IsMultiWordString
    @XmlElement(name = "name", required = true)
    private String name;

    // Valid cascades the checks into the payout type object, and NotNull is needed because a
    // cascade skips a null value; the payout frequency below follows the same rule.
    @NotNull
    @Valid
    @XmlElement(name = "payouttype", required = true)
    private GroupPayoutType payoutType;

    @NotNull
    @Valid
    @XmlElement(name = "payoutfrequency", required = true)
    private GroupPayoutFrequency payoutFrequency;

    // With Min(2) and NotNull, 2 passes while 1 and 0 fail, and a missing element leaves the
    // Integer null, which NotNull rejects.
    @NotNull
    @Min(2)
    @XmlElement(name = "numberofcontributors", required = true)
    private Integer numberOfContributors;

    // The amount must be present, valid inside through the cascade, and pass IsPositiveAmount; the
    // type attribute names MoneyDetails as the JAXB class for the element.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // Not required in XML and has no NotNull or NotEmpty, so it can be left out; when given, it is
    // checked by Length with max 256 and IsRestrictedString.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "description", required = false)
    private String description;

    // Excluded from XML by XmlTransient, so JAXB never fills it from the payload; only code that
    // can reach the protected field sets it.
    @XmlTransient
    protected IdentityValue initiatingUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupPayoutType getPayoutType() {
        return payoutType;
    }

    public void setPayoutType(GroupPayoutType payoutType) {
        this.payoutType = payoutType;
    }

    public GroupPayoutFrequency getPayoutFrequency() {
        return payoutFrequency;
    }

    public void setPayoutFrequency(GroupPayoutFrequency payoutFrequency) {
        this.payoutFrequency = payoutFrequency;
    }

    public Integer getNumberOfContributors() {
        return numberOfContributors;
    }

    public void setNumberOfContributors(Integer numberOfContributors) {
        this.numberOfContributors = numberOfContributors;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }
}
