package com.ericsson.em.m3if.financial.v2_7.getrejectedtransactions;

import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request message for <b>getRejectedTransactions</b> operation.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getrejectedtransactionsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v2_7")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v2_7", propOrder = {
        "fri",
        "pagingInfo",
        "dateFrom",
        "dateTo",
        "financialTransactionId",
        "externalTransactionId",
        "preapprovalId"
})

public class GetRejectedTransactionsRequest implements Serializable {
    // Keep this value when fields change, so serialized instances from earlier builds still
    // deserialize.
    private static final long serialVersionUID = 2877763339659865167L;

    // Field access means JAXB reads and writes these fields directly, bypassing the setters below.
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // Starts from the default paging values, so a request with no paginginfo element still carries
    // paging; the setter can replace it with null.
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime dateTo;

    // The three ids below are marked nullable, so the request may carry none of them.
    @Valid
    @XmlElement(name = "financialtransactionid")
    @Nullable
    private FinancialTransactionId financialTransactionId;

    // Element names here must match the lower-case names in the schema namespace, or unmarshalling
    // leaves the field null.
    @Valid
    @XmlElement(name = "externaltransactionid")
    @Nullable
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "preapprovalid")
    @Nullable
    private PreApprovalIdValue preapprovalId;

    /**
     * Gets fri.
     *
     * @return the fri
     */
    public FRIValue getFri() {
        return fri;
    }

    /**
     * Sets fri.
     *
     * @param fri
     *         the fri
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Gets paging info.
     *
     * @return the paging info
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * Sets paging info.
     *
     * @param pagingInfo
     *         the paging info
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * Gets date from.
     *
     * @return the date from
     */
    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    /**
     * Sets date from.
     *
     * @param dateFrom
     *         the date from
     */
    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Gets date to.
     *
     * @return the date to
     */
    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    /**
     * Sets date to.
     *
     * @param dateTo
     *         the date to
     */
    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Gets financial transaction id.
     *
     * @return the financial transaction id
     */
    @Nullable
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets financial transaction id.
     *
     * @param financialTransactionId
     *         the financial transaction id
     */
    public void setFinancialTransactionId(@Nullable FinancialTransactionId financialTransactionId) {
        // Null clears the id; it is then not written to XML.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets external transaction id.
     *
     * @return the external transaction id
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets external transaction id.
     *
     * @param externalTransactionId
     *         the external transaction id
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets preapproval id.
     *
     * @return the preapproval id
     */
    public PreApprovalIdValue getPreapprovalId() {
        return preapprovalId;
    }

    /**
     * Sets preapproval id.
     *
     * @param preapprovalId
     *         the preapproval id
     */
    public void setPreapprovalId(@Nullable PreApprovalIdValue preapprovalId) {
        // Null is accepted and clears the id, so the element is left out on marshalling.
        this.preapprovalId = preapprovalId;
    }
}
