package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NegativeBalanceCheckType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="NegativeBalanceCheckType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NO_CHECK"/>
 *     &lt;enumeration value="LEGACY"/>
 *     &lt;enumeration value="BALANCE_BUCKET"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "negativebalancechecktype")
@XmlEnum
public enum NegativeBalanceCheckType {

    /**
     * Constant names are the schema enumeration values; renaming or removing one breaks documents
     * that carry the old value.
     */
    NO_CHECK, LEGACY, BALANCE_BUCKET;

}
