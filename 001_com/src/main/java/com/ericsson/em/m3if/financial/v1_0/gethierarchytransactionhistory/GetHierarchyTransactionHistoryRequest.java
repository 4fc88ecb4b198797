/*
 * Describes a hierarchy transaction history query: account type, report type, currency, time
 * interval, and optionally which history data items to hide. JAXB binds the fields directly and
 * writes them in the propOrder sequence. Reordering the fields in Java therefore does not change
 * the XML, but editing propOrder does. Bean Validation requires the first four fields and cascades
 * into each.
 */
package com.ericsson.em.m3if.financial.v1_0.gethierarchytransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.FinancialTransactionHistoryData;
import com.ericsson.em.m3if.financial.v1_0.common.ReportType;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateTimeInterval;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "gethierarchytransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "",
        propOrder = {"accountType", "reportType", "currencyCode", "dateTimeInterval", "dataToHide"})
public class GetHierarchyTransactionHistoryRequest implements Serializable {

    // Each of the four query fields is both NotNull and schema-required. No constructor sets them,
    // so they start null and every one must be supplied.
    @NotNull
    @XmlElement(name = "accounttype",
            required = true)
    private @Valid AccountType accountType;

    @NotNull
    @XmlElement(name = "reporttype",
            required = true)
    private @Valid ReportType reportType;

    @NotNull
    @XmlElement(name = "currencycode",
            required = true)
    private @Valid CurrencyCode currencyCode;

    @NotNull
    @XmlElement(name = "datetimeinterval",
            required = true)
    private @Valid DateTimeInterval dateTimeInterval;

    // This list is optional: the wrapper has no required flag and the field has no NotNull. It
    // starts empty, which marshals as an empty datatohide element. The setter can swap in null,
    // which then leaves the wrapper out.
    @NoNullElements
    @XmlElementWrapper(name = "datatohide")
    @XmlElements(@XmlElement(name = "data",
            type = FinancialTransactionHistoryData.class))
    private @Valid List<FinancialTransactionHistoryData> dataToHide = new ArrayList<>();

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(final AccountType accountType) {
        this.accountType = accountType;
    }

    public ReportType getReportType() {
        return reportType;
    }

    public void setReportType(final ReportType reportType) {
        this.reportType = reportType;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(final CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }

    public DateTimeInterval getDateTimeInterval() {
        return dateTimeInterval;
    }

    public void setDateTimeInterval(final DateTimeInterval dateTimeInterval) {
        this.dateTimeInterval = dateTimeInterval;
    }

    public List<FinancialTransactionHistoryData> getDataToHide() {
        return dataToHide;
    }

    // Replaces the list reference rather than copying its entries, so the caller and this request
    // share the same list afterwards.
    public void setDataToHide(final List<FinancialTransactionHistoryData> dataToHide) {
        this.dataToHide = dataToHide;
    }

}
