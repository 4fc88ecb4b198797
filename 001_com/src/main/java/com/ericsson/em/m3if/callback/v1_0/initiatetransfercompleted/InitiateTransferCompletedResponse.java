/*
 * Carries the empty initiatetransfercompletedresponse element in the callback v1_0 namespace. It
 * declares no fields, and its SignedElements annotation lists no element names, while the matching
 * request lists five.
 */
package com.ericsson.em.m3if.callback.v1_0.initiatetransfercompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This contains response of the initiate transfer completed API.
 *
 */

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
@XmlRootElement(name = "initiatetransfercompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@SignedElements(value = { })
public class InitiateTransferCompletedResponse implements Serializable {
    // Set to 1 so the serialized form does not rest on a computed id.
    private static final long serialVersionUID = 1L;

}
