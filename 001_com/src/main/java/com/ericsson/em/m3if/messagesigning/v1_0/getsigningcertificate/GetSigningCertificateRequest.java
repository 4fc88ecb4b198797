/*
 * Request root element with no child content: the only thing JAXB writes is the fixed version
 * attribute, taken from the static final field below rather than from instance state.
 */
package com.ericsson.em.m3if.messagesigning.v1_0.getsigningcertificate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "getsigningcertificaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "")
public class GetSigningCertificateRequest implements Serializable
{
    private static final long serialVersionUID = 1l;

    /**
     * Constant attribute; changing this value changes every marshalled request.
     */
    @XmlAttribute
    public final static String version = "1.0";

}
