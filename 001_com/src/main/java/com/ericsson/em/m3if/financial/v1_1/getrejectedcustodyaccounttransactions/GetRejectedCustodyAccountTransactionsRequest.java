/*
 * Carries the query for rejected transactions on one custody account, as a JAXB-bound XML request
 * in the v1_1 financial namespace. Callers build it through one of four constructors or the
 * setters, while JAXB fills it through the no-arg constructor and writes the fields directly,
 * because access type is FIELD. Dates are stored as java.util.Date for binding but cross the
 * public methods as Joda DateTime, converted by DateHelper on every date set and get. The bean
 * validation annotations take effect only when a validator is run over the instance.
 */
package com.ericsson.em.m3if.financial.v1_1.getrejectedcustodyaccounttransactions;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Model for rejectedcustodyaccounttransactions request
 */

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getrejectedcustodyaccounttransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = {"bankCode", "accountNumber", "numOfTransactions", "indexOffset", "dateFrom", "dateTo"})
public class GetRejectedCustodyAccountTransactionsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.1";

    // Page size used when no limit is passed. The no-arg and two-argument constructors both set
    // it, so XML input that omits numoftransactions keeps 50.
    private static final int DEFAULT_MAXLIMIT = 50;
    @IsBankCode
    @XmlElement(name = "bankcode", required = false)
    private String bankCode;

    @NotNull
    @IsBankAccount
    @XmlElement(name = "accountnumber", required = true)
    private String accountNumber;

    // Must be at least 1 once validated. The three- and six-argument constructors copy maxLimit
    // unchecked, so a value of 0 passes construction and is rejected only by validation.
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    @Min(1)
    @NotNull
    private int numOfTransactions;

    // Offset used for paging; it stays 0 unless a caller or the XML sets it.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    @XmlElement(name = "datefrom")
    private Date dateFrom;

    @XmlElement(name = "dateto")
    private Date dateTo;

    public GetRejectedCustodyAccountTransactionsRequest() {
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber, int maxLimit) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.numOfTransactions = maxLimit;
    }

    // Full form for paging within a date window. The Joda dates are converted to Date here just as
    // the setters convert them, and maxLimit and indexOffset are stored as given.
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber, DateTime dateFrom, DateTime dateTo, int maxLimit, int indexOffset) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.dateFrom = DateHelper.toDate(dateFrom);
        this.dateTo = DateHelper.toDate(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    // Returns a DateTime built by DateHelper from the stored Date, not the field itself;
    // setDateFrom converts in the other direction.
    public DateTime getDateFrom() {
        return DateHelper.fromDate(dateFrom);
    }

    public void setDateFrom(DateTime dateFrom) {
        this.dateFrom = DateHelper.toDate(dateFrom);
    }

    public DateTime getDateTo() {
        return DateHelper.fromDate(dateTo);
    }

    public void setDateTo(DateTime dateTo) {
        this.dateTo = DateHelper.toDate(dateTo);
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public void setNumOfTransactions(int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }

    @XmlTransient
    public int getNumOfTransactions() {
        return numOfTransactions;
    }
}
