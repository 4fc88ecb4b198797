/*
 * Returns the id of the updated profile as the response root element, using the same single
 * profileid element as the get request. JAXB binds the field directly, and validation requires a
 * non-null id.
 */
package com.ericsson.em.m3if.admin.accountreference.updateaccountreferenceprofile;

import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "updateaccountreferenceprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "", propOrder = { "profileId" })
public class UpdateAccountReferenceProfileResponse implements Serializable {

    private static final long serialVersionUID = 6841213650640071385L;

    // The id is mandatory for validation. A response built without calling setProfileId fails
    // @NotNull, and @Valid cascades into the id's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue profileId;

    public void setProfileId(ProfileIdValue profileId) {
        this.profileId = profileId;
    }

    public ProfileIdValue getProfileId() {
        return this.profileId;
    }

}
