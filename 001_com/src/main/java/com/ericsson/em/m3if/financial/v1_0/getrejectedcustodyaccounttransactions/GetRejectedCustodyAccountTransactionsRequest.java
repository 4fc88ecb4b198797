/*
 * Describes a paged query for rejected transactions on one custody account. The account number is
 * mandatory and the bank code is optional. The page is set by a transaction count and a starting
 * offset, and an optional date range narrows it. Dates are kept as java.util.Date fields for JAXB
 * and converted to and from Joda DateTime by DateHelper in the constructors and accessors. Every
 * constructor sets the count, using 50 unless a limit is passed, and the offset stays 0 unless
 * given.
 */
package com.ericsson.em.m3if.financial.v1_0.getrejectedcustodyaccounttransactions;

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

@Deprecated
@XmlAccessorType( XmlAccessType.FIELD )
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getrejectedcustodyaccounttransactionsrequest" )
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "bankCode", "accountNumber", "numOfTransactions", "indexOffset", "dateFrom", "dateTo" } )
/**
 * Holder object for GetRejectedCustodyAccountTransactions operation, the request object
 * 
 */
public class GetRejectedCustodyAccountTransactionsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Page size used by the constructors that take no limit; it matches the defaultValue of 50
    // declared on numoftransactions.
    private static final int DEFAULT_MAXLIMIT = 50;

    @IsBankCode
    @XmlElement( name = "bankcode", required = false )
    private String bankCode;

    @NotNull
    @IsBankAccount
    @XmlElement( name = "accountnumber", required = true )
    private String accountNumber;

    // Min(1) rejects a zero or negative count during validation; for example, passing maxLimit 0
    // to a constructor yields a request that fails validation.
    @XmlElement( name = "numoftransactions", defaultValue = "50" )
    @Min( 1 )
    @NotNull
    private int numOfTransactions;

    // Zero means start from the first matching transaction; no constraint bounds this field, so
    // any int value passes validation.
    @XmlElement( name = "indexoffset", defaultValue = "0" )
    private int indexOffset = 0;

    // Both range bounds are optional and independent of each other; either may be left null.
    @XmlElement( name = "datefrom" )
    private Date dateFrom;

    @XmlElement( name = "dateto" )
    private Date dateTo;

    // Starts with the default page size, so when JAXB builds the object and the XML omits
    // numoftransactions, the count stays 50.
    public GetRejectedCustodyAccountTransactionsRequest() {
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    public GetRejectedCustodyAccountTransactionsRequest(final String bankCode, final String accountNumber) {

        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.numOfTransactions = DEFAULT_MAXLIMIT;

    }

    public GetRejectedCustodyAccountTransactionsRequest(final String bankCode, final String accountNumber, final int maxLimit) {

        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.numOfTransactions = maxLimit;

    }

    // Converts the DateTime bounds through DateHelper here, so the object holds only Date values
    // from the start.
    public GetRejectedCustodyAccountTransactionsRequest(final String bankCode, final String accountNumber, final DateTime dateFrom, final DateTime dateTo, final int maxLimit, final int indexOffset) {

        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.dateFrom = DateHelper.toDate(dateFrom);
        this.dateTo = DateHelper.toDate(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;

    }

    public String getBankCode() {
        return this.bankCode;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    // Converts the stored Date through DateHelper on each call; setDateFrom runs the reverse
    // conversion, so callers deal only in DateTime.
    public DateTime getDateFrom() {
        return DateHelper.fromDate(this.dateFrom);
    }

    public void setDateFrom(final DateTime dateFrom) {
        this.dateFrom = DateHelper.toDate(dateFrom);
    }

    public DateTime getDateTo() {
        return DateHelper.fromDate(this.dateTo);
    }

    public void setDateTo(final DateTime dateTo) {
        this.dateTo = DateHelper.toDate(dateTo);
    }

    public int getIndexOffset() {
        return this.indexOffset;
    }

    public void setIndexOffset(final int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public void setNumOfTransactions(final int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }

    // With FIELD access the numoftransactions element is bound from the field, and XmlTransient
    // keeps this getter out of the binding.
    @XmlTransient
    public int getNumOfTransactions() {
        return this.numOfTransactions;
    }

}
