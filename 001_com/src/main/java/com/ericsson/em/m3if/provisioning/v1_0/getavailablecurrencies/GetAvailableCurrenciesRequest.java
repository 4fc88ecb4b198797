/*
 * Request body for listing available currencies, bound to XML by JAXB through its fields; its only
 * content is an optional profile name, which a caller may leave unset.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getavailablecurrencies;

import com.ericsson.em.m3if.v1_0.common.ProfileName;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getavailablecurrenciesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = "profileName")
public class GetAvailableCurrenciesRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(
            name = "profilename",
            type = ProfileName.class,
            required = false)
    @Valid
    private ProfileName profileName;

    public ProfileName getProfileName() {
        return profileName;
    }

    public void setProfileName(ProfileName profileName) {
        this.profileName = profileName;
    }
}
