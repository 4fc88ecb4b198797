/*
 * Carries an account reference profile to update, with an optional reason, as an XML root element.
 * JAXB writes the two fields in propOrder order, so profile always comes before reason. Bean
 * Validation demands a profile and cascades into both values when they are set.
 */
package com.ericsson.em.m3if.admin.accountreference.updateaccountreferenceprofile;

import com.ericsson.em.m3if.admin.accountreference.common.AccountReferenceProfile;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "updateaccountreferenceprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/accountreference", name = "", propOrder = { "profile", "reason" })
public class UpdateAccountReferenceProfileRequest implements Serializable {

    private static final long serialVersionUID = -4053691670947776585L;

    @Valid
    @NotNull
    @XmlElement(name = "profile", type = AccountReferenceProfile.class, required = true)
    private AccountReferenceProfile profile;

    // Optional, because it has neither @NotNull nor a required flag. A request without a reason
    // element unmarshals with null here and still validates. @Valid only checks a reason that is
    // present.
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    public AccountReferenceProfile getProfile() {
        return profile;
    }

    public void setProfile(AccountReferenceProfile profile) {
        this.profile = profile;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }
}
