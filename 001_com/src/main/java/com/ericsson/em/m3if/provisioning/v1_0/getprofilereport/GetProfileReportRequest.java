/*
 * Defines the root request element that carries one mandatory registration profile name.
 * Validation requires the name and cascades into it. The two constructors either leave the name
 * for a later setter or set it at once.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilereport;

import com.ericsson.em.m3if.v1_0.common.RegistrationProfileName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilereportrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "profileName" })
public class GetProfileReportRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both @NotNull and required = true are needed. The schema flag alone does not stop JAXB from
    // leaving the field null, so @NotNull performs the check.
    @NotNull
    @Valid
    @XmlElement(name = "profilename", type = RegistrationProfileName.class, required = true)
    private RegistrationProfileName profileName;

    // JAXB needs this constructor to unmarshal the element. It leaves profileName null, which
    // fails validation until the setter is called.
    public GetProfileReportRequest() {
    }

    public GetProfileReportRequest(RegistrationProfileName profileName) {
        super();
        this.profileName = profileName;
    }

    public RegistrationProfileName getProfileName() {
        return profileName;
    }

    public void setProfileName(RegistrationProfileName profileName) {
        this.profileName = profileName;
    }

}
