package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines if the remaining amount should be collected or not Example: Sold dkk 100, but the KYC limits for the account holder are no more than
 * dkk 50. Then it should also be possible to collect eg 10 dkk (this value is decided by the the EM TM Interface) while the remainder is collect
 * from the account number.
 */
@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "collectremainingamount")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "collectremainingamount")
public enum CollectRemainingAmount {
    /**
     * Whether to collect the remaining amount. The constant names are the XML values.
     */
    COLLECT, DO_NOT_COLLECT;
}
