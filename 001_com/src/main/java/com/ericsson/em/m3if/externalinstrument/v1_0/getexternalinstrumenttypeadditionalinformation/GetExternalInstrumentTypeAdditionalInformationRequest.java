/*
 * Carries the single input of the get-additional-information call: the instrument type whose
 * additional information is wanted. JAXB binds it to and from XML through the field itself. The
 * type is anonymous and appears only as the named root element. Bean validation rejects a request
 * with no instrument type and cascades into the value's own constraints.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumenttypeadditionalinformation;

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
@XmlRootElement(name = "getexternalinstrumenttypeadditionalinformationrequest",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetExternalInstrumentTypeAdditionalInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // required=true only marks the element as mandatory in schema terms; the @NotNull check is
    // what fails a request sent without it.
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
