package com.ericsson.em.m3if.card.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * UC Ref: eMM Card type descriptions: VIRTUAL - sometimes called eWallet, or soft-card; this card is implemented purely
 * in software and is not bound to any hardware device. Physical to virtual card transformation will not be supported.
 * PHYSICAL - this is "physical" card created on terminals (like retail POS) and can be used via NFC/Card reader or other
 * means of contact-less technology. The physical presence of the card is defined by a plastic embossed card and may also
 * be defined by physical print out from a printer.
 *
 * <pre>
 * &lt;simpleType name="CardTypeList">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="VIRTUAL"/>
 *     &lt;enumeration value="PHYSICAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardtypetype")
@XmlEnum(String.class)
public enum CardTypeType
{
    /**
     * Values are written as their names in XML, so the constant names form part of the interface.
     */
    VIRTUAL,
    PHYSICAL
}
