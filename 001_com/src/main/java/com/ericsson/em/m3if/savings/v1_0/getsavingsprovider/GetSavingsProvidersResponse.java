/*
 * Holds the list of savings providers returned by the deprecated get-savings-providers operation
 * and binds it to XML through JAXB field access, with each entry as a savingsprovider element
 * inside a savingsproviders wrapper. Bean validation requires the list to be non-null, free of
 * null entries and valid entry by entry.
 */
package com.ericsson.em.m3if.savings.v1_0.getsavingsprovider;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProvider;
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
 * This is the base GetSavingsProvider operation response class, which contains
 * the savings providers
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "getsavingsprovidersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "savingsProviders" })
public class GetSavingsProvidersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list of savings providers
     *
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "savingsproviders")
    @XmlElement(name = "savingsprovider", type = SavingsProvider.class, required = true)
    private List<SavingsProvider> savingsProviders;

    // No-argument constructor that JAXB needs to create the object while unmarshalling; the list
    // stays null until set, which fails NotNull if the object is validated.
    public GetSavingsProvidersResponse() {

    }

    // Delegates to the setter, so the given list is held by reference rather than copied.
    public GetSavingsProvidersResponse(final List<SavingsProvider> savingsProviders) {
        setSavingsProviders(savingsProviders);
    }

    // Returns the held list itself, so changes made by the caller are visible in this response.
    public List<SavingsProvider> getSavingsProviders() {
        return savingsProviders;
    }

    public void setSavingsProviders(List<SavingsProvider> savingsProviders) {
        this.savingsProviders = savingsProviders;
    }
}
