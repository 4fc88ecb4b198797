/*
 * Holds a resource number and a secret in a mutable JAXB bean that is written with resourcenumber
 * before secret, as propOrder sets. Both elements are required, and both fields carry NotNull plus
 * Valid. A validator therefore rejects a missing field and checks the constraints inside each
 * wrapped value.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Type to convey credentials for financial accounts
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "financialresourcecredentials", propOrder = {
        "resourceNumber", "secret" })
public class FinancialResourceCredentials implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "resourcenumber", type = TokenValue.class, required = true)
    private TokenValue resourceNumber;

    @Valid
    @NotNull
    @XmlElement(name = "secret", type = SecretValue.class, required = true)
    private SecretValue secret;

    public TokenValue getResourceNumber() {
        return resourceNumber;
    }

    // Stores the reference as given; a null is caught only when validation runs.
    public void setResourceNumber(TokenValue resourceNumber) {
        this.resourceNumber = resourceNumber;
    }

    public SecretValue getSecret() {
        return secret;
    }

    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }
}
