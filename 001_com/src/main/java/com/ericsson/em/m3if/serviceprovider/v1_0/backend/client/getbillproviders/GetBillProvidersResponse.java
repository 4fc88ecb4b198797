/*
 * Returns the list of bill providers as a JAXB root element with one billproviders wrapper holding
 * a billprovider element per entry, filled either through the list constructor or the setter.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getbillproviders;

import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getbillprovidersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "billProviders" })
public class GetBillProvidersResponse {

    // @NotNull rejects a null list while an empty list passes it; @Valid applies each
    // UsernameValue's own constraints to every entry.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "billproviders", required = true)
    @XmlElements({ @XmlElement(name = "billprovider", type = UsernameValue.class) })
    private List<UsernameValue> billProviders;

    // No-argument constructor that JAXB uses to create the object before filling its fields during
    // unmarshalling.
    public GetBillProvidersResponse() {
    }

    // Keeps the given list reference, so the response shares that list with the caller.
    public GetBillProvidersResponse(final List<UsernameValue> billProviders) {
        this.billProviders = billProviders;
    }

    public List<UsernameValue> getBillProviders() {
        return billProviders;
    }

    public void setBillProviders(final List<UsernameValue> billProviders) {
        this.billProviders = billProviders;
    }

}
