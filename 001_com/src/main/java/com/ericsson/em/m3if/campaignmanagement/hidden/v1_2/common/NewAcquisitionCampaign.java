/*
 * Holds the settings of a new acquisition campaign as an XML-bound, bean-validated value object.
 * JAXB reads and writes the four fields directly, in the order fixed by propOrder, and a validator
 * then requires the incentive list and the default incentive to be present. Profile tags pick out
 * users under an interpretation that starts as EXCLUDING, while the per-parameter incentives and a
 * fallback incentive describe what is granted.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignRuleInterpretationValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Incentive;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterIncentive;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@XmlRootElement(name = "newacquisitioncampaign", namespace = "http://campaigns.example/em/emm/campaignmanagement/hidden/v1_2/common")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://campaigns.example/em/emm/campaignmanagement/hidden/v1_2/common", propOrder = {
        "userProfileTagInterpretation", "userProfileTags", "irpIncentiveList", "defaultIncentive"
})
public class NewAcquisitionCampaign implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier unreadable by this
    // class.
    private static final long serialVersionUID = 7993128222998494537L;

    // The initializer keeps EXCLUDING when the element is missing from the XML or the object is
    // built in code; a setter call with null replaces it, and nothing here restores the default.
    @Valid
    @XmlElement(name = "userprofiletaginterpretation", type = CampaignRuleInterpretationValue.class,
            defaultValue = "EXCLUDING")
    private CampaignRuleInterpretationValue userProfileTagInterpretation = CampaignRuleInterpretationValue.EXCLUDING;

    // Optional with no initializer, so it stays null rather than empty when never set or when the
    // wrapper element is absent; callers must null-check before iterating.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "userprofiletags")
    @XmlElements(@XmlElement(name = "userprofiletag", type = TagNameValue.class))
    private List<TagNameValue> userProfileTags;

    // Required by the schema and, when a validator runs, by NotNull; an empty list still passes
    // both checks because no size bound is declared.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "irpincentives", required = true)
    @XmlElements(@XmlElement(name = "irpincentive", type = com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IndividualRatingParameterIncentive.class))
    private List<IndividualRatingParameterIncentive> irpIncentiveList;

    // required=true marks the element as mandatory in the generated schema, while a missing
    // incentive is reported as a null by NotNull during bean validation.
    @Valid
    @NotNull
    @XmlElement(name = "defaultincentive", required = true, type = com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Incentive.class)
    private Incentive defaultIncentive;

    public CampaignRuleInterpretationValue getUserProfileTagInterpretation()
    {
        return userProfileTagInterpretation;
    }

    public void setUserProfileTagInterpretation(final CampaignRuleInterpretationValue userProfileTagInterpretation)
    {
        this.userProfileTagInterpretation = userProfileTagInterpretation;
    }

    public List<TagNameValue> getUserProfileTags()
    {
        return userProfileTags;
    }

    public void setUserProfileTags(final List<TagNameValue> userProfileTags)
    {
        // Stores the caller's list itself, so later changes to that list show through this object
        // and its getter.
        this.userProfileTags = userProfileTags;
    }

    public List<IndividualRatingParameterIncentive> getIrpIncentiveList()
    {
        return irpIncentiveList;
    }

    public void setIrpIncentiveList(final List<IndividualRatingParameterIncentive> irpIncentiveList)
    {
        this.irpIncentiveList = irpIncentiveList;
    }

    public Incentive getDefaultIncentive()
    {
        return defaultIncentive;
    }

    public void setDefaultIncentive(final Incentive defaultIncentive)
    {
        this.defaultIncentive = defaultIncentive;
    }


}
