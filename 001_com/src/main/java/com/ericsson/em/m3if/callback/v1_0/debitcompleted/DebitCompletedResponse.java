/*
 * Carries the debitcompletedresponse element in the callback v1_0 namespace; with no fields, it
 * marshals to an element with no content.
 */
package com.ericsson.em.m3if.callback.v1_0.debitcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This contains the response for debit completed callback.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
@XmlRootElement(name = "debitcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
public class DebitCompletedResponse implements Serializable {
    /**
     * Set to 1 so the serialized form does not rest on a computed version id.
     */
    private static final long serialVersionUID = 1L;
}
