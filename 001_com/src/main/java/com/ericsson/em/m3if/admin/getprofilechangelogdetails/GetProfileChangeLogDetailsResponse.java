/*
 * Returns the details of one profile change log: its metadata, then the list of service changes it
 * holds. JAXB writes the fields directly, in the metadata then servicechanges order fixed by
 * propOrder, not in the order of the accessors below. The constructor leaves both fields null. The
 * caller fills them through the setters before the response can pass Bean Validation, which
 * rejects a null on either field.
 */
package com.ericsson.em.m3if.admin.getprofilechangelogdetails;

import com.ericsson.em.m3if.admin.common.ProfileChangeLogMetaData;
import com.ericsson.em.m3if.admin.common.ProfileServiceChange;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the GetProfileChangeLogDetails method.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getprofilechangelogdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "metaData", "serviceChanges" })
public class GetProfileChangeLogDetailsResponse {

    @Valid
    @NotNull
    @XmlElement(name = "metadata", required = true, type = ProfileChangeLogMetaData.class)
    private ProfileChangeLogMetaData metaData;

    // Wrapped in one servicechanges element with a servicechange element per item. Valid checks
    // each item's own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "servicechanges", required = true)
    @XmlElements({ @XmlElement(name = "servicechange", type = ProfileServiceChange.class) })
    private List<ProfileServiceChange> serviceChanges;

    /**
     * Constructs a response.
     */
    public GetProfileChangeLogDetailsResponse() {
        // Empty
    }

    /**
     * @return A list of profile service changes.
     */
    public List<ProfileServiceChange> getServiceChanges() {
        return serviceChanges;
    }

    /**
     * @param serviceChanges A list of profile service changes.
     */
    public void setServiceChanges(final List<ProfileServiceChange> serviceChanges) {
        // Stores the caller's list as it is, so changes later made to that list still appear in
        // this response.
        this.serviceChanges = serviceChanges;
    }

    /**
     * @return The metadata for the corresponding profile change log.
     */
    public ProfileChangeLogMetaData getMetaData() {
        return metaData;
    }

    /**
     * @param metaData The metadata for the corresponding profile change log.
     */
    public void setMetaData(final ProfileChangeLogMetaData metaData) {
        this.metaData = metaData;
    }

}
