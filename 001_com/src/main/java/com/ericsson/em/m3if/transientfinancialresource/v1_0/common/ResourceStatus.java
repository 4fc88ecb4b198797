/*
 * Enumerates the nine statuses a transient financial resource can report. getValueAsString returns
 * name(), so each constant's identifier is also its string form; renaming a constant changes the
 * text ResourceStatusValue stores and makes older strings fail in enumValue.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcestatus")
@IsMappedEnumType(title = "Transient financial resource status")
public enum ResourceStatus implements ValueObject, Serializable {

    ACTIVE,
    EXPIRING,
    EXPIRATION_FAILED,
    EXPIRED,
    CONSUMED_RETURNING,
    CONSUMED,
    CONSUMED_RETURN_FAILED,
    CANCELLED,
    SUSPENDED;

    @Override
    public String getValueAsString() {
        return this.name();
    }
}
