/*
 * Empty response root element for adding a signing certificate: it has no fields, so marshalling
 * yields just the element itself, with no version attribute, unlike the request.
 */
package com.ericsson.em.m3if.messagesigning.v1_0.addsigningcertificate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "addsigningcertificateresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "")
public class AddSigningCertificateResponse implements Serializable
{
    private static final long serialVersionUID = 1l;
	

}
