/*
 * Empty acknowledgement for the consent-completed callback. JAXB marshals it as a bare
 * accountholderconsentcompletedresponse root element in the callback v1_0 namespace.
 */
package com.ericsson.em.m3if.callback.v1_0.accountholderconsentcompleted;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "")
@XmlRootElement(name = "accountholderconsentcompletedresponse", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@SignedElements(value = { })
public class AccountHolderConsentCompletedResponse implements Serializable {

    private static final long serialVersionUID = 5056856111025786080L;

}
