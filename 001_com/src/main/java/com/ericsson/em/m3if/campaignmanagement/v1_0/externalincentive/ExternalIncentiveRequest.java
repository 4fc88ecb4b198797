package com.ericsson.em.m3if.campaignmanagement.v1_0.externalincentive;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.v1_0.common.ExternalTextValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request is used to get information about the incentive for an external cashback campaign. The request is only used
 * for external cashback campaigns.
 *
 * @see ExternalTextValue , MsisdnValue, CampaignId, ExternalIncentiveResponse
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "externalincentiverequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "productId",
        "msisdn", "campaignId" })
public class ExternalIncentiveRequest implements Serializable {

    // A fixed value of 1 means any field change that keeps this number must stay compatible with
    // existing serialized forms.
    private static final long serialVersionUID = 1L;

    // All three elements are required in the XML and not null under validation, and each value is
    // validated in turn through Valid.
    @Valid
    @NotNull
    @XmlElement(name = "productid", required = true)
    private ExternalTextValue productId;

    @Valid
    @NotNull
    @XmlElement(name = "msisdn", required = true)
    private MsisdnValue msisdn;

    // The propOrder on the class fixes the element order as productid, msisdn, campaignid;
    // renaming a field means updating propOrder as well.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Gets the productId of the purchase.
     *
     * @return the productId for the purchase / transaction.
     */
    public ExternalTextValue getProductId() {
        return productId;
    }

    /**
     * Sets the productId of the purchase.
     *
     * @param productId
     */
    public void setProductId(final ExternalTextValue productId) {
        this.productId = productId;
    }

    /**
     * Gets the msisdn associated with the transaction.
     *
     * @return the msisdn.
     */
    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    /**
     * Sets the msisdn associated with the transaction.
     *
     * @param msisdn
     */
    public void setMsisdn(final MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Gets the campaignId associated with the external cashback campaign.
     *
     * @return the campaignId.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the campaignId associated with the external cashback campaign.
     *
     * @param campaignId
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    // Equal only when product id, msisdn and campaign id all match; a null field equals only
    // another null in the same position.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final ExternalIncentiveRequest that = (ExternalIncentiveRequest) o;
        return Objects.equals(productId, that.productId) && Objects.equals(msisdn, that.msisdn) && Objects.equals(
                campaignId, that.campaignId);
    }

    // Uses exactly the fields compared in equals, so the hashCode contract holds; the field order
    // here changes the value but not correctness.
    @Override
    public int hashCode() {
        return Objects.hash(productId, msisdn, campaignId);
    }
}
