/*
 * Empty response body for the backend deposit notification; with no fields it marshals to just the
 * namespaced accountdepositnotificationresponse root element, and SignedElements is given an empty
 * array.
 */
package com.ericsson.em.m3if.accountdeposit.v1_0.backend.accountdepositnotification;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "accountdepositnotificationresponse", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/backend")
@SignedElements({})
public class AccountDepositNotificationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

}
