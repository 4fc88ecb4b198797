/*
 * Deprecated request naming one card by its FRI value, marshalled by JAXB through direct field
 * access. The no-argument constructor serves JAXB, and the one-argument constructor builds a ready
 * request in one step.
 */
package com.ericsson.em.m3if.card.v1_1.getcard;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getcardrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "fri" })
@Deprecated
public class GetCardRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NotNull with cascading @Valid fails validation both when fri is absent and when the nested
    // FRIValue breaks its own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    public GetCardRequest() {
        // no implementation required
    }

    public GetCardRequest(FRIValue fri) {
        this.fri = fri;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }
}
