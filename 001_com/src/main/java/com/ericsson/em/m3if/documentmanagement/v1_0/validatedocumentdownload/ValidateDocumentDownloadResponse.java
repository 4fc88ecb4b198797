/*
 * Empty reply element validatedocumentdownloadresponse. It has no fields and an empty propOrder,
 * so it carries no data and marshals with no children.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.validatedocumentdownload;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = {})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "validatedocumentdownloadresponse")
public class ValidateDocumentDownloadResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
