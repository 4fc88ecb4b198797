package com.ericsson.em.m3if.financial.v1_0.getfinancialreceipt;

import com.ericsson.em.m3if.financial.v1_0.common.FinancialReceipt;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated root element for the financial receipt response. It wraps a single required receipt
 * element.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getfinancialreceiptresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = "financialReceipt")
public class GetFinancialReceiptResponse implements Serializable {

    private static final long serialVersionUID = 1L; //NOPMD

    /**
     * A null receipt fails NotNull. Valid then cascades validation into the receipt's own
     * constraints.
     */
    @Valid
    @NotNull
    @XmlElement(name = "financialreceipt", required = true)
    private FinancialReceipt financialReceipt;

    /**
     * <b>NOTE:</b> Customized Default Constructor.
     */
    public GetFinancialReceiptResponse() {
        // No implementation required
    }

    /**
     * <b>NOTE:</b> Customized Constructor.
     *
     * @param financialReceipt
     *            the financial receipt
     */
    public GetFinancialReceiptResponse(FinancialReceipt financialReceipt) {
        // The receipt is stored as passed in, so null is accepted here and only caught when the
        // object is validated.
        this.financialReceipt = financialReceipt;
    }

    /**
     * Gets the value of the financialReceipt property.
     *
     * @return possible object is {@link FinancialReceipt }
     */
    public FinancialReceipt getFinancialReceipt() {
        return this.financialReceipt;
    }

    /**
     * Sets the value of the financialReceipt property.
     *
     * @param financialReceipt
     *            allowed object is {@link FinancialReceipt }
     */
    public void setFinancialReceipt(FinancialReceipt financialReceipt) {
        this.financialReceipt = financialReceipt;
    }

}
