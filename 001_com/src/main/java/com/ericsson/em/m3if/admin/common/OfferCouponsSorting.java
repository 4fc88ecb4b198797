/*
 * Carries a sort request for offer coupons: one of the three OfferCouponsSortingType keys and a
 * direction flag, bound by field access to the XML elements sortby and ascending. Both fields are
 * required in XML and must be non-null under Bean Validation. equals and hashCode use exactly
 * these two fields, so instances can serve as set members or map keys.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OfferCouponsSorting complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="OfferCouponsSorting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}sortby"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/admin/common}ascending"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "offercouponssorting", propOrder = {
    "sortBy",
    "isAscending"
})
public class OfferCouponsSorting implements Serializable {

    private static final long serialVersionUID = -1300184451634128027L;

    @Valid
    @NotNull
    @XmlElement(name = "sortby", type = OfferCouponsSortingType.class, required = true)
    private OfferCouponsSortingType sortBy;

    // Boxed Boolean, so a missing ascending element stays null and is caught by @NotNull instead
    // of silently becoming false.
    @XmlElement(name = "ascending", required = true)
    @NotNull
    private Boolean isAscending;

    /**
     * Gets the value of the sortBy property.
     *
     * @return
     *         possible object is
     *         {@link OfferCouponsSortingType }
     *
     */
    public OfferCouponsSortingType getSortBy() {
        return sortBy;
    }

    public Boolean getAscending() {
        return isAscending;
    }

    public void setSortBy(final OfferCouponsSortingType offerCouponsSortingType) {
        this.sortBy = offerCouponsSortingType;
    }

    public void setAscending(final Boolean isAscending) {
        this.isAscending = isAscending;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes; a
        // null field counts as zero inside Objects.hash.
        return Objects.hash(sortBy, isAscending);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, not instanceof, so a subclass instance never equals an
        // OfferCouponsSorting even when both fields match.
        if (getClass() != obj.getClass())
            return false;
        OfferCouponsSorting other = (OfferCouponsSorting) obj;
        // Null-safe comparison: two nulls match, but one null against a value does not. For
        // example, sortBy EXPIRYDATE and ascending true on both sides pass both checks and reach
        // the final true.
        if (sortBy == null) {
            if (other.sortBy != null)
                return false;
        } else if (!sortBy.equals(other.sortBy)) {
            return false;
        }
        if (isAscending == null) {
            if (other.isAscending != null)
                return false;
        } else if (!isAscending.equals(other.isAscending)) {
            return false;
        }
        return true;
    }

}
