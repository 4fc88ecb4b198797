package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A value object for a profile name.
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilename")
@XmlAccessorType(XmlAccessType.FIELD)
public final class ProfileNameValue extends AbstractValueObject {

    @XmlValue
    @NotBlank
    @Length(max = 64)
    @IsProfileName
    private final String value;

    /** for JAXB use only */
    public ProfileNameValue() {

        // Unmarshalling sets the value reflectively after this constructor has assigned null.
        this.value = null;
    }

    /**
     * Create a <code>ProfileNameValue</code> from a string.
     * @param profileName the <code>String</code> to construct from.
     */
    public ProfileNameValue(final String profileName) {

        this.value = profileName;
    }

    /**
     * Create a <code>ProfileNameValue</code> from a string.
     * <p>
     * @param profileName the <code>String</code> to construct from, or <code>null</code>.
     * @return the <code>ProfileNameValue</code> that was constructed, or a <code>null</code> value if
     *                <code>profileName</code> is <code>null</code>.
     */
    public static ProfileNameValue fromString(final String profileName) {

        // A null input gives a null reference rather than an instance that wraps null.
        return profileName == null ? null : new ProfileNameValue(profileName);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ericsson.em.emm.util.AbstractValueObject#getValueAsString()
     */
    @Override
    public String getValueAsString() {

        return this.value;
    }

}
