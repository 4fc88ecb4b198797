/*
 * Response body that returns registration profile names for a permission-based query, serialised
 * as a required profilenames wrapper with one profilename child per name. The list field is final,
 * so the list itself is fixed when a constructor runs, and its contents change only through the
 * live list the getter returns.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilesbyrole;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesbyroleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "profileNames" })
public class GetProfilesByRoleResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profilenames", required = true)
    @XmlElements({ @XmlElement(name = "profilename", type = RegistrationProfileName.class) })
    private final List<RegistrationProfileName> profileNames;

    // Starts with an empty list, so a default-constructed response gives a non-null list from the
    // getter.
    public GetProfilesByRoleResponse() {
        this.profileNames = new LinkedList<>();
    }

    // Keeps the given list itself, not a copy, so later changes by the caller show up here. A null
    // argument leaves the field null, and the getter then returns null.
    public GetProfilesByRoleResponse(final List<RegistrationProfileName> profileNames) {
        this.profileNames = profileNames;
    }

    public List<RegistrationProfileName> getProfileNames() {
        return this.profileNames;
    }
}
