package com.ericsson.em.m3if.communitysavings.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps the contributor count; a group needs at least 2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "groupnumberofcontributorsvalue", propOrder = { "numberOfContributors" })
public class GroupNumberOfContributorsValue extends AbstractValueObject {

    @XmlElement(name = "numberofcontributors", required = true)
    @NotNull
    @Min(2)
    private final Integer numberOfContributors;

    // Leaves the count null, which fails @NotNull if validated.
    public GroupNumberOfContributorsValue() {
        this.numberOfContributors = null;
    }

    public GroupNumberOfContributorsValue(Integer value) {
        this.numberOfContributors = value;
    }

    @Override
    /**
     * Returns the value as a string.
     *
     * @return Returns the value as a string, null if the held value is null.
     */
    public String getValueAsString() {
        return (numberOfContributors == null) ? null : numberOfContributors.toString();
    }

    /**
     * Returns the Integer value that {@link GroupNumberOfContributorsValue} encompasses.
     *
     * @return Returns the value as a Integer, null if the held value is null.
     */
    public Integer getValue() {
        return numberOfContributors;
    }

    /**
     * Creates a new instance of {@link GroupNumberOfContributorsValue} for the given String value.
     *
     * @param value The value as a String.
     *
     * @return Returns a new {@link GroupNumberOfContributorsValue} built from the String value, or null, null is passed in.
     */
    public static GroupNumberOfContributorsValue fromString(final String value) {

        // Integer.valueOf throws NumberFormatException for non-numeric text, for example "two".
        // Values below 2 are still built here and are only rejected when validated.
        return (value == null) ? null : new GroupNumberOfContributorsValue(Integer.valueOf(value));

    }
}
