/*
 * Deprecated empty reply to a debit completed notification, marshalled by JAXB as a
 * debitcompletedresponse root element in the v1_2 callback namespace with no children. Its
 * SignedElements list is empty because the body holds no fields to name.
 */
package com.ericsson.em.m3if.callback.v1_2.debitcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object for Debit Completed notification.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_2", name = "")
@XmlRootElement(name = "debitcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_2")
@SignedElements({})
public class DebitCompletedResponse implements Serializable
{
    // This is the only member. Being static, it never appears in the XML, so the response stays an
    // empty element.
    private static final long serialVersionUID = 1L;
}
