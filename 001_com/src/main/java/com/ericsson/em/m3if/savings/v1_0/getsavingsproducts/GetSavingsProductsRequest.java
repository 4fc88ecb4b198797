package com.ericsson.em.m3if.savings.v1_0.getsavingsproducts;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProductState;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the base GetSavingsProducts operation request class, which contains
 * all the request parameters
 *
 */
@XmlRootElement(name = "getsavingsproductsrequest", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_0", propOrder = { "savingsProviderIdentity", "savingsProductState",
        "maxNumOfSavingsProducts", "offSet" })
public class GetSavingsProductsRequest implements Serializable {

    // The stream form is fixed by the XML schema, so this value stays 1L unless the serialized
    // field layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    // A static field still lands on the root element as the version attribute; renaming it or
    // changing the value changes every request document.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * String containing a savings provider identity.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>IsIdentity</b>
     */
    @IsIdentity
    @XmlElement(name = "savingsprovideridentity", required = false)
    private String savingsProviderIdentity;

    /**
     * The filter on the state of the savings products to use. A null value
     * signals to not filter on state.
     */
    @Valid
    @XmlElement(name = "state", type = SavingsProductState.class, required = false)
    private SavingsProductState savingsProductState;

    /**
     * The maximum number of savings products to return with a default value of
     * 50.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>Min</b>: 1. The minimum number of products to retrieve.
     */
    @XmlElement(name = "maxnumofsavingsproducts", required = false, defaultValue = "50")
    @Min(1)
    private int maxNumOfSavingsProducts = 50;

    /**
     * The number of products to skip.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>Min</b>: 0. The minimum number of products to skip.
     */
    @XmlElement(name = "offset", required = false)
    @Min(0)
    private int offSet = 0;

    // Null means the product list is not narrowed to one savings provider; IsIdentity only checks
    // a value when one is sent.
    public String getSavingsProviderIdentity() {
        return savingsProviderIdentity;
    }

    /**
     * Set the savings provider identity to filter the product list on.
     *
     * @param savingsProviderIdentity
     *            String containing the savings provider Identity.
     */
    public void setSavingsProviderIdentity(String savingsProviderIdentity) {
        this.savingsProviderIdentity = savingsProviderIdentity;
    }

    /**
     * @return The filter on the state of the savings product
     */
    public SavingsProductState getSavingsProductState() {
        return savingsProductState;
    }

    /**
     * Set a filter on the savings product state. Null will not filter on state.
     *
     * @param savingsProductState
     *            The state filter to set.
     */
    public void setSavingsProductState(SavingsProductState savingsProductState) {
        // Null disables the state filter rather than matching products with no state.
        this.savingsProductState = savingsProductState;
    }

    /**
     * Set the maximum the number of savings products to retrieve. Minimum of 1.
     *
     * @param maxNumOfSavingsProducts
     *            The maximum of savings products to return with a minimum of
     *            one.
     */
    public void setMaxNumOfSavingsProducts(int maxNumOfSavingsProducts) {
        // No range check happens here; values below 1 pass through and are only rejected when the
        // Min(1) constraint is validated, so callers must validate before use.
        this.maxNumOfSavingsProducts = maxNumOfSavingsProducts;
    }

    /**
     * @return The maximum number of savings products to retrieve
     */
    public int getMaxNumOfSavingsProducts() {
        // Stays 50 when the element is absent from the XML, because the field initializer runs
        // before unmarshalling and nothing overwrites it.
        return maxNumOfSavingsProducts;
    }

    /**
     * Set the number of products to skip. Minimum of 0.
     *
     * @param offSet
     *            The number of products to skip.
     */
    public void setOffSet(int offSet) {
        // Together with the maximum this pages the result: offset 100 with maximum 50 returns
        // products 101 to 150. Negative values are only caught by validation.
        this.offSet = offSet;
    }

    /**
     * @return the number of products to skip
     */
    public int getOffSet() {
        return offSet;
    }
}
