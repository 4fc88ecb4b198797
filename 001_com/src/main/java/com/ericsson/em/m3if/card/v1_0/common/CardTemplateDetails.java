package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *<h3>Template Management</h3> <p> The <code>CardTemplate</code> contains all relevant information about the Card itself
 *which the user sees on the Card. This is information is needed in order to get the corresponding logo image on the Card
 *and everything else that comes from the Manufacturer. </p>
 *
 *<p>
 * &lt;complexType name="CardTemplateDetails">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="name" type="{http://www.ericsson.com/em/emm/common/v1_0/common}String256"/>
 * &lt;element name="provider" type="{http://www.ericsson.com/em/emm/common/v1_0/common}Identity"/>
 * &lt;element name="usage" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardUsageType"/>
 * &lt;element name="type" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardTypeType"/>
 * &lt;element name="validitytime" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardValidity" minOccurs="0"/>
 * &lt;element name="minbalance" type="{http://www.ericsson.com/em/emm/common/v1_0/common}MoneyDetails" minOccurs="0"/>
 * &lt;element name="maxbalance" type="{http://www.ericsson.com/em/emm/common/v1_0/common}MoneyDetails" minOccurs="0"/>
 * &lt;element name="description" type="{http://www.ericsson.com/em/emm/common/v1_0/common}string512" minOccurs="0"/>
 * &lt;element name="campaignid" minOccurs="1"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardtemplatedetails", propOrder =
        {
                "name", "provider", "usage", "type", "validityTime", "minBalance", "maxBalance", "description",
                "campaignId" })
@Deprecated
public class CardTemplateDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required and capped at 256 characters to fit the String256 schema type.
    @NotNull
    @IsRestrictedString
    @Length(max = 256)
    @XmlElement(name = "name", required = true)
    private String name;

    // Marked required for XML, but with no NotNull, so a null provider passes validation.
    @IsIdentity
    @XmlElement(name = "provider", required = true)
    private String provider;

    /**
     * UC Ref: eMM Card usage type descriptions:
     * SINGLE - Card that can be refilled and generally is not destroyed after used for the first time.
     * MULTIPLE - Card that is destroyed after being used for the first time.
     *
     */
    @NotNull
    @XmlElement(name = "usage", required = true)
    private CardUsageType usage;

    /**
     * UC Ref: eMM Card type descriptions:
     * VIRTUAL - sometimes called eWallet, or soft-card; this card is implemented purely in software and is not
     * bound to any hardware device. Physical to virtual card transformation will not be supported.
     * PHYSICAL - this is "physical" card created on terminals (like retail POS) and can be used via NFC/Card
     * reader or other means of contact-less technology. The physical presence of the card is defined by a plastic
     * embossed card and may also be defined by physical print out from a printer.
     *
     */
    @NotNull
    @XmlElement(name = "type", required = true)
    private CardTypeType type;

    // Optional; when it is present, Valid runs the value and unit checks on CardValidity.
    @Valid
    @XmlElement(name = "validitytime", required = false)
    private CardValidity validityTime;

    // Min and max balance are each optional and checked on their own; nothing here checks that min
    // is at most max.
    @Valid
    @XmlElement(name = "minbalance", required = false)
    @IsPositiveAmount
    private MoneyDetails minBalance;

    @Valid
    @XmlElement(name = "maxbalance", required = false)
    @IsPositiveAmount
    private MoneyDetails maxBalance;

    // Optional free text, limited to 512 ASCII characters to match the string512 schema type.
    @IsASCIISimpleString
    @Length(max = 512)
    @XmlElement(name = "description", required = false)
    private String description;

    // A single campaign id, mandatory here, whereas CardProviderDetails holds a list.
    @NotNull
    @Valid
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getProvider()
    {
        return this.provider;
    }

    public void setProvider(String provider)
    {
        this.provider = provider;
    }

    public CardUsageType getUsage()
    {
        return this.usage;
    }

    public void setUsage(CardUsageType usage)
    {
        this.usage = usage;
    }

    public CardTypeType getType()
    {
        return this.type;
    }

    public void setType(CardTypeType type)
    {
        this.type = type;
    }

    public CardValidity getValidityTime()
    {
        return this.validityTime;
    }

    public void setValidityTime(CardValidity validityTime)
    {
        this.validityTime = validityTime;
    }

    public MoneyDetails getMinBalance()
    {
        return this.minBalance;
    }

    public void setMinBalance(MoneyDetails minBalance)
    {
        this.minBalance = minBalance;
    }

    public MoneyDetails getMaxBalance()
    {
        return this.maxBalance;
    }

    public void setMaxBalance(MoneyDetails maxBalance)
    {
        this.maxBalance = maxBalance;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public CampaignId getCampaignId()
    {
        return this.campaignId;
    }

    public void setCampaignId(CampaignId campaignId)
    {
        this.campaignId = campaignId;
    }
}
