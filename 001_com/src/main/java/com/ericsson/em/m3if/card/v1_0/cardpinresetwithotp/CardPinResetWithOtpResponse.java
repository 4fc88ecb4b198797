/*
 * Replies to a PIN reset with OTP using an empty root element. The class has no XmlAccessorType
 * and no bound fields, so it marshals to the element alone.
 */
package com.ericsson.em.m3if.card.v1_0.cardpinresetwithotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "cardpinresetwithotpresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class CardPinResetWithOtpResponse implements Serializable
{
  private static final long serialVersionUID = 1L;
}
