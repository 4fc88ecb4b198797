package com.ericsson.em.m3if.admin.getprofilechangelog;

import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for the getProfileChangeLog method.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getprofilechangelogrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "profileId" })
public class GetProfileChangeLogRequest {

    // Required on the wire as "profileid" and checked by @NotNull and cascaded @Valid.
    @NotNull
    @Valid
    @XmlElement(name = "profileid", required = true, type = ProfileIdValue.class)
    private ProfileIdValue profileId;

    /**
     * Constructs a request.
     */
    public GetProfileChangeLogRequest() {
    }

    /**
     * Constructs a request using the provided {@code profileId}.
     *
     * @param profileId The id for which to retrieve profile change log metadata.
     */
    public GetProfileChangeLogRequest(final Long profileId) {
        // Converts the Long into the wire value type. Whether a null Long gives a null id depends
        // on ProfileIdValue.fromLong.
        this.profileId = ProfileIdValue.fromLong(profileId);
    }

    /**
     * @return The profile id for which to retrieve profile change log metadata.
     */
    public ProfileIdValue getProfileId() {
        // Null when the no-arg constructor was used and nothing was set.
        return profileId;
    }

    /**
     * @param profileId The profile id for which to retrieve profile change log metadata.
     */
    public void setProfileId(final ProfileIdValue profileId) {
        // Stores the value as given; validation runs separately.
        this.profileId = profileId;
    }

}
