package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A value object for a profile ID.
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profileid")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profileid")
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
public final class ProfileIdValue extends AbstractValueObject {

    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @NotNull
    private final Long value;

    /** for JAXB use only */
    ProfileIdValue() {

        // This constructor is package-private and exists for JAXB. The value is filled in
        // reflectively during unmarshalling.
        this.value = null;
    }

    /**
     * Creates an instance of the <code>ProfileIdValue</code>.
     * <p>
     * @param profileId the profile ID.
     */
    private ProfileIdValue(final Long profileId) {

        this.value = profileId;
    }

    /**
     * Creates a {@link ProfileIdValue} from a {@link Long}.
     * <p>
     * @param profileId a {@link Long} representing the profile ID, or <code>null</code>.
     * @return the {@link ProfileIdValue} that was constructed, or a <code>null</code> value if {@code profileId} is
     *                <code>null</code>.
     */
    public static ProfileIdValue fromLong(final Long profileId) {

        // This is the only public way to create an instance. A null input returns null, so no
        // instance is built around a null ID.
        return profileId == null ? null : new ProfileIdValue(profileId);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ericsson.em.emm.util.AbstractValueObject#getValueAsString()
     */
    @Override
    public String getValueAsString() {

        // Returns null when the value is unset instead of the string "null".
        return this.value == null ? null : this.value.toString();
    }

    /**
     * Returns the {@link Long} value of the profile ID, or null if it was not set.
     * <p>
     * @return the long profile ID value or <code>null</code>.
     */
    public Long getValueAsLong() {

        return this.value;
    }

}
