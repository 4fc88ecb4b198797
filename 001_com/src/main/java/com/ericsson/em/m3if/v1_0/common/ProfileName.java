/*
 * Holds a profile name string as an immutable, serializable key that binds to XML text content,
 * compares and hashes by that string, and sorts by the string's natural order. fromString and
 * asString convert between the raw string and the wrapper, and each turns null into an absent
 * result instead of wrapping it. The type is marked deprecated, and it carries only the javax
 * binding annotations.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsProfileName;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "profilename")
@Deprecated
public class ProfileName implements Comparable<ProfileName>, Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlValue
    @IsProfileName
    private final String profile;

    public ProfileName()
    {
        this.profile = null;
    }

    public ProfileName(String profileName)
    {
        this.profile = profileName;
    }

    @Override
    public String toString()
    {
        return profile;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null name hashes to 31, otherwise to 31 plus the string's hash, which keeps the hash
        // consistent with equals.
        result = prime * result + ((profile == null) ? 0 : profile.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance even when the names match.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ProfileName other = (ProfileName) obj;
        if (profile == null)
        {
            if (other.profile != null)
            {
                return false;
            }
        }
        else if (!profile.equals(other.profile))
        {
            return false;
        }
        return true;
    }

    public String getProfile()
    {
        return profile;
    }

    public static ProfileName fromString(final String value)
    {

        if (value == null)
        {
            return null;
        }
        else
        {
            return new ProfileName(value);
        }
    }

    public String getValueAsString()
    {
        return profile;
    }

    public static Optional<String> asString(final ProfileName profileName)
    {
        if (profileName == null)
        {
            return Optional.empty();
        }
        else
        {
            return Optional.ofNullable(profileName.getValueAsString());
        }
    }

    @Override
    public int compareTo(final ProfileName o)
    {
        // Throws NullPointerException when either name is null, because String.compareTo runs on
        // this name with the other name as its argument.
        return this.profile.compareTo(o.profile);
    }
}
