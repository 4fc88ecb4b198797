package com.ericsson.em.m3if.statistics.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Statistics data to show which tag has the balance which is either the
 * highest or the lowest of all tags.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tagminmaxbalanceinfo", namespace = "http://www.ericsson.com/em/emm/statistics/v1_0/common", propOrder = { "tagName", "ahName",
    "moneyDetails", "type", "identity" })
public class TagMinMaxBalanceInfo implements Serializable
{
    // Bump this if the serialized field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * The tagName name is the name of the tag that has the elevated or depressed balance.<br/>
     * Only UTF-8 (Printable w/ LF) length between 1 and 32 characters.
     */
    @Length(max = 32)
    @IsMultilineRestrictedString
    @NotBlank
    @NotNull
    @XmlElement(name = "tagname", required = true)
    private String tagName;

    /**
     * The ahName is the name of the ah that has the elevated or depressed balance.<br/>
     * Only UTF-8 (Printable w/ LF) length between 1 and 128 characters.
     */
    @Length(max = 128)
    @IsMultilineRestrictedString
    @NotBlank
    @NotNull
    @XmlElement(name = "ahname", required = true)
    private String ahName;

    /**
     * moneyDetails contains the amount.
     */
    @Valid
    @NotBlank
    @NotNull
    @XmlElement(name = "moneydetails", required = true)
    @IsPositiveAmount
    private MoneyDetails moneyDetails;

    /**
     * Whether the tag balance amount is the maximum or the minimum amount.
     */
    @XmlElement(name = "type", required = true)
    private TagMinMaxBalanceType type;

    /**
     * The identity.
     */
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    /**
     * @return the ahName
     */
    public String getAhName()
    {
        // Must be non-blank and at most 128 characters to validate.
        return ahName;
    }

    /**
     * @param ahName the ahName to set
     */
    public void setAhName(String ahName)
    {
        // Not checked on set; rules apply only at validation.
        this.ahName = ahName;
    }

    /**
     * @return the moneyDetails
     */
    public MoneyDetails getMoneyDetails()
    {
        // Required and must be positive, so a tag whose extreme balance is zero or below cannot be
        // reported validly.
        return moneyDetails;
    }

    /**
     * @param moneyDetails the moneyDetails to set
     */
    public void setMoneyDetails(MoneyDetails moneyDetails)
    {
        // Stored as given; positivity is checked only at validation.
        this.moneyDetails = moneyDetails;
    }

    /**
     * @return the tagName
     */
    public String getTagName()
    {
        // Must be non-blank and at most 32 characters to validate.
        return tagName;
    }

    /**
     * @param tagName the tagName to set
     */
    public void setTagName(String tagName)
    {
        // Not checked on set.
        this.tagName = tagName;
    }

    /**
     * @return the type
     */
    public TagMinMaxBalanceType getType()
    {
        // Tells whether this entry is the highest or lowest balance; it has no validation
        // annotation, so null passes bean validation.
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(TagMinMaxBalanceType type)
    {
        // Stored as given; null is not rejected here.
        this.type = type;
    }

    /**
     * @return the identity parameter.
     */
    public String getIdentity()
    {
        // Checked only by IsIdentity; there is no NotNull on this field.
        return identity;
    }

    /**
     * @param identity the identity to set.
     */
    public void setIdentity(String identity)
    {
        // Stored as given without checks.
        this.identity = identity;
    }
}
