package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Offline commission action. Denotes an action that can be executed on an
 * offline commission record.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "offlinecommissionaction")
@IsMappedEnumType(title = "Offline commission action")
public enum OfflineCommissionAction implements ValueObject, Serializable {

    /**
     * Constant names are the wire and string form; renaming one changes the values accepted by
     * OfflineCommissionActionValue.
     */
    SUSPEND, RELEASE, CANCEL;

    @Override
    public String getValueAsString() {
        // Uses name(), so the string form equals the constant name exactly, e.g. CANCEL gives
        // "CANCEL".
        return name();
    }

}
