/*
 * Holds a single search filter, a SearchType plus a value that must be present and pass
 * @IsRestrictedString. The type-specific getters return the value only when the stored type
 * matches theirs, and null otherwise, so a caller can test each kind in turn without checking the
 * type first.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "searchcriteria", propOrder = { "type", "value" })
public class SearchCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "type", required = true)
    private SearchType type;

    @NotNull
    @IsRestrictedString
    @XmlElement(name = "value", required = true)
    private String value;

    public SearchCriteria()
    {
        // Default constructor
    }

    public SearchCriteria(SearchType type, String value)
    {
        this.type = type;
        this.value = value;
    }

    public SearchType getType()
    {
        return type;
    }

    public void setType(SearchType type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getIdentity()
    {
        return getValue(SearchType.IDENTITY);
    }

    public String getFri()
    {
        return getValue(SearchType.FRI);
    }

    public String getItemId()
    {
        return getValue(SearchType.ITEM_ID);
    }

    public String getPreApprovalId()
    {
        return getValue(SearchType.PREAPPROVAL_ID);
    }

    // Returns the value only when the stored type matches: with type FRI and value "A1", getFri
    // returns "A1" and getIdentity returns null. A null stored type gives null for every kind, and
    // an empty or other value is passed through unchanged.
    private String getValue(SearchType type)
    {
        if (this.type == null) {
            return null; // Invalid value
        }
        if (this.type.equals(type)) {
            return value;
        }
        else {
            return null;
        }
    }
}
