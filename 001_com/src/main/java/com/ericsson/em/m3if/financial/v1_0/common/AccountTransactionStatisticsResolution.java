/*
 * Lists the two resolutions, CALENDAR_MONTH and DAY, that JAXB maps to the statisticsresolution
 * XML type, writing each constant as its own name.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Resolution of account transaction statistics
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "statisticsresolution")
@XmlEnum
public enum AccountTransactionStatisticsResolution {
    CALENDAR_MONTH, DAY
}
