/*
 * Holds the filters of a request for rejected transactions and binds them to XML by field, with
 * elements written in the order fixed by propOrder. The request carries a fri value, a
 * dateFrom/dateTo window and paging info, plus three ids marked nullable that may be left unset.
 * @Valid on each field passes validation down into the nested value types, and the class adds no
 * checks of its own.
 */
package com.ericsson.em.m3if.financial.v2_8.getrejectedtransactions;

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
 * Contains the request data for getting a Rejected Transaction History.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "getrejectedtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v2_8", name = "", propOrder = {"fri", "pagingInfo", "dateFrom", "dateTo",
        "financialTransactionId", "externalTransactionId", "preapprovalId"})
public class GetRejectedTransactionsRequest implements Serializable {
    private static final long serialVersionUID = 2877763339659865167L;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // Starts with the default paging, so a request built in code without setPagingInfo still
    // carries paging values. JAXB unmarshals by field into a freshly constructed object, so the
    // default also survives when the paginginfo element is absent.
    @Valid
    @XmlElement(name = "paginginfo")
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    // dateFrom and dateTo are set and read independently; nothing in this class requires either
    // one or orders them against each other.
    @Valid
    @XmlElement(name = "datefrom", type = Iso8601DateTime.class)
    private Iso8601DateTime dateFrom;

    @Valid
    @XmlElement(name = "dateto", type = Iso8601DateTime.class)
    private Iso8601DateTime dateTo;

    // May stay null. Bean Validation skips the @Valid cascade for a null value, so an unset id
    // raises no violation.
    @Valid
    @XmlElement(name = "financialtransactionid")
    @Nullable
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "externaltransactionid")
    @Nullable
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "preapprovalid")
    @Nullable
    private PreApprovalIdValue preapprovalId;

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    // Replaces the default outright; passing null leaves the request with no paging info and
    // nothing for @Valid to check.
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public Iso8601DateTime getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Iso8601DateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Iso8601DateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(Iso8601DateTime dateTo) {
        this.dateTo = dateTo;
    }

    @Nullable
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(@Nullable FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public PreApprovalIdValue getPreapprovalId() {
        return preapprovalId;
    }

    public void setPreapprovalId(@Nullable PreApprovalIdValue preapprovalId) {
        this.preapprovalId = preapprovalId;
    }
}
