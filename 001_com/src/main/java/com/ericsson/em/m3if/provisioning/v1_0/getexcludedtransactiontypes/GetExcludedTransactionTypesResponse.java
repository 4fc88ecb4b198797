/*
 * Returns the excluded transaction types as TransactionTypeEntry items inside a required wrapper
 * element. JAXB binds the fields directly, and Jakarta Bean Validation checks the list and then
 * each entry's name and description.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getexcludedtransactiontypes;

import com.ericsson.em.m3if.provisioning.v1_0.common.TransactionTypeEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "getexcludedtransactiontypesresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
    name = "",
    propOrder = { "excludedTransactionTypeEntries" }
)
public class GetExcludedTransactionTypesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // The wrapper is required, but each inner entry is optional, so zero entries is a valid
    // answer. The list starts empty, so a response built with the empty constructor still writes
    // the wrapper. A null list would leave the wrapper out and also fail @NotNull.
    @XmlElementWrapper(
        name = "excludedtransactiontypeentries",
        required = true
    )
    @XmlElements(
                  value = { @XmlElement(
                      name = "transactiontypeentry",
                      type = TransactionTypeEntry.class,
                      required = false
                  ) }
    )
    @NotNull
    @Valid
    @NoNullElements
    private List<TransactionTypeEntry> excludedTransactionTypeEntries = new ArrayList<>();

    public GetExcludedTransactionTypesResponse() {

    }

    // Keeps the caller's list by reference without copying it. Passing null makes the response
    // fail validation.
    public GetExcludedTransactionTypesResponse(
        List<TransactionTypeEntry> excludedTransactionTypeEntries) {
        this.excludedTransactionTypeEntries = excludedTransactionTypeEntries;
    }

    /**
     * The excluded transaction type entries.
     */
    public List<TransactionTypeEntry> getExcludedTransactionTypeEntries() {
        return excludedTransactionTypeEntries;
    }

    // Follows the same reference rule as the constructor.
    public void setExcludedTransactionTypeEntries(
        List<TransactionTypeEntry> excludedTransactionTypeEntries) {
        this.excludedTransactionTypeEntries = excludedTransactionTypeEntries;
    }

}
