/*
 * Response body that returns registration profile names matched by a tag query, serialised as a
 * required profilenames wrapper with one profilename child per entry. The final list is fixed at
 * construction and is afterwards edited only through the live list the getter returns.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilesbytag;

import com.ericsson.em.m3if.v1_0.common.RegistrationProfileName;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesbytagresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "profileNames" })
public class GetProfilesByTagResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Validation cascades into each name and rejects null entries in the list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profilenames", required = true)
    @XmlElements({ @XmlElement(name = "profilename", type = RegistrationProfileName.class) })
    private final List<RegistrationProfileName> profileNames;

    public GetProfilesByTagResponse() {
        this.profileNames = new LinkedList<>();
    }

    // Stores the caller's list without copying it, so outside changes are visible here. Passing
    // null leaves both the field and the getter's result null.
    public GetProfilesByTagResponse(final List<RegistrationProfileName> profileNames) {
        this.profileNames = profileNames;
    }

    public List<RegistrationProfileName> getProfileNames() {
        return this.profileNames;
    }
}
