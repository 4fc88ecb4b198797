/*
 * Holds the result of the getProfileApprovalChangelog call: a profile name, then the list of
 * service changes. JAXB marshals both from the fields, in the order set by propOrder. The
 * constructor leaves both fields null, so a caller must call both setters before the object can
 * pass Bean Validation. Validation rejects either field when it is null and cascades into each
 * nested value.
 */
package com.ericsson.em.m3if.admin.getprofileapprovalchangelog;

import com.ericsson.em.m3if.admin.common.ProfileNameValue;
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
 * Response from the GetProfileApprovalChangelog method.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getprofileapprovalchangelogresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "profileName", "serviceChanges" })
public class GetProfileApprovalChangelogResponse {

    // Marshalled as the profilename element, which comes first in the XML because of propOrder.
    @Valid
    @NotNull
    @XmlElement(name = "profilename", required = true, type = ProfileNameValue.class)
    private ProfileNameValue profileName;

    // Written as one servicechanges wrapper element holding one servicechange element per list
    // item. The list is not copied, so the setter keeps the caller's list and the getter hands
    // back that same instance.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "servicechanges", required = true)
    @XmlElements({ @XmlElement(name = "servicechange", type = ProfileServiceChange.class) })
    private List<ProfileServiceChange> serviceChanges;

    /**
     * Constructs a response.
     */

    public GetProfileApprovalChangelogResponse() {

    }

    /**
     * @return The profile name.
     */
    public ProfileNameValue getProfileName() {
        return profileName;
    }

    /**
     * @param profileName The profile name.
     */
    public void setProfileName(final ProfileNameValue profileName) {
        this.profileName = profileName;
    }

    /**
     * @return serviceChanges which is a list of service changes.
     */
    public List<ProfileServiceChange> getServiceChanges() {
        return serviceChanges;
    }

    /**
     * @param serviceChanges which is a list of service changes.
     */
    public void setServiceChanges(final List<ProfileServiceChange> serviceChanges) {
        this.serviceChanges = serviceChanges;
    }

}
