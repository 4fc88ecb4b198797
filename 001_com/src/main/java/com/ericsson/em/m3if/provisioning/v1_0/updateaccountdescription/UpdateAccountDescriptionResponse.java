/*
 * Defines the reply to the update-account-description request; having no fields, it marshals to an
 * empty updateaccountdescriptionresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountdescription;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountdescriptionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountDescriptionResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

}
