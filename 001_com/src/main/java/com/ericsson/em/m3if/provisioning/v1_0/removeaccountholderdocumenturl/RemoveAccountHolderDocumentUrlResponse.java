/*
 * Response element for removing a document URL; with no fields it marshals to an empty element
 * whatever accessor default applies.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeaccountholderdocumenturl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeaccountholderdocumenturlresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class RemoveAccountHolderDocumentUrlResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
