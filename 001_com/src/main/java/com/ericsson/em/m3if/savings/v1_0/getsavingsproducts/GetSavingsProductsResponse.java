package com.ericsson.em.m3if.savings.v1_0.getsavingsproducts;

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
 * This is the base GetSavingsProducts operation response class, which contains
 * all the basic parameters
 *
 */
@XmlRootElement(name = "getsavingsproductsresponse", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_0", propOrder = { "savingsProductsList" })
public class GetSavingsProductsResponse implements Serializable {

    // Kept at 1L so serialized responses remain readable across builds with the same field layout.
    private static final long serialVersionUID = 1L;

    /**
     * List of savings product information objects.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "savingsprovidersinformation")
    @XmlElement(name = "savingsproviderinformation", type = SavingsProviderInformation.class, required = true)
    private List<SavingsProviderInformation> savingsProductsList;

    /**
     * Gets the value of the savingsProductsList property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     */
    public List<SavingsProviderInformation> getSavingsProductsList() {
        // The list is returned as is, so changes by the caller alter this response; it may be null
        // until set or unmarshalled, although validation requires it to be non-null.
        return savingsProductsList;
    }

    /**
     * Sets the value of the savingsProductsList property.
     *
     * @param savingsProductsList
     *            List of savings providers information objects.
     */
    public void setSavingsProductsList(List<SavingsProviderInformation> savingsProductsList) {
        // The list is stored without copying, so later changes by the caller show up here. An
        // empty list is valid; null, or null elements, fail validation.
        this.savingsProductsList = savingsProductsList;
    }
}
