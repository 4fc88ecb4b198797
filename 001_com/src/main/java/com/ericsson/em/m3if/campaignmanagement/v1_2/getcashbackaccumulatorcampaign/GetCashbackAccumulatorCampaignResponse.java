/*
 * Describes one cashback accumulator campaign as returned to callers: identity, version, type,
 * status, name, description, currency, validity dates, lifecycle timestamps, incentive
 * distribution, the accumulator creation rule and the cashback generation rules. JAXB marshals the
 * fields directly in propOrder order. Bean Validation requires the non-optional fields, cascades
 * into each value, and demands at least one generation rule with no null entries. The object
 * starts empty and is filled through setters; the rule list is final, so rules are appended with
 * addCashbackGenerationRules. equals and hashCode cover every field, so two responses match only
 * when all content agrees, including the order of the rules.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.getcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignDescriptionValue;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CashbackGenerationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.AccumulatorCreationRule;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.InternalIncentiveDistribution;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.VersionValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignId",
        "campaignVersion",
        "campaignType",
        "status",
        "name",
        "description",
        "currency",
        "validityDates",
        "createdDateTime",
        "inactivatedDateTime",
        "activatedDateTime",
        "rejectedDateTime",
        "internalIncentiveDistribution",
        "accumulatorCreationRule",
        "cashbackGenerationRules"
})
public class GetCashbackAccumulatorCampaignResponse implements Serializable {

    // Pinned so that serialized responses stay readable across builds; changing it makes earlier
    // serialized instances fail to deserialize.
    private static final long serialVersionUID = -2266746377448994323L;

    @XmlElement(name = "campaignid", required = true)
    @Valid
    @NotNull
    private CampaignId campaignId;

    // The field is called campaignVersion but the element is version; propOrder uses the field
    // name, so a rename must update propOrder too.
    @XmlElement(name = "version", required = true)
    @Valid
    @NotNull
    private VersionValue campaignVersion;

    @XmlElement(name = "campaigntype", required = true)
    @Valid
    @NotNull
    private CampaignType campaignType;

    @XmlElement(name = "status", required = true)
    @Valid
    @NotNull
    private CampaignStatus status;

    @XmlElement(name = "name", required = true)
    @Valid
    @NotNull
    private NameValue name;

    // Optional: it has no @NotNull, so a null description passes validation and is left out of the
    // marshalled XML.
    @XmlElement(name = "description")
    @Valid
    private CampaignDescriptionValue description;

    @XmlElement(name = "currency", required = true)
    @Valid
    @NotNull
    private CurrencyCode currency;

    @XmlElement(name = "validitydates", required = true)
    @Valid
    @NotNull
    private DateInterval validityDates;

    @XmlElement(name = "createddatetime", required = true)
    @Valid
    @NotNull
    private Iso8601DateTime createdDateTime;

    // This timestamp and the two after it are optional; a null value passes validation and leaves
    // its element out of the XML.
    @XmlElement(name = "inactivateddatetime")
    @Valid
    private Iso8601DateTime inactivatedDateTime;

    @XmlElement(name = "activateddatetime")
    @Valid
    private Iso8601DateTime activatedDateTime;

    @XmlElement(name = "rejecteddatetime")
    @Valid
    private Iso8601DateTime rejectedDateTime;

    // Optional, unlike the creation rule and generation rules that follow, which are both
    // required.
    @XmlElement(name = "internalincentivedistribution", type = InternalIncentiveDistribution.class)
    @Valid
    private InternalIncentiveDistribution internalIncentiveDistribution;

    // The element name creationrule differs from the field name, which is the name propOrder
    // refers to.
    @XmlElement(name = "creationrule", type = AccumulatorCreationRule.class, required = true)
    @Valid
    @NotNull
    private AccumulatorCreationRule accumulatorCreationRule;

    // Marshalled as a generationrules wrapper holding one child per list entry. @Size(min = 1) and
    // @NoNullElements reject an empty list or one holding a null, so a list such as [rule, null]
    // fails validation.
    @XmlElementWrapper(name = "generationrules", required = true)
    @XmlElements({
            // CashbackGenerationRule is the only type mapped to the generationrule element, so
            // each child unmarshals as that type.
            @XmlElement(name = "generationrule", type = CashbackGenerationRule.class)
    })
    @Valid
    @NotNull
    @NoNullElements
    @Size(min = 1)
    private final List<CashbackGenerationRule> cashbackGenerationRules = new ArrayList<>();

    // Leaves every required field null and the rule list empty, so validation fails until the
    // setters and addCashbackGenerationRules have filled them.
    public GetCashbackAccumulatorCampaignResponse() {
        // Needed by JAXB
    }

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(final CampaignId value) {
        this.campaignId = (value);
    }

    public VersionValue getCampaignVersion() {
        return this.campaignVersion;
    }

    public void setCampaignVersion(final VersionValue value) {
        this.campaignVersion = (value);
    }

    public CampaignType getCampaignType() {
        return this.campaignType;
    }

    public void setCampaignType(final CampaignType value) {
        this.campaignType = (value);
    }

    public CampaignStatus getStatus() {
        return this.status;
    }

    public void setStatus(final CampaignStatus value) {
        this.status = (value);
    }

    public NameValue getName() {
        return this.name;
    }

    public void setName(final NameValue value) {
        this.name = (value);
    }

    public CampaignDescriptionValue getDescription() {
        return this.description;
    }

    public void setDescription(final CampaignDescriptionValue value) {
        this.description = (value);
    }

    public CurrencyCode getCurrency() {
        return this.currency;
    }

    public void setCurrency(final CurrencyCode value) {
        this.currency = (value);
    }

    public DateInterval getValidityDates() {
        return this.validityDates;
    }

    public void setValidityDates(final DateInterval value) {
        this.validityDates = (value);
    }

    public Iso8601DateTime getCreatedDateTime() {
        return this.createdDateTime;
    }

    public void setCreatedDateTime(final Iso8601DateTime value) {
        this.createdDateTime = (value);
    }

    public Iso8601DateTime getInactivatedDateTime() {
        return this.inactivatedDateTime;
    }

    public void setInactivatedDateTime(final Iso8601DateTime value) {
        this.inactivatedDateTime = (value);
    }

    public Iso8601DateTime getActivatedDateTime() {
        return this.activatedDateTime;
    }

    public void setActivatedDateTime(final Iso8601DateTime value) {
        this.activatedDateTime = (value);
    }

    public Iso8601DateTime getRejectedDateTime() {
        return this.rejectedDateTime;
    }

    public void setRejectedDateTime(final Iso8601DateTime value) {
        this.rejectedDateTime = (value);
    }

    public InternalIncentiveDistribution getInternalIncentiveDistribution() {
        return this.internalIncentiveDistribution;
    }

    public void setInternalIncentiveDistribution(final InternalIncentiveDistribution value) {
        this.internalIncentiveDistribution = (value);
    }

    public AccumulatorCreationRule getAccumulatorCreationRule() {
        return this.accumulatorCreationRule;
    }

    public void setAccumulatorCreationRule(final AccumulatorCreationRule value) {
        this.accumulatorCreationRule = (value);
    }

    // Returns the field itself, not a copy, so changes made through it alter this response's
    // validation result, equality and hash.
    public List<CashbackGenerationRule> getCashbackGenerationRules() {
        return cashbackGenerationRules;
    }

    // Appends rather than replaces: calling with [a] and then [b] leaves [a, b]. A null argument
    // makes ArrayList.addAll throw NullPointerException.
    public void addCashbackGenerationRules(final List<CashbackGenerationRule> values) {
        this.cashbackGenerationRules.addAll(values);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means no subclass instance ever equals
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GetCashbackAccumulatorCampaignResponse that = (GetCashbackAccumulatorCampaignResponse) o;
        // campaignType and status are compared by reference with ==, so equal responses need the
        // very same instances of those values. Every other field uses Objects.equals, where two
        // nulls count as equal. List equality also depends on element order.
        return Objects.equals(campaignId, that.campaignId) &&
                Objects.equals(campaignVersion, that.campaignVersion) &&
                campaignType == that.campaignType &&
                status == that.status &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(currency, that.currency) &&
                Objects.equals(validityDates, that.validityDates) &&
                Objects.equals(createdDateTime, that.createdDateTime) &&
                Objects.equals(inactivatedDateTime, that.inactivatedDateTime) &&
                Objects.equals(activatedDateTime, that.activatedDateTime) &&
                Objects.equals(rejectedDateTime, that.rejectedDateTime) &&
                Objects.equals(internalIncentiveDistribution, that.internalIncentiveDistribution) &&
                Objects.equals(accumulatorCreationRule, that.accumulatorCreationRule) &&
                Objects.equals(cashbackGenerationRules, that.cashbackGenerationRules);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal responses give equal hashes. Because
        // the rule list is included, adding a rule after the response is placed in a hash-based
        // collection changes its hash.
        return Objects.hash(
                campaignId,
                campaignVersion,
                campaignType,
                status,
                name,
                description,
                currency,
                validityDates,
                createdDateTime,
                inactivatedDateTime,
                activatedDateTime,
                rejectedDateTime,
                internalIncentiveDistribution,
                accumulatorCreationRule,
                cashbackGenerationRules
        );
    }
}
