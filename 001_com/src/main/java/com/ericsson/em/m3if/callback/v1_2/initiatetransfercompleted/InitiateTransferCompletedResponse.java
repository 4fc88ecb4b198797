/*
 * Empty reply to an initiate transfer completed callback, marshalled by JAXB as an
 * initiatetransfercompletedresponse root element in the v1_2 callback namespace. The matching
 * request names six element paths in SignedElements, but this reply gives an empty list since it
 * has no elements.
 */
package com.ericsson.em.m3if.callback.v1_2.initiatetransfercompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for the Initiate Transfer Completed notification.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_2", name = "")
@XmlRootElement(name = "initiatetransfercompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_2")
@SignedElements({})
public class InitiateTransferCompletedResponse implements Serializable
{
    // This is the only member. Static fields are skipped by JAXB field access, so nothing from the
    // class reaches the XML.
    private static final long serialVersionUID = 1L;
}
