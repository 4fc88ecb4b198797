/*
 * Carries the single input of a get-account-reference-profile call as an XML root element. JAXB
 * binds the profileid element straight to the field. Bean Validation then rejects a missing id
 * through @NotNull and checks the id's own constraints through @Valid.
 */
package com.ericsson.em.m3if.admin.accountreference.getaccountreferenceprofile;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "getaccountreferenceprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "", propOrder = { "profileId" })
public class GetAccountReferenceProfileRequest implements Serializable {

    // A fixed value, so Java serialization accepts instances written before a recompile as long as
    // the fields stay compatible.
    private static final long serialVersionUID = -4053691670947776585L;

    // required = true only marks the element as mandatory for JAXB. The runtime null check comes
    // from @NotNull when the object is validated.
    @NotNull
    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue profileId;

    public ProfileIdValue getProfileId() {
        return profileId;
    }

    public void setProfileId(ProfileIdValue profileId) {
        this.profileId = profileId;
    }
}
