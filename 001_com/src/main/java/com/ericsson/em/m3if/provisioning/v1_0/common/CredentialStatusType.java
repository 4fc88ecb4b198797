package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * These names are the XML values. Only ACTIVE and ACTIVE_MUST_BE_CHANGED allow the credential to
 * be used for authentication.
 */
@Deprecated
@XmlEnum(String.class)
@XmlType(name = "credentialstatustype", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common")
public enum CredentialStatusType
{
    /**
     * This account holder credential status is allowed for authentication.
     */
    ACTIVE
    /**
     * This account holder credential status is not allowed for authentication.
     */
    , INACTIVE
    /**
     * This account holder credential status is locked and cannot be used for authentication.
     */
    , BLOCKED
    /**
     * Credential is allowed for authentication, but must be changed.
     */
    , ACTIVE_MUST_BE_CHANGED
}
