/*
 * Carries a provider balance lookup request as a JAXB-mapped bean with Bean Validation
 * constraints. The instrument FRI and the provider username are required, while the reference and
 * the wrapped list of instrument details are optional. Access type FIELD means JAXB reads and
 * writes the fields directly, so the getters and setters serve only Java callers. The constraints
 * take effect only when a validator is run on the instance.
 */
package com.ericsson.em.m3if.externalinstrument.v2_0.backend.providergetbalance;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentDetail;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * An empty XmlType name makes the schema type anonymous and nested in the root element. propOrder,
 * not the order the fields are declared in, fixes the child element sequence, and every name in it
 * must match a field or JAXB cannot build its context.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend", name = "providergetbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend", name = "", propOrder = {
    "instrumentFri",
    "instrumentReference",
    "instrumentDetails",
    "instrumentProviderUsername"
})
public class ProviderGetBalanceRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;
    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
    private ReferenceIdValue instrumentReference;
    // Wrapped as an instrumentdetails element holding instrumentdetail children. @Valid cascades
    // into each detail, @NoNullElements rejects null entries, and @SensitiveValue flags the list
    // as holding sensitive data.
    @Valid
    @NoNullElements
    @SensitiveValue
    @XmlElementWrapper(name = "instrumentdetails")
    @XmlElements({
        @XmlElement(name = "instrumentdetail", type = InstrumentDetail.class)
    })
    private List<InstrumentDetail> instrumentDetails;
    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
    private UsernameValue instrumentProviderUsername;

    // The constraints on this getter and on the setter parameter are method constraints, checked
    // only when method validation intercepts the call; the setter itself stores whatever it is
    // given, null included.
    @NotNull
    @Valid
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(@NotNull @Valid FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    @Valid
    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    public void setInstrumentReference(@Valid ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    // Returns the stored list itself, so a caller's changes to it alter this request.
    public List<InstrumentDetail> getInstrumentDetails() {
        return instrumentDetails;
    }

    public void setInstrumentDetails(List<InstrumentDetail> instrumentDetails) {
        this.instrumentDetails = instrumentDetails;
    }

    @NotNull
    @Valid
    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    public void setInstrumentProviderUsername(@NotNull @Valid UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }
}
