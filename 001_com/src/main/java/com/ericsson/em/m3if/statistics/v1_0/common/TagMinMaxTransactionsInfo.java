package com.ericsson.em.m3if.statistics.v1_0.common;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Statistics data to show which tag has the most or least amount of
 * transactions of all tags.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tagminmaxtransactionsinfo", namespace = "http://www.ericsson.com/em/emm/statistics/v1_0/common", propOrder = { "ahName",
    "transactions", "period", "tagName", "type", "identity" })
public class TagMinMaxTransactionsInfo implements Serializable
{
    // Bump this if the serialized field set changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * The ahName is the name of the ah that has the most or least amount of
     * transactions of all tags.<br/>
     * Only UTF-8 (Printable w/ LF) length between 1 and 128 characters.
     */
    @Length(max = 128)
    @IsMultilineRestrictedString
    @NotBlank
    @NotNull
    @XmlElement(name = "ahname", required = true)
    private String ahName;

    /**
     * Transactions is the number of transactions that the tag with most or
     * least number of transactions has done.
     */
    @NotBlank
    @NotNull
    @XmlElement(name = "transactions", required = true)
    private Long transactions;

    // Required; no range rule limits the value, so zero or negative periods pass validation.
    @NotBlank
    @NotNull
    @XmlElement(name = "period", required = true)
    private Integer period;

    /**
     * The tagName name is the name of the tag has the most or least amount of
     * transactions.<br/>
     * Only UTF-8 (Printable w/ LF) length between 1 and 32 characters.
     */
    @Length(max = 32)
    @IsMultilineRestrictedString
    @NotBlank
    @NotNull
    @XmlElement(name = "tagname", required = true)
    private String tagName;

    /**
     * The type is the indicator that shows which tag has the most or least
     * amount of transactions.
     */
    @XmlElement(name = "type", required = true)
    private TagMinMaxTransactionsType type;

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
        // Not checked on set.
        this.ahName = ahName;
    }

    /**
     * @return the Transactions
     */
    public Long getTransactions()
    {
        // Required; no positivity rule applies, so zero passes validation.
        return transactions;
    }

    /**
     * @param transactions the Transactions to set
     */
    public void setTransactions(Long transactions)
    {
        // Stored as given; null is rejected only at validation.
        this.transactions = transactions;
    }

    /**
     * @return the Period
     */
    public Integer getPeriod()
    {
        // Nullable wrapper type so an absent element can be told apart from zero.
        return period;
    }

    /**
     * @param period the Period to set
     */
    public void setPeriod(Integer period)
    {
        // Not checked on set.
        this.period = period;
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
    public TagMinMaxTransactionsType getType()
    {
        // Tells whether this entry has the most or least transactions; null passes bean
        // validation.
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(TagMinMaxTransactionsType type)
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
