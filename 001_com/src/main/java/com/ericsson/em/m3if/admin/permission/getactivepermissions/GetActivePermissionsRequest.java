/*
 * Carries the one input of a get-active-permissions call, the profile name whose active
 * permissions are asked for. JAXB binds the field directly (field access), so the getter and
 * setter serve Java callers only. Bean validation rejects a missing name and checks the name
 * value's own constraints.
 */
package com.ericsson.em.m3if.admin.permission.getactivepermissions;

import com.ericsson.em.m3if.admin.common.ProfileNameValue;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "getactivepermissionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "", propOrder = { "profileName" })
public class GetActivePermissionsRequest implements Serializable
{
    // Java serialization compares this value when reading a stream, so change it only if older
    // serialized forms must stop being accepted.
    private static final long serialVersionUID = 1L;

    // Required twice over: the schema marks the element required, and @NotNull fails validation
    // when it is absent. @Valid cascades into ProfileNameValue.
    @NotNull
    @Valid
    @XmlElement(name = "profilename", type = ProfileNameValue.class, required = true)
    private ProfileNameValue profileName;

    /**
     * @param profileName
     *            the profileName to set
     */
    public void setProfileName(final ProfileNameValue profileName)
    {
        // No check is made here; a null stored now is only caught when the object is validated.
        this.profileName = profileName;
    }

    /**
     * @return the profileName
     */
    public ProfileNameValue getProfileName()
    {
        return profileName;
    }

}
