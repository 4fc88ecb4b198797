package com.ericsson.em.m3if.statistics.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * TagMinMaxBalanceType contains the values for what type of balance Info.
 *
 */
@XmlEnum(value = String.class)
@XmlType(name = "tagminmaxbalancetype", namespace = "http://www.ericsson.com/em/emm/statistics/v1_0/common")
public enum TagMinMaxBalanceType
{
    /** Statistics info for Maximum Balance of tag **/
    MAXIMUM_BALANCE,
    /** Statistics info for Minimum Balance of tag **/
    MINIMUM_BALANCE;

}
