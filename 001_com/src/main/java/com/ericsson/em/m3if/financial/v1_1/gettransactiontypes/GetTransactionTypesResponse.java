/*
 * Holds the reply to the get-transaction-types operation as three lists: financial instruction
 * types, transfer types, and transfer types with commissioning. Each list is JAXB-bound inside its
 * own wrapper element, and propOrder fixes the order in which the wrappers appear in the XML. The
 * lists start empty, so both the no-argument constructor and the name-based constructor begin from
 * non-null lists. The name-based constructor wraps each plain string in its value type. Getters
 * return the live list objects, and setters replace them outright.
 */
package com.ericsson.em.m3if.financial.v1_1.gettransactiontypes;

import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the response object of the "get transaction types" M3if service operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "gettransactiontypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "financialInstructionTypes",
        "transferTypes", "transferTypesWithCommissioning" })
public class GetTransactionTypesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Wrapper "financialinstructiontypes" holds one "financialinstructiontype" element per entry,
    // and @Valid cascades bean validation into each element. The field starts as an empty
    // LinkedList, so a response with no types still passes @NotNull and marshals an empty wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "financialinstructiontypes", required = true)
    @XmlElements({ @XmlElement(name = "financialinstructiontype", type = FinancialInstructionType.class) })
    private List<FinancialInstructionType> financialInstructionTypes = new LinkedList<FinancialInstructionType>();

    // Wrapper "transfertypes" holds one "transfertype" element per entry. The same inner element
    // name is reused under the commissioning wrapper, so only the wrapper tells the two lists
    // apart in the XML.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfertypes", required = true)
    @XmlElements({ @XmlElement(name = "transfertype", type = TransferType.class) })
    private List<TransferType> transferTypes = new LinkedList<TransferType>();

    // Lists transfer types with commissioning under their own wrapper. It is kept separate from
    // transferTypes even though both use the "transfertype" child element.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfertypeswithcommissioning", required = true)
    @XmlElements({ @XmlElement(name = "transfertype", type = TransferType.class) })
    private List<TransferType> transferTypesWithCommissioning = new LinkedList<TransferType>();

    // No-argument constructor for JAXB and serialization. It leaves all three lists as the empty
    // LinkedLists from the field initializers.
    public GetTransactionTypesResponse()
    {
    }

    /**
     * Creates a response from the given type names.
     */
    public GetTransactionTypesResponse(final List<String> financialInstructionTypes,
                                       final List<String> transferTypes,
                                       final List<String> transferTypesWithCommissioning)
    {
        // Each name is wrapped in a new value object and appended in the caller's order, so ["A",
        // "B"] becomes two FinancialInstructionType entries, A then B. A null argument list fails
        // with a NullPointerException at its forEach call, and an empty list leaves the matching
        // field empty.
        financialInstructionTypes.forEach(type -> this.financialInstructionTypes.add(new FinancialInstructionType(type)));
        transferTypes.forEach(type -> this.transferTypes.add(new TransferType(type)));
        transferTypesWithCommissioning.forEach(type -> this.transferTypesWithCommissioning.add(new TransferType(type)));
    }

    public List<FinancialInstructionType> getFinancialInstructionTypes()
    {
        return this.financialInstructionTypes;
    }

    public List<TransferType> getTransferTypes()
    {
        return this.transferTypes;
    }

    // Replaces the whole list reference instead of copying it, so later changes to the caller's
    // list show up here. Passing null breaks the @NotNull constraint on validation.
    public void setFinancialInstructionTypes(List<FinancialInstructionType> financialInstructionTypes)
    {
        this.financialInstructionTypes = financialInstructionTypes;
    }

    public void setTransferTypes(List<TransferType> transferTypes)
    {
        this.transferTypes = transferTypes;
    }

    /**
     * @return the transferTypesWithCommissioning
     */
    public List<TransferType> getTransferTypesWithCommissioning()
    {
        return this.transferTypesWithCommissioning;
    }

    /**
     * @param transferTypesWithCommissioning the transferTypesWithCommissioning to set
     */
    public void setTransferTypesWithCommissioning(List<TransferType> transferTypesWithCommissioning)
    {
        // Replaces the list reference, with the same sharing and null behaviour as the other
        // setters.
        this.transferTypesWithCommissioning = transferTypesWithCommissioning;
    }
}
