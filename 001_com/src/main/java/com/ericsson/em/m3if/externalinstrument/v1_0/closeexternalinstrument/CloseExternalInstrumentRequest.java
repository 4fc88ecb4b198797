/*
 * A request message with exactly two fields, an instrument FRI and a reason, both required. With
 * FIELD access, JAXB reads and writes the private fields directly, so the getters and setters
 * serve only Java callers, and propOrder writes instrumentfri before reason. The setters accept
 * null, so the @NotNull rules hold only when a Bean Validation validator is run on the object.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.closeexternalinstrument;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes a closeexternalinstrumentrequest message.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0",
        name = "closeexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0", name = "", propOrder = {
                                                                                                        "instrumentFri",
                                                                                                        "reason"
})
public class CloseExternalInstrumentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades validation into the FRIValue's own constraints. required = true shapes the
    // generated schema, but JAXB unmarshalling does not reject a missing element by itself.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    private FRIValue instrumentFri;
    // Same contract as instrumentFri: present, and valid by ReasonValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "reason", required = true, type = ReasonValue.class)
    private ReasonValue reason;

    /**
     * The Instrument FRI.
     * 
     * @return the instrumentFri
     */
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    /**
     * Set the Instrument FRI value.
     * 
     * @param instrumentFri
     *            The Instrument FRI value.
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        // The reference is stored as given, with no null check.
        this.instrumentFri = instrumentFri;
    }

    /**
     * The Reason.
     * 
     * @return the reason
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Set the Reason value.
     * 
     * @param reason
     *            The Instrument reason value.
     */
    public void setReason(ReasonValue reason) {
        // The reference is stored as given, so null is accepted here and caught only by
        // validation.
        this.reason = reason;
    }
}
