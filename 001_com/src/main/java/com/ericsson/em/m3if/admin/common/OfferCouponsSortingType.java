package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OfferCouponsSortingType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="OfferCouponsSortingType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COUPONID"/>
 *     &lt;enumeration value="EXPIRYDATE"/>
 *     &lt;enumeration value="COUPONSTATUS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 *
 */
@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "offercouponssortingtype")
@XmlEnum
public enum OfferCouponsSortingType {
    /**
     * Names are the wire values for the sort key; order here does not define sort order.
     */
    COUPONID, EXPIRYDATE, COUPONSTATUS;
}
