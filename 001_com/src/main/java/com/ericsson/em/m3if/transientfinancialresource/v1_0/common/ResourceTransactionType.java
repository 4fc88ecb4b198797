/*
 * Enumerates five transient financial resource transaction types, covering create, use, consume,
 * expire and cancel, and returns each constant's name as its string form so that the value wrapper
 * and enumValue agree on the same text.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourcetransactiontype")
@IsMappedEnumType(title = "Transient financial resource transaction type")
public enum ResourceTransactionType implements ValueObject, Serializable {

    CANCEL_TRANSIENT_RESOURCE, CONSUME_TRANSIENT_RESOURCE, CREATE_TRANSIENT_RESOURCE, EXPIRE_TRANSIENT_RESOURCE, USE_TRANSIENT_RESOURCE;

    @Override
    public String getValueAsString() {
        return this.name();
    }
}
