/*
 * Empty reply to an InitiateCardPinResetRequest; it has no fields, so the marshalled root element
 * carries no content.
 */
package com.ericsson.em.m3if.card.v1_0.initiatecardpinreset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* InitiateCardPinResetResponse
*
*/
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "initiatecardpinresetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
public class InitiateCardPinResetResponse implements Serializable {
    
    /**
     * Fixed serial version keeps serialized instances readable as long as the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
}
