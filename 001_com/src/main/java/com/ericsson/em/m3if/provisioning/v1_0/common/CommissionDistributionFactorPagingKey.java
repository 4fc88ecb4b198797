package com.ericsson.em.m3if.provisioning.v1_0.common;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class used to set paging.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commissiondistributionfactorpagingkey", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", propOrder = {"maxItems", "indexOffset"})
public class CommissionDistributionFactorPagingKey implements Serializable
{
    /**
     * Constant to identify the serialized version of the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maximum number of returned Commission Distribution Factors.
     */
    @XmlElement(name = "maxitems", defaultValue = "20")
    @Min(value = 1)
    @Max(value = 100)
    private int maxItems = 20;

    /**
     * Index offset to start returning Commission Distribution Factors from. The value 0 (zero) corresponds to first item. Negative values are not applicable.
     */
    @XmlElement(name = "indexoffset", defaultValue = "0")
    @Min(value = 0)
    private int indexOffset = 0;

    /**
     * Default Constructor.
     */
    public CommissionDistributionFactorPagingKey()
    {
        // empty constructor
    }

    /**
     * Constructor used to set max items in page and the offset of the page.
     * 
     * @param maxItems maximum number of items in page
     * @param offset the offset of the page
     */
    public CommissionDistributionFactorPagingKey(int maxItems, int offset)
    {
        // The constructor does not enforce the 1 to 100 range or the non-negative offset. Those
        // rules are checked only at bean validation.
        this.maxItems = maxItems;
        this.indexOffset = offset;
    }

    /**
     * Get the max number of items returned in a page.
     * 
     * @return the maxItems max number of items in a page.
     */
    public int getMaxItems()
    {
        return maxItems;
    }

    /**
     * Set the max number of items returned in a page.
     * 
     * @param maxitems the maxItems to set
     */
    public void setMaxItems(int maxitems)
    {
        this.maxItems = maxitems;
    }

    /**
     * Get the offset of the page.
     * 
     * @return the indexOffset the offset of the page.
     */
    public int getIndexOffset()
    {
        return indexOffset;
    }

    /**
     * Set the offset of the page.
     * 
     * @param indexOffset the indexOffset to set
     */
    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    @Override
    public String toString()
    {
        // For example, a default key prints as {maxItems=20, indexOffset=0}.
        return "{maxItems=" + maxItems + ", indexOffset=" + indexOffset + "}";
    }

    @Override
    public int hashCode()
    {
        // Both paging fields are included, matching equals. For the default key the result is
        // 31*(31*1+0)+20 = 981.
        final int prime = 31;
        int result = 1;
        result = prime * result + indexOffset;
        result = prime * result + maxItems;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null)
        {
            return false;
        }

        if(getClass() != obj.getClass())
        {
            return false;
        }

        CommissionDistributionFactorPagingKey other = (CommissionDistributionFactorPagingKey) obj;

        if(indexOffset != other.indexOffset)
        {
            return false;
        }

        if(maxItems != other.maxItems)
        {
            return false;
        }

        return true;
    }
}
