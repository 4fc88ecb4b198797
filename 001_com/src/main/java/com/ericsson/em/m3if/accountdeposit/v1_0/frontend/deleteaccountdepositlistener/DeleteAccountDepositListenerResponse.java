package com.ericsson.em.m3if.accountdeposit.v1_0.frontend.deleteaccountdepositlistener;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Empty class representing the delete account deposit listener response parameter of the DeleteAccountDepositListener interface operation.
 */
@XmlRootElement(name = "deleteaccountdepositlistenerresponse", namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {}, namespace = "http://www.ericsson.com/em/emm/accountdeposit/v1_0/frontend")
public class DeleteAccountDepositListenerResponse implements Serializable {

}
