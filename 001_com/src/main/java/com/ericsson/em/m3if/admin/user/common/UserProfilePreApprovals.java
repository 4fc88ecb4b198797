/*
 * Pairs two validity settings, a maximum and a default, as required XML elements written in
 * maximumvalidity then defaultvalidity order. Both start null and must be set or unmarshalled
 * before validation, where @NotNull checks that each is present and @Valid cascades into each
 * ValiditySetting.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.ValiditySetting;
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
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilepreapprovals", propOrder = {
    "maximumValidity",
    "defaultValidity"
})
public class UserProfilePreApprovals implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "maximumvalidity", type = ValiditySetting.class, required = true)
    private ValiditySetting maximumValidity;

    @Valid
    @NotNull
    @XmlElement(name = "defaultvalidity", type = ValiditySetting.class, required = true)
    private ValiditySetting defaultValidity;

    public ValiditySetting getMaximumValidity() {
        return maximumValidity;
    }

    public void setMaximumValidity(ValiditySetting maximumValidity) {
        this.maximumValidity = maximumValidity;
    }

    public ValiditySetting getDefaultValidity() {
        return defaultValidity;
    }

    public void setDefaultValidity(ValiditySetting defaultValidity) {
        this.defaultValidity = defaultValidity;
    }

}
