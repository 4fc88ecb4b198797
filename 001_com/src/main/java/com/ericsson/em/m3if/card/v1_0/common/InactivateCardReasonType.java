package com.ericsson.em.m3if.card.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InactivateCardReasonType.
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="InactivateCardReasonType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CARD_LOST"/>
 *     &lt;enumeration value="CARD_STOLEN"/>
 *     &lt;enumeration value="CARD_INACTIVE"/>
 *     &lt;enumeration value="SUSPECTED_FRAUD"/>
 *     &lt;enumeration value="CARD_REPLACED"/>
 *   &lt;/restriction>
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "inactivatecardreasontype")
@XmlEnum(String.class)
public enum InactivateCardReasonType
{
    /**
     * The names map directly to the XML enumeration values, so renaming a constant breaks existing
     * messages.
     */
    CARD_LOST,
    CARD_STOLEN,
    CARD_INACTIVE,
    SUSPECTED_FRAUD,
    CARD_REPLACED
}
