/*
 * Carries the parameters of a request to list savings products, bound to and from XML by JAXB and
 * checked by Bean Validation. JAXB reads and writes the fields directly, so the getters and
 * setters serve only Java callers. Elements appear on the wire in propOrder sequence, and each
 * propOrder entry must match a field name. The count and offset fields page through the result.
 */
package com.ericsson.em.m3if.savings.v1_0.discoversavingsproducts;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the input information for the discover Savings Products operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "discoversavingsproductsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "",
        propOrder = { "identity", "savingsProviderIdentity", "numOfSavingsProducts", "offSet" })
public class DiscoverSavingsProductsRequest implements Serializable {

    // Java serialization compares this value with the one stored in a stream, and a mismatch makes
    // deserialization throw InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Static constant, so every instance reports the same version and no setter can alter it.
    @XmlAttribute
    public static final String version = "1.0";


    /**
     * M3 Message Identifier
     */
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    /**
     * Savings Provider Identifier
     */
    @IsIdentity
    @XmlElement(name = "savingsprovideridentity")
    private String savingsProviderIdentity;

    /**
     * Number of savings products to include in the response, must be greater than 0 (default value 50)
     */
    @XmlElement(name = "numofsavingsproducts", defaultValue = "50")
    @Min(1)
    private int numOfSavingsProducts = 50;

    /**
     * Number of savings products to skip from result (default value 0)
     */
    @XmlElement(name = "offset")
    @Min(0)
    private int offSet = 0;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(
            String identity) {
        this.identity = identity;
    }

    public String getSavingsProviderIdentity() {
        return savingsProviderIdentity;
    }

    public void setSavingsProviderIdentity(
            String savingsProviderIdentity) {
        this.savingsProviderIdentity = savingsProviderIdentity;
    }

    public int getNumOfSavingsProducts() {
        return numOfSavingsProducts;
    }

    // Stores any int without a range check; a value below 1 is caught only by @Min(1) when a
    // validator runs. The field starts at 50, and an unmarshalled request keeps that value when
    // the element is absent.
    public void setNumOfSavingsProducts(
            int numOfSavingsProducts) {
        this.numOfSavingsProducts = numOfSavingsProducts;
    }

    public int getOffSet() {
        return offSet;
    }

    // Negative values pass here and are rejected only by @Min(0) during validation.
    public void setOffSet(
            int offSet) {
        this.offSet = offSet;
    }

}
