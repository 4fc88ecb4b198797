package com.ericsson.em.m3if.transientfinancialresource.v2_0.listtransientfinancialresources;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for AccountHolderRole.
 * <p>
 *
 */
@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "accountholderrole")
@IsMappedEnumType(title = "Transient financial resource transaction type")
public enum AccountHolderRole implements ValueObject, Serializable {

    /**
     * Sponsor account role. This role represents the creator of transient financial resource (using account id or provider account ref).			
     * 
     */
    SPONSOR,
    /**
     * Intended consumer account role. This role represents the beneficiary of created transient financial resource (using account id or provider account ref).			
     * 
     */
    INTENDED_CONSUMER;

    /**
     * The wire value is the constant name, such as "SPONSOR", so renaming a constant changes the
     * accepted values.
     */
    @Override
    public String getValueAsString() {
        return name();
    }
}
