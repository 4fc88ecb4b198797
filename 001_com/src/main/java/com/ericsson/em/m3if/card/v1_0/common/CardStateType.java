package com.ericsson.em.m3if.card.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Current state of the card in its life cycle. UC Ref: eMM Interface Card State descriptions: CREATED - card
 * has been registered in the system, but it's not yet active and thus usable by the user. N:N < - > [InactivateCard]
 * N:N <- > [ActivateCard] ACTIVE - this state represents that the card is active and usable by the user. N:1 <- >
 * [ActivateCard] N:N <- > [BlockCard] N:N <- > [UnblockCard] N:1 <- > [ExpireCard] N:1 < - > [CreateCard] N:N <- >
 * [UnreserveRefundCard] N:N <- > [UnreserveAndChangePriceCard] N:N <- > [UnreserveMoveDonateCard] N:1 <- >
 * [FinalizeCard] BLOCKED - the card is being suspected to be stolen / used in suspicious manner / reported
 * as lost/stolen. N:N <- > [BlockCard] N:N <- > [UnblockCard] N:1 <- > [ExpireCard] FINALIZED - the card
 * has finished its life from the cardholder point of view. N:1 <- > [FinalizeCard]
 * N:N <- > [PersonalizeCard] TERMINATED - when processor notices the card no more. < - >
 * [TerminateCard] EXPIRED - the card has expired. N:1 <- > [ExpireCard]
 * <p>
 * <pre>
 * &lt;simpleType name="CardState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CREATED"/>
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="BLOCKED"/>
 *     &lt;enumeration value="FINALIZED"/>
 *     &lt;enumeration value="TERMINATED"/>
 *     &lt;enumeration value="EXPIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardstatetype")
@XmlEnum(String.class)
public enum CardStateType
{
    /**
     * JAXB writes each constant's name as the XML value, so renaming a constant changes the wire
     * format.
     */
    CREATED,
    ACTIVE,
    BLOCKED,
    FINALIZED,
    /**
     * The ordinal follows declaration order; inserting a constant in the middle shifts every later
     * ordinal.
     */
    TERMINATED,
    EXPIRED
}
