/*
 * Request asking for the changelog of the given fri, which is its only and required element.
 */
package com.ericsson.em.m3if.card.v1_0.getcardchangelog;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getcardchangelogrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = "fri")
public class GetCardChangelogRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    /**
     * No-arg form for the XML binding; fri must be set before the request passes validation.
     */
    public GetCardChangelogRequest() {

    }

    public GetCardChangelogRequest(final String fri) {
        this.fri = fri;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(final String fri) {
        this.fri = fri;
    }

}
