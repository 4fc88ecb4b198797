/*
 * Binds a profile-name filter to XML and Java serialization as a ProfileNameValue plus a Boolean
 * isWildcard flag.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilenamefilter", propOrder = {"profileName", "isWildcard"})
@XmlAccessorType(XmlAccessType.FIELD)
public class ProfileNameFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "profilename", required = true, type = ProfileNameValue.class)
    private ProfileNameValue profileName;

    // This flag has no default, unlike the hide-balances flag, so a new instance fails @NotNull
    // until setWildCard or unmarshalling fills it.
    @Valid
    @NotNull
    @XmlElement(name = "iswildcard", required = true)
    private Boolean isWildcard;

    public ProfileNameValue getProfileName() {
        return profileName;
    }

    // The profileName setter is named setProfileNameFilter. With field access, accessor names do
    // not affect the XML element names.
    public void setProfileNameFilter(final ProfileNameValue profileName) {
        this.profileName = profileName;
    }

    public Boolean getWildCard() {
        return isWildcard;
    }

    public void setWildCard(final Boolean wildcard){
        isWildcard = wildcard;
    }
}
