package com.ericsson.em.m3if.externalinstrument.v1_0.setpreferredexternalinstrument;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java class for SetPreferredExternalInstrumentRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPreferredExternalInstrumentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *           &lt;element name="instrumentfri" type="FRIValue"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "setpreferredexternalinstrumentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0", name = "", propOrder = { "instrumentFri" })
public class SetPreferredExternalInstrumentRequest implements Serializable {

    /**
     * FRI of the instrument to be set as preferred
     */
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    /**
     * @return the instrument FRI
     */
    public FRIValue getInstrumentFri() {
        // Required FRI of the instrument to make preferred. It can be null until validation
        // enforces @NotNull.
        return this.instrumentFri;
    }

    /**
     * Set the instrument FRI
     * 
     * @param instrumentFri
     *            The instrument FRI
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        // Stored without a check; both the XML schema and Bean Validation require it to be
        // present.
        this.instrumentFri = instrumentFri;
    }
}
