package com.ericsson.em.m3if.provisioning.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This simple type represents the status of a credential.
 *
 * This simple type defines the states in which a credential can be in.
 * <p>
 * Allowed values:
 * <ul>
 * <li>{@code ACTIVE = INACTIVE = BLOCKED = ACTIVE_MUST_BE_CHANGED = SUSPENDED }.
 * </ul>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "credentialstatustype")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "credentialstatustype")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum CredentialStatusType {
    ACTIVE, 
    INACTIVE, BLOCKED, ACTIVE_MUST_BE_CHANGED, SUSPENDED;
}
