package com.ericsson.em.m3if.statistics.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * TagMinMaxTransactionsType contains the values for what type of transactions Info.
 *
 */
@XmlEnum(value = String.class)
@XmlType(name = "tagminmaxtransactionstype", namespace = "http://www.ericsson.com/em/emm/statistics/v1_0/common")
public enum TagMinMaxTransactionsType
{
    /** Statistics info for tags with maximum number of transactions **/
    MAXIMUM_TRANSACTIONS,
    /** Statistics info for tags with minimum number of transactions **/
    MINIMUM_TRANSACTIONS;

}
