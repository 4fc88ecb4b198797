/*
 * Wraps an admin team name string as an XML value with field access.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * AdminTeamNameValue holds the validation rules for AdminTeamName
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "adminteamname")
public class AdminTeamNameValue extends AbstractValueObject {

    /**
     * The value is final, so after construction it cannot be changed through Java code.
     */
    @IsRestrictedString
    @NotNull
    @XmlValue
    private final String value;

    /**
     * Package-private no-arg constructor with a null value lets JAXB create the object before it
     * binds the element text.
     */
    AdminTeamNameValue() {
        value = null;
    }

    /**
     * Accepts null without a check, which gives a wrapper that fails NotNull.
     */
    public AdminTeamNameValue(String profileName) {
        this.value = profileName;
    }

    /**
     * Maps null to null rather than to an empty wrapper, so optional names stay absent.
     */
    public static AdminTeamNameValue fromString(final String adminTeamName) {
        return adminTeamName == null ? null : new AdminTeamNameValue(adminTeamName);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
