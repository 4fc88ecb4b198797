/*
 * Carries the bill types returned for a provider as a JAXB root element holding a billtypes
 * wrapper with one billtype element per ExternalBillType.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getbilltypes;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.ExternalBillType;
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
                name = "getbilltypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "billTypes" })
public class GetBillTypesResponse {
    // @NotNull rejects a null list but accepts an empty one, and @Valid cascades validation into
    // each bill type entry.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "billtypes", required = true)
    @XmlElements({ @XmlElement(name = "billtype", type = ExternalBillType.class) })
    private List<ExternalBillType> billTypes;

    public List<ExternalBillType> getBillTypes() {
        return billTypes;
    }

    // Keeps the caller's list reference; changes made to that list afterwards are visible through
    // this response.
    public void setBillTypes(final List<ExternalBillType> billTypes) {
        this.billTypes = billTypes;
    }
}
