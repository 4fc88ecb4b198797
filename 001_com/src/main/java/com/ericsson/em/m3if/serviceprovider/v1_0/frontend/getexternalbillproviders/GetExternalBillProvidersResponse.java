/*
 * Response body that carries a list of bill providers, each held as a UsernameValue. The list is
 * written as one billprovider element per entry inside a required billproviders wrapper element.
 * Field access means JAXB reads and writes the field directly rather than going through the getter
 * and setter. The response can be built either through the list constructor or through the
 * no-argument constructor followed by setBillProviders.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getexternalbillproviders;

import com.ericsson.em.m3if.v1_0.common.UsernameValue;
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

/**
 * This response contains the bill providers.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getexternalbillprovidersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "billProviders" })
public class GetExternalBillProvidersResponse implements Serializable {

    // @NotNull rejects a null list but accepts an empty one. @Valid makes validation cascade into
    // each UsernameValue entry.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "billproviders", required = true)
    @XmlElements({ @XmlElement(name = "billprovider", type = UsernameValue.class) })
    private List<UsernameValue> billProviders;

    // Leaves billProviders null, so validation fails until a list is set. JAXB needs this
    // constructor to create the object when unmarshalling.
    public GetExternalBillProvidersResponse() {
    }

    // Keeps the caller's list reference, so later changes to that list show up in this response.
    public GetExternalBillProvidersResponse(List<UsernameValue> billProviders) {
        this.billProviders = billProviders;
    }

    /**
     * @return the billProviders
     */
    public List<UsernameValue> getBillProviders() {
        // Returns the stored reference itself, so callers can change the contents in place.
        return billProviders;
    }

    /**
     * @param billProviders the billProviders to set
     */
    public void setBillProviders(List<UsernameValue> billProviders) {
        // Null is accepted here and only caught later by @NotNull validation.
        this.billProviders = billProviders;
    }

}
