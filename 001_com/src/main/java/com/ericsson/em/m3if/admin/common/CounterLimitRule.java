/*
 * Holds one counter limit rule as a serializable JAXB data object: an optional transfer type and
 * provider category, plus a required direction. Because access is set to FIELD, JAXB reads and
 * writes the three fields directly and emits them in propOrder order. Bean Validation checks their
 * constraints when an instance is validated.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder names must match the field names exactly; adding a mapped field without listing it
 * here makes JAXB reject the class.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "counterlimitrule",
        propOrder = {
            "transferType",
            "providerCategory",
            "direction"
        })
public class CounterLimitRule implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // Direction is the only required member: NotNull fails validation on null, and required=true
    // marks the element mandatory in the generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "direction", required = true)
    private CounterRuleDirection direction;

    /**
     * @return the transferType
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(TransferType transferType)
    {
        this.transferType = transferType;
    }

    /**
     * @return the providerCategory
     */
    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    /**
     * @param providerCategory
     *            the providerCategory to set
     */
    public void setProviderCategory(ProviderCategory providerCategory)
    {
        this.providerCategory = providerCategory;
    }

    /**
     * @return the direction
     */
    public CounterRuleDirection getDirection()
    {
        return direction;
    }

    /**
     * @param direction
     *            the direction to set
     */
    public void setDirection(CounterRuleDirection direction)
    {
        this.direction = direction;
    }

}
