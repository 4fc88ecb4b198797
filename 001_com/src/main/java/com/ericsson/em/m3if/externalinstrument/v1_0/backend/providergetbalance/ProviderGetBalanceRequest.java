/*
 * Defines the deprecated JAXB message that asks an instrument provider for a balance, keyed by
 * instrument FRI, instrument reference and provider username. JAXB reads and writes the three
 * fields directly through field access, while Bean Validation constraints on fields, getters and
 * setter parameters require each key to be present and valid.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providergetbalance;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Instrument provider get balance request message.
 * 
 * Following key(s) will be used for this message.
 * <ul>
 * <li>Instrument FRI
 * <li>Instrument Reference
 * <li>Instrument Provider Username
 * </ul>
 * 
 * Response message: {@link ProviderGetBalanceResponse}
 */
@Deprecated
@XmlRootElement(name = "providergetbalancerequest", namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", propOrder = {
        "instrumentFri",
        "instrumentReference",
        "instrumentProviderUsername"
})
public class ProviderGetBalanceRequest implements Serializable {
    // Keep this constant, since Java serialization rejects objects that were written under a
    // different value.
    private static final long serialVersionUID = 1L;

    // required = true only marks the element as mandatory in a generated schema; @NotNull rejects
    // a missing value, and @Valid cascades into the value's own constraints, only when a validator
    // runs.
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    @Valid
    @NotNull
    private FRIValue instrumentFri;

    @XmlElement(name = "instrumentreference", required = true, type = ReferenceIdValue.class)
    @Valid
    @NotNull
    private ReferenceIdValue instrumentReference;

    @XmlElement(name = "instrumentproviderusername", required = true, type = UsernameValue.class)
    @Valid
    @NotNull
    private UsernameValue instrumentProviderUsername;

    @Valid
    @NotNull
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    // Because of field access, JAXB fills the field without calling this setter, so these
    // parameter constraints apply only under method validation; a plain call with null just stores
    // it.
    public void setInstrumentFri(@Valid @NotNull FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    @Valid
    @NotNull
    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    public void setInstrumentReference(@Valid @NotNull ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    @Valid
    @NotNull
    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    public void setInstrumentProviderUsername(@Valid @NotNull UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }
}
