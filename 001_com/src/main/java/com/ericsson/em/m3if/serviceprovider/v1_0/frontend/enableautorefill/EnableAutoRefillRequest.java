/*
 * Carries the parameters of an enable-auto-refill call: a resource value, a balance threshold and
 * an amount, plus an optional extension. JAXB reads and writes the fields directly. A Bean
 * Validation run checks each field's constraints and cascades into the nested values through
 * Valid.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.enableautorefill;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type is anonymous (empty name) and shares the root element's namespace. propOrder lists
 * Java field names, so the XML order is resource, balancethreshold, amount, extension, and
 * renaming a field means updating this list.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "enableautorefillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder =
        {
                "resource",
                "balanceThreshold",
                "amount",
                "extension"
        }
        )

public class EnableAutoRefillRequest implements Serializable {
    // Java serialization of stored or sent instances relies on this value matching on both sides.
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "resource", required = true)
    private FRIValue resource;

    // The XML name is all lower case while the field is camel case. Validation rejects a null
    // threshold, cascades into its MoneyDetails and also applies IsPositiveAmount. required only
    // marks the element as mandatory in a generated schema; plain unmarshalling does not reject a
    // missing one.
    @XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails balanceThreshold;

    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    // This is the only optional member: without NotNull it may stay null, and a null field is left
    // out of the marshalled XML.
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public EnableAutoRefillRequest() {
    }

    // Sets the three mandatory values through the setters and leaves extension null. Nothing here
    // checks the arguments, so nulls get through until validation runs.
    public EnableAutoRefillRequest(FRIValue resource, MoneyDetails balanceThreshold,
                                   MoneyDetails amount) {
        this.setResource(resource);
        this.setBalanceThreshold(balanceThreshold);
        this.setAmount(amount);
    }

    public FRIValue getResource() {
        return resource;
    }

    public void setResource(FRIValue resource) {
        this.resource = resource;
    }

    public MoneyDetails getBalanceThreshold() {
        return balanceThreshold;
    }

    public void setBalanceThreshold(MoneyDetails balanceThreshold) {
        this.balanceThreshold = balanceThreshold;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
