package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This class represents the availability of a transient financial resource type.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "resourcetypestatus")
@IsMappedEnumType(title = "Transient financial resource type status")
public enum ResourceTypeStatus implements ValueObject, Serializable {

    /** The transient financial resource type is enabled. */
    ENABLED,

    /** The transient financial resource type is disabled. */
    DISABLED;

    /**
     * Uses the constant name, so renaming a constant changes its wire value and breaks stored or
     * exchanged strings.
     */
    @Override
    public String getValueAsString() {
        return name();
    }
}
