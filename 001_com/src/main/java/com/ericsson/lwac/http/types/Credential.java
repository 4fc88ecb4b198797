package com.ericsson.lwac.http.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A secret and the type of credential it is for (e.g. "password"), as sent in login and change
 * password requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "credential", propOrder = { "secret", "type" })
public class Credential implements Serializable {

    // propOrder fixes the XML element order: secret first, then type.
    private static final long serialVersionUID = 1L;

    // Both elements are marked mandatory in the schema; the constructor stores the values as
    // given.
    @XmlElement(name = "secret", required = true)
    private String secret;

    @XmlElement(name = "type", required = true)
    private String type;

    // No-arg constructor needed by JAXB.
    public Credential() {
    }

    public Credential(final String secret, final String type) {
        this.secret = secret;
        this.type = type;
    }

    public String getSecret() {
        return secret;
    }

    public String getType() {
        return type;
    }
}
