package com.ericsson.em.m3if.campaignmanagement.v1_0.subscribecampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

/**
 * Request object for the subscribe campaign operation.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "subscribecampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"campaignId", "accountFri", "accountHolder"})
public class SubscribeCampaignRequest implements Serializable {
    // Fixed serialVersionUID keeps serialized instances readable across builds as long as the
    // field layout stays compatible.
    private static final long serialVersionUID = 1L;
    // Campaign id is mandatory twice over: @NotNull for bean validation and required = true in the
    // XML schema. @Valid also checks the CampaignId's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true, type = CampaignId.class)
    private CampaignId campaignId;
    // Optional: there is no @NotNull, so the field may be absent. When present, @Valid checks its
    // nested constraints.
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFri;
    // Optional identity of the subscriber. The getter exposes it as an Optional rather than a
    // nullable value.
    @Valid
    @XmlElement(name = "accountholder", type = IdentityValue.class)
    private IdentityValue accountHolder;

    /**
     * Gets CampaignId to subscribe to.
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * Sets CampaignId to subscribe to.
     * @param campaignId the campaignId to set
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets Account FRI of the user to subscribe.
     * @return the accountFri
     */
    public FRIValue getAccountFri() {
        return this.accountFri;
    }

    /**
     * Sets Account FRI of the user to subscribe.
     * @param accountFri the accountFri to set
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    /**
     * Gets User Identity of the user to subscribe.
     * @return the accountHolder
     */
    public Optional<IdentityValue> getAccountHolder() {
        // Yields an empty Optional when no account holder was set. The field itself stays nullable
        // for XML binding.
        return Optional.ofNullable(this.accountHolder);
    }

    /**
     * Sets User Identity of the user to subscribe.
     * @param accountHolder the accountHolder to set
     */
    public void setAccountHolder(IdentityValue accountHolder) {
        this.accountHolder = accountHolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals an instance of this class,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscribeCampaignRequest that = (SubscribeCampaignRequest)o;
        // Null-tolerant comparison of all three fields. The field set must match hashCode.
        return Objects.equals(this.campaignId, that.campaignId) && Objects.equals(this.accountFri, that.accountFri)
                && Objects.equals(this.accountHolder, that.accountHolder);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests produce equal hash
        // codes.
        return Objects.hash(this.campaignId, this.accountFri, this.accountHolder);
    }
}
