/*
 * Mutable pair of an integer page size and offset bound to XML. It defaults to 50 items from
 * offset 0, whether built by the no-argument constructor or by JAXB, while the two-argument
 * constructor sets both values directly. equals and hashCode compare just these two ints, so
 * instances work as map keys as long as they are not changed while stored.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "pagingkey", propOrder = {
    "maxItems",
    "indexOffset"
})
public class PagingKey implements Serializable {
    
    private static final long serialVersionUID = 1L;

    public PagingKey() {
        // Empty
    }
    
    public PagingKey(int nitems, int offset) {
        this.maxItems = nitems;
        this.indexOffset = offset;
    }
    
    // Min(1) rejects a page size of zero or less, but only during validation; the setters and the
    // constructor accept any int.
    @XmlElement(name = "maxitems", defaultValue = "50")
    @Min(1)
    @NotNull
    private int maxItems = 50;

    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxitems) {
        this.maxItems = maxitems;
    }

    public int getIndexOffset() {
        return indexOffset;
    }


    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    @Override
    public String toString() {
        
        return "{maxItems=" + maxItems + ", indexOffset=" + indexOffset +"}"; 
    }

    @Override
    public int hashCode() {
        // Example: offset 0 and maxItems 50 give 31*1+0 = 31, then 31*31+50 = 1011.
        final int prime = 31;
        int result = 1;
        result = prime * result + indexOffset;
        result = prime * result + maxItems;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PagingKey other = (PagingKey) obj;
        if (indexOffset != other.indexOffset)
            return false;
        if (maxItems != other.maxItems)
            return false;
        return true;
    }

    
}
