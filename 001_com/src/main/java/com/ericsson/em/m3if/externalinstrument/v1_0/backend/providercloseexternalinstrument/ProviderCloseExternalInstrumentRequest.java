/*
 * Asks an instrument provider backend to close an external instrument. It carries the instrument's
 * FRI, its reference, the provider user name and a reason. JAXB binds the fields directly in the
 * order set by propOrder. Every field is NotNull and Valid, so validation fails unless all four
 * are present and each value passes its own constraints. The setters do no checks, so validity is
 * known only once a validator runs.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providercloseexternalinstrument;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order on the wire is instrumentfri, instrumentreference, providerusername, reason;
 * reordering propOrder changes the XML produced.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "providercloseexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "",
        propOrder = {
                "instrumentFri",
                "instrumentReference",
                "providerUserName",
                "reason" })
public class ProviderCloseExternalInstrumentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // required=true marks the element as mandatory in the generated schema, while NotNull enforces
    // presence at validation time; the two are separate checks.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class, required = true)
    private ReferenceIdValue instrumentReference;

    // propOrder refers to this field by its Java name, so renaming the field also means changing
    // propOrder. The XML name providerusername comes from the annotation.
    @Valid
    @NotNull
    @XmlElement(name = "providerusername", type = UsernameValue.class, required = true)
    private UsernameValue providerUserName;

    @Valid
    @NotNull
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    private ReasonValue reason;

    /**
     * Gets the value of the instrumentFri property.
     *
     */
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    /**
     * Sets the value of the instrumentFri property.
     *
     */
    public void setInstrumentFri(final FRIValue value) {
        this.instrumentFri = value;
    }

    /**
     * Gets the value of the instrumentReference property.
     *
     */
    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    /**
     * Sets the value of the instrumentReference property.
     *
     */
    public void setInstrumentReference(final ReferenceIdValue value) {
        this.instrumentReference = value;
    }

    /**
     * Gets the value of the providerUserName property.
     *
     */
    public UsernameValue getProviderUserName() {
        return providerUserName;
    }

    /**
     * Sets the value of the providerUserName property.
     *
     */
    public void setProviderUserName(final UsernameValue value) {
        this.providerUserName = value;
    }

    /**
     * Gets the value of the reason property.
     *
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     */
    public void setReason(final ReasonValue value) {
        this.reason = value;
    }

}
