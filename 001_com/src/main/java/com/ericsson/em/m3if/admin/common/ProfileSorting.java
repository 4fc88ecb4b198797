/*
 * Holds one sort instruction, a sort key and a direction, both of which validation requires and
 * JAXB binds from the fields.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilesorting", 
         propOrder = {"sortBy", "isAscending"
})
public class ProfileSorting implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "sortby", type = ProfileSortingType.class, required = true)
    private ProfileSortingType sortBy;

    // Boxed Boolean, so a missing ascending element stays null and fails @NotNull instead of
    // silently meaning descending.
    @XmlElement(name = "ascending", required = true)
    @NotNull
    private Boolean isAscending;

    public ProfileSortingType getSortBy() {
        return sortBy;
    }

    public void setSortBy(final ProfileSortingType sortBy) {
        this.sortBy = sortBy;
    }

    // Named getAscending rather than getIsAscending; with FIELD access, JAXB ignores it and takes
    // the element name from the annotation.
    public Boolean getAscending() {
        return isAscending;
    }

    public void setAscending(final Boolean ascending) {
        isAscending = ascending;
    }

}
