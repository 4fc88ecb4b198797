/*
 * Wraps a list of ExternalInstrument objects so the collection can be passed and validated as one
 * value.
 */
package com.ericsson.em.m3if.rds.v1_0.externalinstrument;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

public class ExternalInstruments implements Serializable {

    /**
     * Valid cascades to each instrument and NoNullElements rejects null entries; with no NotNull,
     * the list itself may be null.
     */
    @Valid
    @NoNullElements
    private List<ExternalInstrument> externalInstruments;

    public ExternalInstruments(List<ExternalInstrument> externalInstruments) {
        this.externalInstruments = externalInstruments;
    }

    public List<ExternalInstrument> getExternalInstruments() {
        return externalInstruments;
    }

    public void setExternalInstruments(List<ExternalInstrument> externalInstruments) {
        this.externalInstruments = externalInstruments;
    }
}
