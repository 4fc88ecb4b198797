/*
 * Carries a sort request for coupon beneficiaries: which field to sort by and whether the order is
 * ascending, both required. JAXB maps the fields directly. equals and hashCode are defined over
 * the same two fields, so instances behave as value keys in sets and maps.
 */
package com.ericsson.em.m3if.admin.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "couponbeneficiariessorting",
        propOrder = { "sortBy", "isAscending" })
public class CouponBeneficiariesSorting implements Serializable
{

    @Valid
    @NotNull
    @XmlElement(
            name = "sortby",
            type = CouponBeneficiariesSortingType.class,
            required = true)
    private CouponBeneficiariesSortingType sortBy;

    // Written as the element ascending, not isAscending: the propOrder entry uses the field name,
    // while the XML uses this element name.
    @XmlElement(
            name = "ascending",
            required = true)
    @NotNull
    @Valid
    private Boolean isAscending;

    public CouponBeneficiariesSortingType getSortBy()
    {
        return this.sortBy;
    }

    public void setSortBy(CouponBeneficiariesSortingType sortBy)
    {
        this.sortBy = sortBy;
    }

    public Boolean getAscending()
    {
        return this.isAscending;
    }

    public void setAscending(Boolean ascending)
    {
        this.isAscending = ascending;
    }

    @Override
    public int hashCode()
    {
        // Objects.hash tolerates null fields, so a half-filled instance still hashes. It uses the
        // same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.sortBy, this.isAscending);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing runtime classes means a subclass instance never equals a plain one, even with
        // identical fields.
        if (getClass() != obj.getClass())
            return false;
        CouponBeneficiariesSorting other = (CouponBeneficiariesSorting) obj;
        // Two null sortBy values count as equal; for example, two instances with sortBy null and
        // isAscending TRUE are equal and hash alike.
        if (this.sortBy == null)
        {
            if (other.sortBy != null)
                return false;
        }
        else
        {
            if (!this.sortBy.equals(other.sortBy))
                return false;
        }
        if (this.isAscending == null)
        {
            if (other.isAscending != null)
                return false;
        }
        else
        {
            if (!this.isAscending.equals(other.isAscending))
                return false;
        }
        return true;
    }

}
