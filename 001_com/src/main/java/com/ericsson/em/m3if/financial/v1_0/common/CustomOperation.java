/*
 * Pairs each custom operation with the permission string it requires, and recovers an operation's
 * name from such a string. Each constant stores one permission, which getCustomOperationPermission
 * exposes.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.validation.constraints.NotNull;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "customoperation")
@XmlEnum
public enum CustomOperation {
    TRANSFEROWNACCOUNT("ROLE_CUSTOM_TRANSFER_FROM_OWN_ACCOUNT_WITH_CUSTOM_TRANSFER_TYPE"),
    TRANSFERANYACCOUNT("ROLE_CUSTOM_TRANSFER_FROM_ANY_ACCOUNT_WITH_CUSTOM_TRANSFER_TYPE"),
    DEBIT("ROLE_DEBIT_WITH_CUSTOM_TRANSFER_TYPE"),
    PAYMENT("ROLE_PAYMENT_WITH_CUSTOM_TRANSFER_TYPE");

    /**
     * Set once by the constructor for each constant. The four values all differ, so get can find
     * at most one match.
     */
    @XmlValue
    @NotNull
    private String customOperationPermission;

    private CustomOperation(String customOperationPermission) {
        this.customOperationPermission = customOperationPermission;
    }

    public String getCustomOperationPermission() {
        return this.customOperationPermission;
    }

    /**
     * Scans the constants in declaration order and returns the name, not the constant, of the
     * first one whose permission equals the argument. For example,
     * "ROLE_DEBIT_WITH_CUSTOM_TRANSFER_TYPE" yields "DEBIT". An argument with no match throws an
     * IllegalArgumentException that names the permission. A null argument matches nothing, because
     * equals(null) is false, so it throws the same exception.
     */
    public static String get(String customOperationPermission) {
        return Arrays.stream(CustomOperation.values())
                .filter(co -> co.customOperationPermission.equals(customOperationPermission))
                .findFirst()
                .map(CustomOperation::name)
                .orElseThrow(() -> new IllegalArgumentException(
                        "No custom operation exists for permission " + customOperationPermission));
    }
}
