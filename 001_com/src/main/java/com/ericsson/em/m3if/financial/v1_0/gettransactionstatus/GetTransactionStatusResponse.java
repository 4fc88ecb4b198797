package com.ericsson.em.m3if.financial.v1_0.gettransactionstatus;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The {@code GetTransactionStatusResponse} is the response class for getTransactionStatus API . This operation is deprecated and may be
 * removed in future releases. Class representing the response message for gettransactionstatus. The
 * {@code GetTransactionStatusResponse} class defines a no-argument constructor and the getters and setters for the attributes.
 *
 */

@Deprecated
@XmlRootElement(name = "gettransactionstatusresponse",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "transactionId", "status"
         })
public class GetTransactionStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both the id and the status are required. Each is checked by @NotNull and also marked
    // required in the XML.
    @NotNull
    @XmlElement(name = "transactionid",
                required = true)
    private Long transactionId;

    @NotNull
    @XmlElement(name = "status",
                required = true)
    private FinancialTransactionStatus status;

    /* Default constructor */
    public GetTransactionStatusResponse() {
        super();

    }

    /**
     * Constructor to set the fields will all the parameter value
     *
     * @param transactionId
     * @param status
     */
    public GetTransactionStatusResponse(final Long transactionId, final FinancialTransactionStatus status) {
        // The values go through the setters and are not validated here. Null arguments are
        // accepted until validation runs.
        super();
        setTransactionId(transactionId);
        setStatus(status);
    }

    /**
     * Getter method to retrieve the financial transactionId.
     *
     * @return Long
     */
    public Long getTransactionId() {
        return this.transactionId;
    }

    /**
     * Setter method to set the member variable transactionId.
     *
     * @param transactionId
     */
    public void setTransactionId(final Long transactionId) {
        // This takes a boxed Long, so null can be assigned. It is then rejected only when @NotNull
        // validation runs.
        this.transactionId = transactionId;
    }

    /**
     * Getter method to retrieve the status.
     *
     * @return FinancialTransactionStatus
     */
    public FinancialTransactionStatus getStatus() {
        return this.status;
    }

    /**
     * Setter method to set the member variable status.
     *
     * @param status
     */
    public void setStatus(final FinancialTransactionStatus status) {
        this.status = status;
    }

}
