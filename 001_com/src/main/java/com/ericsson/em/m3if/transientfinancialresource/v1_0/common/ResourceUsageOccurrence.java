/*
 * Lists the two ways a transient financial resource may be used, single or multiple, and exposes
 * each constant's name as its string value so wrapper types can carry it as text.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourceusageoccurrence")
@IsMappedEnumType(title = "Transient financial resource usage occurrence")
public enum ResourceUsageOccurrence implements ValueObject, Serializable {
    SINGLE,
    MULTIPLE;

    @Override
    public String getValueAsString() {
        return name();
    }

}
