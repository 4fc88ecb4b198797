/*
 * Maps the empty blockcardresponse XML root element in the backend client namespace; having no
 * fields, it marshals to an element with no content.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.blockcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("javadoc")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", name = "")
@XmlRootElement(name = "blockcardresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class BlockCardResponse implements Serializable
{

    /**
     * Changing this fixed ID makes Java deserialization reject instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

}
