/*
 * Returns the details found for a requested instrument type as a list of detail values. They are
 * wrapped in one container element, with one child element per detail. JAXB binds the field
 * directly, and bean validation bounds the list and cascades into each detail.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumenttypedetails;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTypeDetailValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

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
            "instrumentTypeDetails"
        })
@XmlRootElement(name = "getexternalinstrumenttypedetailsresponse",
        namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetExternalInstrumentTypeDetailsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The list must be non-null and may hold 0 to 128 entries: 128 details pass, while 129 fail
    // @Size. @NoNullElements is applied to the entries, and @Valid validates each detail's own
    // fields.
    @Valid
    @NotNull
    @NoNullElements
    @Size(max = 128)
    @XmlElementWrapper(name = "instrumenttypedetails", required = true)
    @XmlElements({ @XmlElement(name = "instrumenttypedetail", type = InstrumentTypeDetailValue.class) })
    private List<InstrumentTypeDetailValue> instrumentTypeDetails;

    public List<InstrumentTypeDetailValue> getInstrumentTypeDetails() {
        return instrumentTypeDetails;
    }

    public void setInstrumentTypeDetails(List<InstrumentTypeDetailValue> instrumentTypeDetails) {
        this.instrumentTypeDetails = instrumentTypeDetails;
    }
}
