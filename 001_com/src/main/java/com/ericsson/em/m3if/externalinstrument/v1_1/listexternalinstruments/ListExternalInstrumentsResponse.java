/*
 * Wraps the result of a list-external-instruments call as a list of external instruments, with one
 * externalinstrument child per entry inside an externalinstruments wrapper element.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.listexternalinstruments;

import com.ericsson.em.m3if.externalinstrument.v1_1.common.ExternalInstrument;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "listexternalinstrumentsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1", name = "", propOrder = "externalInstruments")
public class ListExternalInstrumentsResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the lists in the details response, this list has no default, so a freshly built
     * response holds null and fails NotNull until setExternalInstruments is called. NotNull
     * accepts an empty list, NoNullElements runs over the entries, and no Size limit applies here.
     */
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "externalinstruments", required = true)
    @XmlElements(@XmlElement(name = "externalinstrument", type = ExternalInstrument.class))
    private List<ExternalInstrument> externalInstruments;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<ExternalInstrument> getExternalInstruments() {
        return externalInstruments;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * the response.
     */
    public void setExternalInstruments(List<ExternalInstrument> externalInstruments) {
        this.externalInstruments = externalInstruments;
    }
}
