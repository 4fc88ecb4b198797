/*
 * Defines the root response element listing permission detail entries inside a required
 * permissiondetailsentries wrapper. The list field is final and has no setter, so a constructor
 * fixes which list is used, and the contents are changed through the list the getter returns.
 * Validation rejects null entries and cascades into each entry.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilereport;

import com.ericsson.em.m3if.v1_0.common.PermissionDetailsEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilereportresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "permissionDetailsEntries" })
public class GetProfileReportResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The field is final and has no setter, so the list cannot be replaced after construction.
    // Entries are added to or removed from this same list instance.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "permissiondetailsentries", required = true)
    @XmlElements(@XmlElement(name = "permissiondetailsentry", type = PermissionDetailsEntry.class))
    private final List<PermissionDetailsEntry> permissionDetailsEntries;

    // Starts with an empty LinkedList, so the instance is ready for adding entries. If nothing is
    // added, it marshals as an empty wrapper element.
    public GetProfileReportResponse() {
        this.permissionDetailsEntries = new LinkedList<>();
    }

    // Stores the caller's list by reference, and null is not checked. A null list makes the getter
    // return null and leaves the required wrapper without content on output.
    public GetProfileReportResponse(List<PermissionDetailsEntry> profileAnalysisEntries) {
        super();
        this.permissionDetailsEntries = profileAnalysisEntries;
    }

    // Returns the live list that the object holds, not a copy.
    public List<PermissionDetailsEntry> getPermissionDetailsEntries() {
        return permissionDetailsEntries;
    }

}
