/*
 * Pairs a financial resource identifier with an alias for XML binding, as two required elements
 * written in the order fri, then alias. Both strings must be non-null and pass
 * @IsFinancialResourceIdentifier, but only a validator runs that check, and the setters accept any
 * value.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "frialiastype", propOrder = {
    "fri",
    "alias" })
public class FriAlias implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fri", required = true)
    @NotNull
    @IsFinancialResourceIdentifier
    private String fri;

    // The alias must match the same identifier format as fri.
    @XmlElement(name = "alias", required = true)
    @NotNull
    @IsFinancialResourceIdentifier
    private String alias;

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
