/*
 * Holds the reply to the get-additional-information call: a list of name-value entries that JAXB
 * marshals straight from the field. The list is written inside one wrapper element, with each
 * entry as its own child element. Bean validation checks the list and cascades into every entry.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumenttypeadditionalinformation;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.AdditionalInformationNameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0",
        propOrder = {
            "additionalInformationList"
        })
@XmlRootElement(name = "getexternalinstrumenttypeadditionalinformationresponse",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetExternalInstrumentTypeAdditionalInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // A null list fails @NotNull, but an empty list passes because no minimum size is set. With
    // @Valid, each entry's own constraints are checked, and @NoNullElements is also applied to the
    // entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements({
        @XmlElement(
                name = "additionalinformation",
                type = AdditionalInformationNameValue.class)
    })
    private List<AdditionalInformationNameValue> additionalInformationList;

    public List<AdditionalInformationNameValue> getAdditionalInformationList() {
        return additionalInformationList;
    }

    public void setAdditionalInformationList(List<AdditionalInformationNameValue> additionalInformationList) {
        this.additionalInformationList = additionalInformationList;
    }
}
