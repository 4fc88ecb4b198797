/*
 * Returns the external instruments found by the list call, each written as its own element inside
 * one wrapper element. The class is marked deprecated, and JAXB binds its single list field
 * directly.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.listexternalinstruments;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrument;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(name = "",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0",
        propOrder = {
            "externalInstruments"
        })
@XmlRootElement(name = "listexternalinstrumentsresponse",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListExternalInstrumentsResponse {
    private static final long serialVersionUID = 1L;

    // An empty result is a valid empty list, but a null list fails @NotNull. @NoNullElements
    // applies to the entries, and @Valid validates each instrument's fields in turn.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "externalinstruments", required = true)
    @XmlElements({ @XmlElement(name = "externalinstrument", type = ExternalInstrument.class) })
    private List<ExternalInstrument> externalInstruments;

    // Returns the list held by the field itself, so changes made through the returned list alter
    // this response.
    public List<ExternalInstrument> getExternalInstruments() {
        return externalInstruments;
    }

    public void setExternalInstruments(List<ExternalInstrument> externalInstruments) {
        this.externalInstruments = externalInstruments;
    }
}
