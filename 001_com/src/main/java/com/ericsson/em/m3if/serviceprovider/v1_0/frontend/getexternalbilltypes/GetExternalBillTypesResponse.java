/*
 * Response body that returns the external bill types as a list of ExternalBillType entries. Each
 * entry is written as a billtype element inside a required billtypes wrapper element. No
 * constructor is declared, so billTypes starts as null and must be filled through setBillTypes
 * before the response passes validation.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getexternalbilltypes;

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

/**
 * This response contains the external bill types.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getexternalbilltypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "billTypes" })
public class GetExternalBillTypesResponse {

    // @NotNull accepts an empty list but not a missing one. @Valid makes validation cascade into
    // every ExternalBillType entry.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "billtypes", required = true)
    @XmlElements({ @XmlElement(name = "billtype", type = ExternalBillType.class) })
    private List<ExternalBillType> billTypes;

    /**
     * @return the billTypes
     */
    public List<ExternalBillType> getBillTypes() {
        // Returns the stored list itself rather than a copy.
        return billTypes;
    }

    /**
     * @param billTypes the billTypes to set
     */
    public void setBillTypes(List<ExternalBillType> billTypes) {
        // Keeps the caller's reference, so later changes to that list change this response.
        this.billTypes = billTypes;
    }

}
