/*
 * Pairs a distribution factor with the operation type it applies to, written as two required child
 * elements in the order factor then type. Both fields are mutable so JAXB can fill them through
 * field access after the protected constructor, and validation cascades into the factor object.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "operationbasedcommissiondistributionfactor",
         propOrder = {"distributionFactor", "operationType"})
@XmlAccessorType(XmlAccessType.FIELD)
public class OperationBasedCommissionDistributionFactor implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid makes validation also run the constraints declared inside DistributionFactorValue,
    // not just the null check here.
    @NotNull
    @Valid
    @XmlElement(name = "distributionfactor",
                type = DistributionFactorValue.class,
                required = true)
    private DistributionFactorValue distributionFactor;
    // Must be one word of at most 64 characters; the element is written as "operationtype".
    @NotNull
    @NotBlank
    @IsSingleWordString
    @Length(max = 64)
    @XmlElement(name = "operationtype",
                type = String.class,
                required = true)
    private String operationType;

    // Leaves both fields null, so an instance built this way fails @NotNull until JAXB or the
    // setters fill it.
    protected OperationBasedCommissionDistributionFactor() {
        // Empty constructor, required by JAXB
    }

    /**
     * Creates the Operation Based Commission Distribution Factor Object.
     * 
     * @param distributionFactor - The distribution factor of the commission
     * @param operationType - The operation type, a single word of up to 64 characters
     */
    public OperationBasedCommissionDistributionFactor(DistributionFactorValue distributionFactor,
                                                      String operationType) {
        // Stores the references as given; no check happens until a validator runs.
        this.distributionFactor = distributionFactor;
        this.operationType = operationType;
    }

    public DistributionFactorValue getDistributionFactor() {
        return distributionFactor;
    }

    public void setDistributionFactor(DistributionFactorValue distributionFactor) {
        this.distributionFactor = distributionFactor;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

}
