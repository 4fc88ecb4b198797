package com.ericsson.em.m3if.admin.getprofilechangelog;

import com.ericsson.em.m3if.admin.common.ProfileChangeLogMetaData;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the GetProfileChangeLog method.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getprofilechangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "changeLogEntries" })
public class GetProfileChangeLogResponse {

    // Marshalled as a "changelogentries" wrapper with one "changelogentry" per item. Must be
    // non-null with no null entries, and each entry is validated.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "changelogentries", required = true)
    @XmlElements({ @XmlElement(name = "changelogentry", type = ProfileChangeLogMetaData.class) })
    private List<ProfileChangeLogMetaData> changeLogEntries;

    /**
     * Constructs a response. An empty list is created which should be populated using its getter.
     */
    public GetProfileChangeLogResponse() {
        // Starts with an empty mutable list so that callers can add entries through the getter.
        changeLogEntries = new ArrayList<ProfileChangeLogMetaData>();
    }

    /**
     * Constructs a response using the provided {@code changeLogEntries}.
     *
     * @param changeLogEntries A list of profile change log metadata.
     */
    public GetProfileChangeLogResponse(final List<ProfileChangeLogMetaData> changeLogEntries) {
        // Keeps the caller's list by reference, so a null or immutable list passed here makes
        // adding through the getter fail.
        this.changeLogEntries = changeLogEntries;
    }

    /**
     * @return A list of profile change log metadata.
     */
    public List<ProfileChangeLogMetaData> getChangeLogEntries() {
        // Returns the live list; adding to it populates the response directly.
        return changeLogEntries;
    }

    /**
     * @param changeLogEntries A list of profile change log metadata.
     */
    public void setChangeLogEntries(final List<ProfileChangeLogMetaData> changeLogEntries) {
        // Replaces the list reference and does not copy it.
        this.changeLogEntries = changeLogEntries;
    }

}
