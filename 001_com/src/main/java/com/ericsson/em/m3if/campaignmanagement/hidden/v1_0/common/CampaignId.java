/*
 * Wraps a campaign identifier as an immutable Integer value that binds to XML as plain text
 * content. Instances come from the static factories from, fromString and fromLong; the no-argument
 * constructor exists for the binding runtimes and leaves the value null. Equality and hashing
 * follow the wrapped Integer alone.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Objects;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "campaignid", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "campaignid", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
public final class CampaignId implements Serializable, ValueObject {
    private static final long serialVersionUID = 6290993919790022375L;

    @NotNull
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    @Min(1)
    private final Integer campaignId;

    @Override
    public String getValueAsString() {
        return campaignId.toString();
    }

    public Long getValueAsLong() {
        return campaignId.longValue();
    }

    /**
     * Binding runtimes instantiate through a no-argument constructor; until a value is bound,
     * getValueAsString and getValueAsLong throw NullPointerException.
     */
    protected CampaignId() {
        campaignId = null;
    }

    private CampaignId(final Integer campaignId) {
        this.campaignId = campaignId;
    }

    public static CampaignId from(final int value) {
        return new CampaignId(value);
    }

    /**
     * Integer.valueOf throws NumberFormatException for null, non-numeric or out-of-int-range text.
     */
    public static CampaignId fromString(final String value) {
        return new CampaignId(Integer.valueOf(value));
    }

    public static CampaignId fromLong(final Long value) {
        if (value == null) {
            return null;
        } else {
            return new CampaignId(value.intValue());
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CampaignId that = (CampaignId) o;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }

    @Override
    public String toString() {
        return "CampaignId{" + "campaignId=" + campaignId + '}';
    }
}
