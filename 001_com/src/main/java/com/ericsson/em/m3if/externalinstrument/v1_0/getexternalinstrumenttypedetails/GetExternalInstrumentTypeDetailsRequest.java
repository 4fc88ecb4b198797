/*
 * Carries the instrument type for which type details are requested, as the only element of an
 * anonymous JAXB type under the named root element. Field access means JAXB reads and writes the
 * field directly, not through the getter and setter.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumenttypedetails;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTypeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0",
        propOrder = {
                "instrumentType"
        })
@XmlRootElement(name = "getexternalinstrumenttypedetailsrequest", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetExternalInstrumentTypeDetailsRequest implements Serializable {

    // Validation fails when no instrument type is set, and @Valid carries validation on into the
    // value's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "instrumenttype", type = InstrumentTypeValue.class, required = true)
    private InstrumentTypeValue instrumentType;

    public InstrumentTypeValue getInstrumentType() {
        return instrumentType;
    }

    public void setInstrumentType(InstrumentTypeValue instrumentType) {
        this.instrumentType = instrumentType;
    }
}
