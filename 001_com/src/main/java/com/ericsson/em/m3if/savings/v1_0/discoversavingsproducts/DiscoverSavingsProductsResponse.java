/*
 * Carries the savings provider entries returned by a product discovery request, marshalled to XML
 * by JAXB through its single list field.
 */
package com.ericsson.em.m3if.savings.v1_0.discoversavingsproducts;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProviderInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the output information for the discover Savings Products operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "discoversavingsproductsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "",
        propOrder = { "savingsProductsList" })
public class DiscoverSavingsProductsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * List of Savings products
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "savingsprovidersinformation")
    @XmlElement(name = "savingsproviderinformation", type = SavingsProviderInformation.class, required = true)
    private List<SavingsProviderInformation> savingsProductsList;

    public List<SavingsProviderInformation> getSavingsProductsList() {
        return savingsProductsList;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list appear in the
    // marshalled output. @NotNull rejects a null list at validation but lets an empty list pass,
    // and @Valid cascades checks into each element. On the wire the entries sit inside a
    // savingsprovidersinformation wrapper element, whose name differs from the field name.
    public void setSavingsProductsList(
            List<SavingsProviderInformation> savingsProductsList) {
        this.savingsProductsList = savingsProductsList;
    }

}
