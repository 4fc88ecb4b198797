/*
 * Pairs a provider name with a list of SavingsProduct objects for XML, wrapping the products in a
 * savingsproducts element that holds one savingsproduct element per item.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for savingsproviderinformation complex type: a provider name and its savings products.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "savingsproviderinformation", propOrder =
{ "providerName", "savingsProducts" })
public class SavingsProviderInformation implements Serializable
{

    private static final long serialVersionUID = 1L;

    // required = true affects only a generated schema; with no NotNull here, whether a null
    // provider name passes is left to IsRestrictedString.
    @IsRestrictedString
    @XmlElement(name = "providername", required = true)
    private String providerName;

    // NotNull accepts an empty list, so a provider with no products validates; Valid then checks
    // each contained SavingsProduct against its own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "savingsproducts")
    @XmlElement(name = "savingsproduct", type = SavingsProduct.class, required = true)
    private List<SavingsProduct> savingsProducts;

    /**
     * @return the providerName
     */
    public String getProviderName()
    {
        return providerName;
    }

    /**
     * @param providerName the providerName to set
     */
    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }

    /**
     * @return the savingsProducts
     */
    public List<SavingsProduct> getSavingsProducts()
    {
        // Returns the stored list itself, so changes made through it alter this object.
        return savingsProducts;
    }

    /**
     * @param savingsProducts the savingsProducts to set
     */
    public void setSavingsProducts(List<SavingsProduct> savingsProducts)
    {
        this.savingsProducts = savingsProducts;
    }

}
