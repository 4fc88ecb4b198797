/*
 * Holds one accumulator creation rule as a JAXB type bound through both the jakarta and the javax
 * annotation sets, so either binding runtime reads and writes the same element names in the
 * propOrder sequence. The two scalar fields are required, but Bean Validation checks this only
 * when a validator runs; the setters do not. Both lists start empty, grow through the add methods
 * or are replaced whole by the setters, and the getters hand out the live lists. equals and
 * hashCode cover all four fields, so rules behave as values in sets and maps.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "accumulatorcreationrule",
        propOrder = {"operationName", "threshold", "exclusionIndividualRatingRules", "applicableCommunicationChannels"})
@javax.xml.bind.annotation.XmlType(namespace = "http://schemas.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "accumulatorcreationrule",
        propOrder = {"operationName", "threshold", "exclusionIndividualRatingRules", "applicableCommunicationChannels"})
public class AccumulatorCreationRule implements Serializable {

    // Marked @NotNull and required = true, so a rule without an operation name fails validation,
    // and a schema generated from this type declares the element mandatory.
    @NotNull
    @Valid
    @XmlElement(name = "operationname", type = CampaignOperationNameValue.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "operationname", type = CampaignOperationNameValue.class, required = true)
    private CampaignOperationNameValue operationName;

    @Valid
    @NotNull
    @XmlElement(name = "threshold", required = true, type = AmountValue.class)
    @javax.xml.bind.annotation.XmlElement(name = "threshold", required = true, type = AmountValue.class)
    private AmountValue threshold;

    // Serialised as a wrapper with one rule child per entry; two entries give
    // <individualratingparameterrules><rule/><rule/></individualratingparameterrules>. The field
    // name differs from the wrapper name, so search by element name when tracing XML. The list
    // starts empty so that addExclusionIndividualRatingRule works on a fresh instance.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules")
    @javax.xml.bind.annotation.XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements(value = @XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    @javax.xml.bind.annotation.XmlElements(value = @javax.xml.bind.annotation.XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    private List<IndividualRatingParameterRule> exclusionIndividualRatingRules = new ArrayList<>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "applicablecommunicationchannels")
    @javax.xml.bind.annotation.XmlElementWrapper(name = "applicablecommunicationchannels")
    @XmlElements(value = @XmlElement(name = "communicationchannel", type = CommunicationChannel.class))
    @javax.xml.bind.annotation.XmlElements(value = @javax.xml.bind.annotation.XmlElement(name = "communicationchannel", type = CommunicationChannel.class))
    private List<CommunicationChannel> applicableCommunicationChannels = new ArrayList<>();

    public CampaignOperationNameValue getOperationName() {
        return this.operationName;
    }

    public void setOperationName(CampaignOperationNameValue operationName) {
        this.operationName = operationName;
    }

    public AmountValue getThreshold() {
        return this.threshold;
    }

    public void setThreshold(AmountValue threshold) {
        this.threshold = threshold;
    }

    // Returns the live list, not a copy, so callers that add or remove through it change this rule
    // and its hash code.
    public List<IndividualRatingParameterRule> getExclusionIndividualRatingRules() {
        return this.exclusionIndividualRatingRules;
    }

    public void setExclusionIndividualRatingRules(List<IndividualRatingParameterRule> exclusionIndividualRatingRules) {
        this.exclusionIndividualRatingRules = exclusionIndividualRatingRules;
    }

    // Appends to whatever list the field holds at the time. After
    // setExclusionIndividualRatingRules(null) this throws NullPointerException.
    public void addExclusionIndividualRatingRule(IndividualRatingParameterRule exclusionIndividualRatingRule) {
        this.exclusionIndividualRatingRules.add(exclusionIndividualRatingRule);
    }

    public List<CommunicationChannel> getApplicableCommunicationChannels() {
        return this.applicableCommunicationChannels;
    }

    public void setApplicableCommunicationChannels(List<CommunicationChannel> applicableCommunicationChannels) {
        this.applicableCommunicationChannels = applicableCommunicationChannels;
    }

    public void addApplicableCommunicationChannel(CommunicationChannel applicableCommunicationChannel) {
        this.applicableCommunicationChannels.add(applicableCommunicationChannel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so a subclass instance never equals a
        // plain AccumulatorCreationRule, which keeps equals symmetric.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        AccumulatorCreationRule that = (AccumulatorCreationRule) o;
        // List fields compare element by element in order, so rule lists [a, b] and [b, a] are not
        // equal.
        return Objects.equals(this.operationName, that.operationName)
                && Objects.equals(this.threshold, that.threshold)
                && Objects.equals(this.exclusionIndividualRatingRules, that.exclusionIndividualRatingRules)
                && Objects.equals(this.applicableCommunicationChannels, that.applicableCommunicationChannels);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal rules always share a hash
        // code. Because the lists are mutable, changing one while the rule sits in a HashSet
        // leaves it in the wrong bucket.
        return Objects.hash(
                this.operationName,
                this.threshold,
                this.exclusionIndividualRatingRules,
                this.applicableCommunicationChannels);
    }

    @Override
    public String toString() {
        return "AccumulatorCreationRule{" + "operationType="
                + this.operationName + ", threshold=" + this.threshold + ", exclusionIndividualRatingRules="
                + this.exclusionIndividualRatingRules + ", applicableCommunicationChannels="
                + this.applicableCommunicationChannels + '}';
    }
}
