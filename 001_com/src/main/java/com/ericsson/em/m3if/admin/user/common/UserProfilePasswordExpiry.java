/*
 * Groups a required force-change flag with an optional expiry-days value for XML binding. JAXB
 * reads and writes the private fields directly and emits them in propOrder sequence, with
 * forcepasswordchange first. Bean Validation checks the flag for null and, through @Valid,
 * cascades into the nested expiry value when it is present.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.PasswordExpiryDaysValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilepasswordexpiry", propOrder = {
    "forcePasswordChange",
    "passwordExpiryDays"
})
public class UserProfilePasswordExpiry implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlElement(name = "forcepasswordchange", required = true)
    private Boolean forcePasswordChange = false;

    @Valid
    @XmlElement(name = "passwordexpirydays", type = PasswordExpiryDaysValue.class)
    private PasswordExpiryDaysValue passwordExpiryDays;

    public Boolean isForcePasswordChange() {
        return forcePasswordChange;
    }

    public void setForcePasswordChange(Boolean forcePasswordChange) {
        this.forcePasswordChange = forcePasswordChange;
    }

    public PasswordExpiryDaysValue getPasswordExpiryDays() {
        return passwordExpiryDays;
    }

    public void setPasswordExpiryDays(PasswordExpiryDaysValue passwordExpiryDays) {
        this.passwordExpiryDays = passwordExpiryDays;
    }

}
