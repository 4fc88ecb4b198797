/*
 * Carries the data of a batch-reversal configuration update as an XML-bound, serializable message:
 * a wrapped list of reference-detail entries and the number of days in which reversal is allowed.
 * JAXB reads and writes the private fields directly, in the order fixed by propOrder, and Bean
 * Validation checks them through the annotations. The accessors only hand the same references in
 * and out.
 */
package com.ericsson.em.m3if.batchtransfer.v1_3.updatebatchreversalconfig;

import com.ericsson.em.m3if.batchtransfer.v1_3.common.BatchReversalFIReferenceDetails;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/batchtransfer/v1_3", name = "updatebatchreversalconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/batchtransfer/v1_3", name = "", propOrder = {"batchReversalFIReferenceDetailsList", "reversalAllowedForDays"})
public class UpdateBatchReversalConfigurationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    // @Valid cascades validation into each list element. The wrapper puts all entries inside one
    // outer list element rather than repeating them at the top level.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "batchreversalfireferencedetailslist", required = true)
    @XmlElements(@XmlElement(name = "batchreversalfireferencedetails", type = BatchReversalFIReferenceDetails.class))
    private List<BatchReversalFIReferenceDetails> batchReversalFIReferenceDetailsList;

    // The value is held as a String, so any numeric check comes only from the range annotation
    // with bounds 1 and 99, and @NotNull rejects an absent value.
    @NotNull
    @IsIntegerStringWithinRange(min = 1, max = 99)
    @XmlElement(name = "reversalallowedfordays", required = true)
    private String reversalAllowedForDays;

    public List<BatchReversalFIReferenceDetails> getBatchReversalFIReferenceDetailsList()
    {
        return batchReversalFIReferenceDetailsList;
    }

    public void setBatchReversalFIReferenceDetailsList(List<BatchReversalFIReferenceDetails> batchReversalFIReferenceDetailsList)
    {
        this.batchReversalFIReferenceDetailsList = batchReversalFIReferenceDetailsList;
    }

    public String getReversalAllowedForDays()
    {
        return reversalAllowedForDays;
    }

    public void setReversalAllowedForDays(String reversalAllowedForDays)
    {
        this.reversalAllowedForDays = reversalAllowedForDays;
    }

}
