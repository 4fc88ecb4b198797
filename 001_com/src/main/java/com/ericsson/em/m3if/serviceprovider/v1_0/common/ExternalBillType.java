/*
 * Holds a bill type as its name, its id and a list of search parameter definitions, mapped to the
 * XML type billtype with its elements in that order. JAXB reads and writes the fields directly
 * (field access), so the getters and setters serve Java callers only and hold no logic. Validation
 * requires all three fields and no null entries in the list, and it descends into each nested
 * value and definition. equals and hashCode are built on the same three fields, so they stay
 * consistent.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * External bill type container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billtype", propOrder = {
    "name",
    "id",
    "searchParameterDefinitions"
})
public class ExternalBillType
{
    @XmlElement(name = "name", type = ExternalBillTypeNameValue.class, required = true)
    @NotNull
    @Valid
    private ExternalBillTypeNameValue name;

    @XmlElement(name = "id", type = ExternalBillTypeIdValue.class, required = true)
    @NotNull
    @Valid
    private ExternalBillTypeIdValue id;

    // Written as a searchparameterdefinitions wrapper element with one searchparameterdefinition
    // child per list entry, so an empty list is written as an empty wrapper.
    @XmlElementWrapper(name = "searchparameterdefinitions", required = true)
    @XmlElements({
        @XmlElement(name = "searchparameterdefinition", type = SearchParameterDefinition.class)
    })
    @NotNull
    @NoNullElements
    @Valid
    private List<SearchParameterDefinition> searchParameterDefinitions;

    /* ==================================================================
     * Getters / Setters
     * ================================================================== */

    public ExternalBillTypeNameValue getName()
    {
        return name;
    }

    public void setName(final ExternalBillTypeNameValue name)
    {
        this.name = name;
    }

    public ExternalBillTypeIdValue getId()
    {
        return id;
    }

    public void setId(final ExternalBillTypeIdValue id)
    {
        this.id = id;
    }

    public List<SearchParameterDefinition> getSearchParameterDefinitions()
    {
        return searchParameterDefinitions;
    }

    // Keeps the caller's list itself rather than a copy, so later changes to that list show
    // through this object and change its equals and hashCode results.
    public void setSearchParameterDefinitions(final List<SearchParameterDefinition> searchParameterDefinitions)
    {
        this.searchParameterDefinitions = searchParameterDefinitions;
    }

    /* ==================================================================
     * equals / hashCode
     * ================================================================== */

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final ExternalBillType billType = (ExternalBillType) o;

        // List equality depends on order, so the same definitions in a different order make two
        // bill types unequal.
        return name.equals(billType.name) &&
            id.equals(billType.id) &&
            searchParameterDefinitions.equals(billType.searchParameterDefinitions);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name, id, searchParameterDefinitions);
    }
}
