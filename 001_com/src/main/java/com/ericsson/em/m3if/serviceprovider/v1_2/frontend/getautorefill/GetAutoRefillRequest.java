/*
 * Carries the one resource identifier of a get-auto-refill request as a JAXB root element in the
 * v1_2 frontend namespace. Bean Validation requires the resource to be present and validates
 * inside it.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.getautorefill;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "getautorefillrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = { "resource" })
public class GetAutoRefillRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MSISDN, IMSI, etc.
     */
    @XmlElement(name = "resource", required = true)
    @NotNull
    @Valid
    private FRIValue resource;

    // JAXB needs a public no-argument constructor to create the object before it fills the field
    // during unmarshalling.
    public GetAutoRefillRequest() {
    }

    /**
     * @param resource
     *            MSISDN
     */
    public GetAutoRefillRequest(final FRIValue resource) {
        // Goes through the setter, so both constructors store the value the same way; a null
        // argument is accepted here and only rejected by @NotNull when the object is validated.
        setResource(resource);
    }

    public FRIValue getResource() {
        return resource;
    }

    public void setResource(final FRIValue resource) {
        this.resource = resource;
    }

}
