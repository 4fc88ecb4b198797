/*
 * Empty debit-completed callback response, mapped by JAXB to a root element with no children; its
 * @SignedElements list is empty because there are no elements.
 */
package com.ericsson.em.m3if.callback.v1_1.debitcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DebitCompleted response v1.1
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "")
@XmlRootElement(name = "debitcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_1")
@SignedElements( { })
public class DebitCompletedResponse implements Serializable {

    // Fixed serialization version for this field-less class.
    private static final long serialVersionUID = 1L;

}
