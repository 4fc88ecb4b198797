package com.ericsson.em.m3if.financial.v1_0.gettransactiontypes;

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
 * Response implementation. This is deprecated.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettransactiontypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = { "financialInstructionTypes", "transferTypes" })
@Deprecated
public class GetTransactionTypesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull and @NoNullElements reject a missing list or null entries, and @Valid then
    // validates each entry; a null passed to the setter fails validation rather than producing an
    // empty wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "financialinstructiontypes")
    @XmlElements(value = { @XmlElement(name = "financialinstructiontype",
                                       type = FinancialInstructionType.class) })
    private List<FinancialInstructionType> financialInstructionTypes = new LinkedList<FinancialInstructionType>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfertypes")
    @XmlElements(value = { @XmlElement(name = "transfertype",
                                       type = TransferType.class) })
    private List<TransferType> transferTypes = new LinkedList<TransferType>();

    public GetTransactionTypesResponse() {
      // Do nothing here
    }

    // Both arguments must be non-null, or the for-each throws NullPointerException; each string is
    // wrapped in order, so duplicates and input order are kept.
    public GetTransactionTypesResponse(List<String> financialInstructionTypes, List<String> transferTypes) {
        for (String type : financialInstructionTypes) {
            this.financialInstructionTypes.add(new FinancialInstructionType(type));
        }

        for (String type : transferTypes) {
            this.transferTypes.add(new TransferType(type));
        }
    }

    /**
     * Retrieve the list of financial instruction types
     *
     * @return the list of financial instruction types which are defined
     *         within the operator domain
     */
    public List<FinancialInstructionType> getFinancialInstructionTypes() {
        // Returns the live list, so a caller's changes alter this response directly.
        return financialInstructionTypes;
    }

    /**
     * Retrieve the list of transfer types
     *
     * @return the list of transfer types which are defined
     *         within the operator domain
     */
    public List<TransferType> getTransferTypes() {
        return transferTypes;
    }

    /**
     * Set the list of financial instruction types
     *
     * @param financialInstructionTypes the list of financial instruction types
     *                                  which are defined within the operator domain
     */
    public void setFinancialInstructionTypes(List<FinancialInstructionType> financialInstructionTypes) {
        // Replaces the list by reference rather than copying it; a later change to the caller's
        // list shows up here.
        this.financialInstructionTypes = financialInstructionTypes;
    }

    /**
     * Set the list of transfer types
     *
     * @param transferTypes the list of transfer types which are defined
     *                      within the operator domain
     */
    public void setTransferTypes(List<TransferType> transferTypes) {
        this.transferTypes = transferTypes;
    }
}
