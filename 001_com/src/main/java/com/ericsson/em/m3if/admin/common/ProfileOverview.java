/*
 * Carries a one-row summary of a profile as an XML-bound, serializable bean. JAXB reads and writes
 * the private fields directly (FIELD access), so the getters and setters serve only Java callers
 * and are bypassed during marshalling. Element order on the wire comes from propOrder, whose
 * entries must match the field names exactly. Bean Validation runs only when a caller invokes a
 * validator; @Valid then cascades into each nested value object, and profileName is the only
 * required field.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalState;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Summary information about a profile.
 */

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profileoverview", propOrder = {
    "profileId",
    "profileName",
    "profileDescription",
    "created",
    "lastUpdated",
    "createdBy",
    "lastUpdatedBy",
    "estimatedUsageCount",
    "approvalState"})
public class ProfileOverview implements Serializable {
    // Fixed at 1 so that serialized instances stay readable as long as the field layout stays
    // compatible.
    private static final long serialVersionUID = 1L;

    // Optional: a null id passes validation and simply omits the profileid element when
    // marshalled.
    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class)
    private ProfileIdValue profileId;

    // The only field whose absence fails validation; required = true also makes the element
    // mandatory in a generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "profilename", type = ProfileNameValue.class, required = true)
    private ProfileNameValue profileName;

    @Valid
    @XmlElement(name = "profiledescription", type = ProfileDescriptionValue.class)
    private ProfileDescriptionValue profileDescription;

    @Valid
    @XmlElement(name = "created", type = Iso8601DateTime.class)
    private Iso8601DateTime created;

    @Valid
    @XmlElement(name = "lastupdated", type = Iso8601DateTime.class)
    private Iso8601DateTime lastUpdated;

    @Valid
    @XmlElement(name = "createdby", type = UsernameValue.class)
    private UsernameValue createdBy;

    @Valid
    @XmlElement(name = "lastupdatedby", type = UsernameValue.class)
    private UsernameValue lastUpdatedBy;

    // Boxed Long so an unknown count can stay null and be omitted, rather than defaulting to 0.
    @Valid
    @XmlElement(name = "estimatedusagecount", type = Long.class)
    private Long estimatedUsageCount;

    // Initialised to NONE, so an overview built with the no-arg constructor, or unmarshalled
    // without an approvalstate element, reports NONE rather than null; defaultValue gives JAXB the
    // same default.
    @Valid
    @XmlElement(name = "approvalstate", type = ApprovalState.class, defaultValue = "NONE")
    private ApprovalState approvalState = ApprovalState.NONE;


    public ProfileIdValue getProfileId() {
         return profileId;
    }


    public void setProfileId(final ProfileIdValue profileId) {
        this.profileId = profileId;
    }


    public ProfileNameValue getProfileName() {
        return profileName;
    }


    public void setProfileName(final ProfileNameValue profileName) {
        this.profileName = profileName;
    }


    public ProfileDescriptionValue getProfileDescription() {
        return profileDescription;
    }


    public void setProfileDescription(final ProfileDescriptionValue profileDescription) {
        this.profileDescription = profileDescription;
    }


    public Iso8601DateTime getCreated() {
        return created;
    }


    public void setCreated(final Iso8601DateTime created) {
        this.created = created;
    }


    public Iso8601DateTime getLastUpdated() {
        return lastUpdated;
    }


    public void setLastUpdated(final Iso8601DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }


    public UsernameValue getCreatedBy() {
        return createdBy;
    }


    public void setCreatedBy(final UsernameValue createdBy) {
        this.createdBy = createdBy;
    }


    public UsernameValue getLastUpdatedBy() {
        return lastUpdatedBy;
    }


    public void setLastUpdatedBy(final UsernameValue lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }


    public Long getEstimatedUsageCount() {
        return estimatedUsageCount;
    }


    public void setEstimatedUsageCount(final Long estimatedUsageCount) {
        this.estimatedUsageCount = estimatedUsageCount;
    }
    
    public ApprovalState getApprovalState() {
        return approvalState;
    }


    // Stores null as given; nothing here restores NONE, and because there is no @NotNull, a null
    // state also passes validation.
    public void setApprovalState(final ApprovalState approvalState) {
        this.approvalState = approvalState;
    }

}
