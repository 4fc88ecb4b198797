/*
 * Lists the two roles an account holder can take on a transient financial resource, and gives each
 * constant's name as the string form that AccountHolderRoleValue stores.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "accountholderrole")
@IsMappedEnumType(title = "Transient financial resource account holder role")
public enum AccountHolderRole implements ValueObject, Serializable {

    SPONSOR, INTENDED_CONSUMER;

    @Override
    public String getValueAsString() {
        return this.name();
    }
}
