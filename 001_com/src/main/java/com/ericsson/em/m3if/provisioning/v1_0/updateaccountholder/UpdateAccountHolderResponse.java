/*
 * Defines the deprecated reply to the update-account-holder request; it has no fields, so it
 * marshals to an empty updateaccountholderresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

}
