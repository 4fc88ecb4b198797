/*
 * Immutable page request carrying a maximum item count and a start offset. It is bound to XML
 * under both the javax and jakarta JAXB annotation sets, so either runtime maps the same element
 * names. The static from factories fill any omitted part with the defaults 50 and 0. All of them
 * route through the two-argument from, which hands the new instance to Validation.validate and
 * returns its result. fromPaging instead copies any Paging's two values into a TimedPagingInfo.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "paginginfo", propOrder = {"maximumNumberOfItems", "indexOffset"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "paginginfo", propOrder = {"maximumNumberOfItems", "indexOffset"})
public class PagingInfo implements Serializable, Paging {
    private static final long serialVersionUID = -1300184451692128027L;
    
    // These defaults match the XmlElement defaultValue strings "50" and "0"; change both together.
    static final MaximumNumberOfEntries DEFAULT_MAXIMUM_NUMBER_OF_ITEMS = MaximumNumberOfEntries.fromInteger(50);
    static final IndexOffset            DEFAULT_INDEX_OFFSET            = IndexOffset.fromInteger(0);
    
    @Valid
    @XmlElement(name = "maximumnumberofitems", defaultValue = "50")
    @jakarta.xml.bind.annotation.XmlElement(name = "maximumnumberofitems", defaultValue = "50")
    private final MaximumNumberOfEntries maximumNumberOfItems;
    
    @Valid
    @XmlElement(name = "indexoffset", defaultValue = "0")
    @jakarta.xml.bind.annotation.XmlElement(name = "indexoffset", defaultValue = "0")
    private final IndexOffset indexOffset;
    
    // JAXB calls this constructor and then overwrites only the elements present in the input. An
    // input lacking maximumnumberofitems still ends with 50, and one lacking indexoffset still
    // ends with 0.
    protected PagingInfo() {
        maximumNumberOfItems = DEFAULT_MAXIMUM_NUMBER_OF_ITEMS;
        indexOffset = DEFAULT_INDEX_OFFSET;
    }
    
    // Stores both values unchecked; the public route is from, which validates the instance.
    protected PagingInfo(MaximumNumberOfEntries maximumNumberOfItems, IndexOffset indexOffset) {
        this.maximumNumberOfItems = maximumNumberOfItems;
        this.indexOffset = indexOffset;
    }
    
    @Override
    public MaximumNumberOfEntries getMaximumNumberOfItems() { return maximumNumberOfItems; }
    @Override
    public IndexOffset getIndexOffset() { return indexOffset; }
    
    public static PagingInfo fromDefaultValues() {
        return from(DEFAULT_MAXIMUM_NUMBER_OF_ITEMS, DEFAULT_INDEX_OFFSET);
    }
    
    public static PagingInfo from(MaximumNumberOfEntries maximumNumberOfItems) {
        return from(maximumNumberOfItems, DEFAULT_INDEX_OFFSET);
    }
    
    public static PagingInfo from(IndexOffset indexOffset) {
        return from(DEFAULT_MAXIMUM_NUMBER_OF_ITEMS, indexOffset);
    }
    
    // Example: from(IndexOffset.fromInteger(100)) arrives here with the default maximum of 50. The
    // result is a page of up to 50 items starting at offset 100, returned as whatever
    // Validation.validate returns.
    public static PagingInfo from(MaximumNumberOfEntries maximumNumberOfItems, IndexOffset indexOffset) {
        return Validation.validate(new PagingInfo(maximumNumberOfItems, indexOffset));
    }
    
    // Reads only the two paging values, so any date time the source offers is not passed along
    // here, and no Validation.validate call is made.
    public static TimedPagingInfo fromPaging(Paging paging) {
        return new TimedPagingInfo(paging.getMaximumNumberOfItems(), paging.getIndexOffset());
    }
    
    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        // Exact class comparison means a subclass instance never equals a plain PagingInfo, even
        // with the same values.
        if ((otherObject == null) || (getClass() != otherObject.getClass())) {
            return false; 
        }
        PagingInfo that = (PagingInfo) otherObject;
        return Objects.equals(maximumNumberOfItems, that.maximumNumberOfItems)
            && Objects.equals(indexOffset, that.indexOffset);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(maximumNumberOfItems, indexOffset);
    }
}
