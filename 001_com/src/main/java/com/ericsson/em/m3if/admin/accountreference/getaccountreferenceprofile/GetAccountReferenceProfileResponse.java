/*
 * Wraps the account reference profile returned by a get call as its own XML root element, in the
 * same namespace as the request. JAXB reads and writes the profile field directly. Bean Validation
 * requires the profile and cascades into its own constraints.
 */
package com.ericsson.em.m3if.admin.accountreference.getaccountreferenceprofile;

import com.ericsson.em.m3if.admin.accountreference.common.AccountReferenceProfile;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "getaccountreferenceprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "", propOrder = { "profile" })
public class GetAccountReferenceProfileResponse implements Serializable {

    private static final long serialVersionUID = 6841213650640071385L;

    // Field access means JAXB fills this field without calling the setter. A document that lacks
    // the profile element still unmarshals with null here, which only @NotNull catches at
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "profile", type = AccountReferenceProfile.class, required = true)
    private AccountReferenceProfile profile;

    public AccountReferenceProfile getProfile() {
        return profile;
    }

    public void setProfile(AccountReferenceProfile profile) {
        this.profile = profile;
    }

}
