package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A value object for a profile description.
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profiledescription")
@XmlAccessorType(XmlAccessType.FIELD)
public final class ProfileDescriptionValue extends AbstractValueObject {

    @XmlValue
    @Length(max = 64)
    @IsRestrictedString
    private final String value;

    /** for JAXB use only */
    public ProfileDescriptionValue() {

        // Unmarshalling sets the value reflectively after this constructor has assigned null.
        this.value = null;
    }

    /**
     * Create a <code>ProfileDescriptionValue</code> from a string.
     * @param profileDescription the <code>String</code> to construct from.
     */
    public ProfileDescriptionValue(final String profileDescription) {

        this.value = profileDescription;
    }

    /**
     * Create a <code>ProfileDescriptionValue</code> from a string.
     * <p>
     * @param profileDescription the <code>String</code> to construct from, or <code>null</code>.
     * @return the <code>ProfileDescriptionValue</code> that was constructed, or a <code>null</code> value if
     *                <code>profileDescription</code> is <code>null</code>.
     */
    public static ProfileDescriptionValue fromString(final String profileDescription) {

        // A null input gives a null reference rather than an instance that wraps null.
        return profileDescription == null ? null : new ProfileDescriptionValue(profileDescription);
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
