package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A financial resource can be either a mobile money account or a special account such as loyalty points accounts,
 * commissioning or taxation.
 * <ul>
 * <li>MOBILE_MONEY: The account is of a non specified type and can be transferred towards.</li>
 * <li>COMMISSIONING: The account is a special commissioning account that cannot be transferred towards or from.</li>
 * <li>LOYALTY_POINTS: The account is used to track loyalty points. th account is not modeled by EMM and cannot be
 * transferred towards or from.</li>
 * <li>TAX: The account is a special tax account and cannot be transferred towards.</li>
 * <li>LOAN: The account represents an outstanding loan.</li>
 * <li>SAVINGS: The account represents a savings account.</li>
 * <li>UNKNOWN: Reserved, used only when given account type cannot be mapped with existing account type.</li>
 * </ul>
 *
 *
 */
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "accounttype")
@jakarta.xml.bind.annotation.XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "accounttype")
@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
public enum AccountType {
    /**
     * The account is of a non-specified type and can be transferred towards
     */
    MOBILE_MONEY,
    /**
     * The account is a special commissioning account that cannot be transferred towards or from
     */
    COMMISSIONING,
    /**
     * The account is used to track loyalty points. The account is not modelled by EMM and cannot be transferred towards
     * or from.
     */
    LOYALTY_POINTS,
    /**
     * The account is a special tax account and cannot be transferred towards.
     */
    TAX,
    /**
     * The account represents an outstanding loan.
     */
    LOAN,
    /**
     * The account represents savings.
     */
    SAVINGS,
    /**
     * Used only when given account type cannot be mapped with existing account type.
     */
    UNKNOWN;
}
