/*
 * A JAXB-mapped value object that describes one accumulator creation rule: an operation name, a
 * threshold amount, how the rating parameter rules are to be interpreted, the rating parameter
 * rules themselves, and the communication channels the rule covers. Each mapping annotation
 * appears twice, once from javax.xml.bind and once from jakarta.xml.bind, so both binding runtimes
 * produce the same element names and order. Bean Validation annotations mark the operation name
 * and threshold as required and cascade into every nested value. Both lists start empty and
 * mutable, and the add methods append to whichever list the object holds at the time.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignOperationNameValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterRule;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The type has no root element declaration, so it is mapped as the named XML type
 * "accumulatorcreationrule". The propOrder lists in both annotations must name every mapped field,
 * in the order the elements are written.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common",
        name = "accumulatorcreationrule",
        propOrder = {
            "operationName",
            "threshold",
            "irpRulesInterpretation",
            "ratingParameterRules",
            "applicableCommunicationChannels"
        })
@jakarta.xml.bind.annotation.XmlType(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common",
        name = "accumulatorcreationrule",
        propOrder = {
            "operationName",
            "threshold",
            "irpRulesInterpretation",
            "ratingParameterRules",
            "applicableCommunicationChannels"
        })
public class AccumulatorCreationRule implements Serializable {

    // The operation name is required twice: by the XML schema (required = true) and by @NotNull at
    // validation time. @Valid then checks the value's own constraints.
    @NotNull @Valid
    @XmlElement(name = "operationname", type = CampaignOperationNameValue.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "operationname", type = CampaignOperationNameValue.class, required = true)
    private CampaignOperationNameValue operationName;

    @Valid @NotNull
    @XmlElement(name = "threshold", type = AmountValue.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "threshold", type = AmountValue.class, required = true)
    private AmountValue threshold;

    // The field initializer gives EXCLUDING to objects built in Java and to unmarshalled objects
    // whose XML has no such element. Only @Valid is present, so a null passed to the setter is not
    // rejected by validation.
    @Valid
    @XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    @jakarta.xml.bind.annotation.XmlElement(name = "irprulesinterpretation", type = CampaignRuleInterpretationValue.class, defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue irpRulesInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // In XML the rules sit inside a wrapper element, in the form individualratingparameterrules >
    // rule. The list starts as an empty ArrayList, so addIndividualRatingRule works without a
    // prior call to the setter.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "individualratingparameterrules")
    @jakarta.xml.bind.annotation.XmlElementWrapper(name = "individualratingparameterrules")
    @XmlElements(@XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    @jakarta.xml.bind.annotation.XmlElements(@jakarta.xml.bind.annotation.XmlElement(name = "rule", type = IndividualRatingParameterRule.class))
    private List<IndividualRatingParameterRule> ratingParameterRules = new ArrayList<>();

    // The channels use the same wrapper layout, in the form applicablecommunicationchannels >
    // communicationchannel, and they also start as an empty mutable list.
    @Valid @NoNullElements
    @XmlElementWrapper(name = "applicablecommunicationchannels")
    @jakarta.xml.bind.annotation.XmlElementWrapper(name = "applicablecommunicationchannels")
    @XmlElements({
        @XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
    })
    @jakarta.xml.bind.annotation.XmlElements({
        @jakarta.xml.bind.annotation.XmlElement(name = "communicationchannel", type = CommunicationChannel.class)
    })
    private List<CommunicationChannel> applicableCommunicationChannels = new ArrayList<>();


    public CampaignOperationNameValue getOperationName() {
        return operationName;
    }

    public void setOperationName(CampaignOperationNameValue operationName) {
        this.operationName = operationName;
    }

    public AmountValue getThreshold() {
        return threshold;
    }

    public void setThreshold(AmountValue threshold) {
        this.threshold = threshold;
    }

    public CampaignRuleInterpretationValue getIrpRulesInterpretation() {
        return irpRulesInterpretation;
    }

    public void setIrpRulesInterpretation(CampaignRuleInterpretationValue irpRulesInterpretation) {
        this.irpRulesInterpretation = irpRulesInterpretation;
    }

    // Returns the live list, not a copy. Changes made through it alter this object and its equals
    // and hashCode results.
    public List<IndividualRatingParameterRule> getRatingParameterRules() {
        return ratingParameterRules;
    }

    // Replaces the list reference. Later addIndividualRatingRule calls write into the caller's
    // list. They throw NullPointerException if null was passed, and UnsupportedOperationException
    // if the list cannot be changed.
    public void setRatingParameterRules(List<IndividualRatingParameterRule> ratingParameterRules) {
        this.ratingParameterRules = ratingParameterRules;
    }

    // Appends without checking for null or for duplicates, so the same rule can appear twice.
    public void addIndividualRatingRule(IndividualRatingParameterRule individualRatingRule) { ratingParameterRules.add(individualRatingRule); }

    public List<CommunicationChannel> getApplicableCommunicationChannels() { return applicableCommunicationChannels; }

    // Replaces the list reference, with the same effect on addApplicableCommunicationChannel as
    // setRatingParameterRules has on its add method.
    public void setApplicableCommunicationChannels(List<CommunicationChannel> applicableCommunicationChannels) {
        this.applicableCommunicationChannels = applicableCommunicationChannels;
    }

    public void addApplicableCommunicationChannel(CommunicationChannel applicableCommunicationChannel) {
        this.applicableCommunicationChannels.add(applicableCommunicationChannel);
    }

    // Requires the exact same runtime class, so an instance of a subclass is never equal to one of
    // this class. The lists are compared element by element in order, so the same rules in a
    // different order make two objects unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccumulatorCreationRule that = (AccumulatorCreationRule) o;
        return Objects.equals(operationName, that.operationName) && Objects.equals(threshold, that.threshold) && Objects.equals(irpRulesInterpretation, that.irpRulesInterpretation) && Objects.equals(ratingParameterRules, that.ratingParameterRules) && Objects.equals(applicableCommunicationChannels, that.applicableCommunicationChannels);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so objects that are equal get equal hash codes.
        return Objects.hash(operationName, threshold, irpRulesInterpretation, ratingParameterRules, applicableCommunicationChannels);
    }

    @Override
    public String toString() {
        return "AccumulatorCreationRule{" +
                "operationType=" + operationName +
                ", threshold=" + threshold +
                ", irpRulesInterpretation=" + irpRulesInterpretation +
                ", ratingParameterRules=" + ratingParameterRules +
                ", applicableCommunicationChannels=" + applicableCommunicationChannels +
                '}';
    }

}
