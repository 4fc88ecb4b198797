/*
 * JAXB-bound request whose only child element is one PEM-encoded value; the root element also
 * carries a fixed version attribute.
 */
package com.ericsson.em.m3if.messagesigning.v1_0.addsigningcertificate;

import com.ericsson.em.m3if.messagesigning.v1_0.common.PEMValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "addsigningcertificaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "",
        propOrder = "pem")
public class AddSigningCertificateRequest implements Serializable
{

    private static final long serialVersionUID = 1l;

    /**
     * As a static final field, JAXB maps this to a constant attribute, so the version written
     * never depends on the instance.
     */
    @XmlAttribute
    public final static String version = "1.0";
    
    @Valid
    @NotNull
    @XmlElement(name="pem", required = true)
    private PEMValue pem;

    public PEMValue getPem()
    {
        return pem;
    }

    public void setPem(PEMValue privateKey)
    {
        this.pem = privateKey;
    }
}
