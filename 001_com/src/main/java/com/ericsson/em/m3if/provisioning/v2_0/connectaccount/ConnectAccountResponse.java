/*
 * Signals a completed connect-account call as an empty v2_0 root element with no fields, so its
 * XML form is only the connectaccountresponse element.
 */
package com.ericsson.em.m3if.provisioning.v2_0.connectaccount;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Empty response from connect account
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "connectaccountresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "")
public class ConnectAccountResponse implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Lets JAXB instantiate it.
    */
   public ConnectAccountResponse()
   {
   }

}
