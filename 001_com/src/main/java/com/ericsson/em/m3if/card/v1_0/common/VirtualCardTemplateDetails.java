package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsRestrictedString;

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
 *and everything else that comes from the Manufacturer. </p> <p> The <code>VirtualCardTemplate</code> uses a simpler set
 *of attributes than <code>CardTemplate</code> - it has none from the physical world. </p>
 *
 *<p>
 * &lt;complexType name="VirtualCardTemplateDetails">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="name" type="{http://www.ericsson.com/em/emm/common/v1_0/common}NoXSSString"/>
 * &lt;element name="validitytime" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardValidity"/>
 * &lt;element name="minbalance" type="{http://www.ericsson.com/em/emm/common/v1_0/common}MoneyDetails"/>
 * &lt;element name="maxbalance" type="{http://www.ericsson.com/em/emm/common/v1_0/common}MoneyDetails"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "virtualcardtemplatedetails", propOrder =
        {
                "name", "validityTime", "minBalance", "maxBalance" })

public class VirtualCardTemplateDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Unlike CardTemplateDetails, the name carries no length limit.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "name", required = true)
    private String name;

    // Validity is required here, while it is optional in CardTemplateDetails.
    @NotNull
    @Valid
    @XmlElement(name = "validitytime", required = true)
    private CardValidity validityTime;

    // Both balances are required and must each be positive; nothing here checks min against max.
    @NotNull
    @Valid
    @XmlElement(name = "minbalance", required = true)
    @IsPositiveAmount
    private MoneyDetails minBalance;

    @NotNull
    @Valid
    @XmlElement(name = "maxbalance", required = true)
    @IsPositiveAmount
    private MoneyDetails maxBalance;

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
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
}
