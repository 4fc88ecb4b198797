/*
 * Marks an unblock outcome as an XML root element with no bound fields, so JAXB marshals it to an
 * empty element and unmarshalling yields an instance with nothing to fill.
 */
package com.ericsson.em.m3if.card.v1_1.backend.client.unblockcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "unblockcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1/backend/client", name = "")
public class UnblockCardResponse implements Serializable {

  private static final long serialVersionUID = 1L;

}
