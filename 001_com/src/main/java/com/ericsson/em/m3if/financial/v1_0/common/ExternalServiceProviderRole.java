package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * This enumeration type holds details of allowed roles for external service provider
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "externalproviderrole")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "externalproviderrole")
@XmlEnum
@javax.xml.bind.annotation.XmlEnum
public enum ExternalServiceProviderRole {
    /**
     * Marshalled by constant name, so "PAYER" and "PAYEE" are the only accepted XML values.
     */
    PAYER, PAYEE
}
