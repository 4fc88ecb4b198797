/*
 * Carries the input of an auto-refill update as an XML-bound object that can be validated. JAXB
 * fills the fields directly from the root element, and Jakarta Bean Validation then checks the
 * field and class constraints. The resource is mandatory. The threshold and amount are each
 * optional but are tied together by a class-level NotAllNull constraint over both properties.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.updateautorefill;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly rather than through getters, and elements are written in the propOrder
 * sequence whatever the field order. The element names are lower-case forms that differ from the
 * field names.
 */
@XmlRootElement(name = "updateautorefillrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
        "resource",
        "balanceThreshold",
        "amount",
        "extension"
})
@NotAllNull(properties = { "balanceThreshold", "amount" })
public class UpdateAutoRefillRequest implements Serializable
{

    // Part of the Serializable contract; changing it breaks deserialization of instances
    // serialized with the old value.
    private static final long serialVersionUID = 1L;

    // required = true only shapes the generated schema, so the NotNull check is what rejects a
    // request whose resource element was missing; Valid cascades the checks into the FRIValue
    // itself.
    @NotNull
    @Valid
    @XmlElement(name = "resource", required = true, type = FRIValue.class)
    private FRIValue resource;

    // Optional on its own, with IsPositiveAmount applied to its value and Valid cascading into the
    // MoneyDetails.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "balancethreshold", required = false, type = MoneyDetails.class)
    private MoneyDetails balanceThreshold;

    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", required = false, type = MoneyDetails.class)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "extension", required = false, type = ExtensionType.class)
    private ExtensionType extension;

    public UpdateAutoRefillRequest()
    {
    }

    // Leaves extension null; JAXB uses the no-arg constructor above when unmarshalling.
    public UpdateAutoRefillRequest(FRIValue resource, MoneyDetails balanceThreshold, MoneyDetails amount)
    {
        this.setResource(resource);
        this.setBalanceThreshold(balanceThreshold);
        this.setAmount(amount);
    }

    public FRIValue getResource()
    {
        return resource;
    }

    public void setResource(FRIValue resource)
    {
        this.resource = resource;
    }

    public MoneyDetails getBalanceThreshold()
    {
        return balanceThreshold;
    }

    public void setBalanceThreshold(MoneyDetails balanceThreshold)
    {
        this.balanceThreshold = balanceThreshold;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

}
