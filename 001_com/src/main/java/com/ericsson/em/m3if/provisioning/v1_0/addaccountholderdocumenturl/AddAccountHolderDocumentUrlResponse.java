/*
 * Empty reply to the document-url request; having no fields, it marshals to just its root element
 * and holds no data.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccountholderdocumenturl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addaccountholderdocumenturlresponse", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class AddAccountHolderDocumentUrlResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
