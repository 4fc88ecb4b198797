/*
 * Asks for the auto-refill settings of one resource; the single field is bound to XML and checked
 * by Bean Validation.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getautorefill;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getautorefillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder =
        {
                "resource"
        }
        )

public class GetAutoRefillRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // NotNull makes a request without a resource fail validation, and Valid carries the check into
    // the FRIValue itself.
    @NotNull
    @Valid
    @XmlElement(name = "resource", required = true)
    private FRIValue resource;

    // JAXB uses this no-argument constructor when unmarshalling.
    public GetAutoRefillRequest() {

    }

    // Goes through the setter and does not check its argument.
    public GetAutoRefillRequest(FRIValue resource) {
        this.setResource(resource);
    }

    public FRIValue getResource() {
        return resource;
    }

    public void setResource(FRIValue resource) {
        this.resource = resource;
    }

}
