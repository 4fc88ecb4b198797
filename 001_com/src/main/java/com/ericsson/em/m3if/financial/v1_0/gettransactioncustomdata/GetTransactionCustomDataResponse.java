/*
 * A JAXB response message that returns transaction custom data in the financial v1_0 namespace.
 * Because access is by field, the list below is written as a "transactioncustomdatalist" wrapper
 * element with one "transactioncustomdata" child per entry. Jakarta validation checks each entry
 * and rejects null entries. Unlike the request's id list, this list has no initializer and no
 * @NotNull, so it stays null until it is set or unmarshalled.
 */
package com.ericsson.em.m3if.financial.v1_0.gettransactioncustomdata;

import com.ericsson.em.m3if.v1_0.common.TransactionCustomData;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The {@code GetTransactionCustomDataResponse} is the response class for getTransactionCustomData API . Class representing the response
 * message for getTransactionCustomData. The {@code GetTransactionCustomDataResponse} class defines a no-argument constructor and the getters
 * and setters for the attributes.
 *
 */
@XmlRootElement(name = "gettransactioncustomdataresponse",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "transactionCustomDataList"
         })
public class GetTransactionCustomDataResponse implements Serializable {

    private static final long serialVersionUID = -2318445175358814901L;

    // @Valid applies validation to every TransactionCustomData entry. Without @NotNull, a null
    // list still passes these constraints, even though the wrapper is marked required for the
    // schema.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactioncustomdatalist", required = true)
    @XmlElements({
                   // Each list element is marshalled as one "transactioncustomdata" element inside
                   // the wrapper.
                   @XmlElement(name = "transactioncustomdata", type = TransactionCustomData.class)
    })
    private List<TransactionCustomData> transactionCustomDataList;

    public GetTransactionCustomDataResponse() {
        super();
    }

    // Returns the stored list itself, so changes made through it change what gets marshalled. It
    // is null if nothing has been set.
    public List<TransactionCustomData> getTransactionCustomDataList() {
        return this.transactionCustomDataList;
    }

    // Stores the caller's list reference as given, with no copy and no null check.
    public void setTransactionCustomDataList(final List<TransactionCustomData> transactionCustomDataList) {
        this.transactionCustomDataList = transactionCustomDataList;
    }

}
