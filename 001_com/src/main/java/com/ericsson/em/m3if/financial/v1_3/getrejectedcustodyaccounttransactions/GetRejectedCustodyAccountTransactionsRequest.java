package com.ericsson.em.m3if.financial.v1_3.getrejectedcustodyaccounttransactions;

import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Request for one page of rejected transactions on a custody account, optionally limited to a date
 * window. With FIELD access, JAXB reads and writes the private fields directly, so the Date fields
 * are what appear on the wire, not the DateTime getters.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "getrejectedcustodyaccounttransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder =
{
    "bankCode",
    "accountNumber",
    "numOfTransactions",
    "indexOffset",
    "dateFrom",
    "dateTo"
}
)
public class GetRejectedCustodyAccountTransactionsRequest implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Page size used by the no-argument and two-argument constructors when no limit is given.
    private static final int DEFAULT_MAXLIMIT = 50;

    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    @XmlElement(name = "accountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String accountNumber;

    // Because this is a primitive int, @NotNull can never fail. @Min(1) is the check that actually
    // rejects zero or negative page sizes.
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    @Min(1)
    @NotNull
    private int numOfTransactions;

    // Zero-based start position of the page. No bound is declared, so a negative offset passes
    // validation.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    // Stored as java.util.Date so JAXB can bind it. The accessors convert to and from Joda
    // DateTime through DateHelper.
    @XmlElement(name = "datefrom")
    private Date dateFrom;

    @XmlElement(name = "dateto")
    private Date dateTo;

    /**
     * Empty Constructor.
     */
    public GetRejectedCustodyAccountTransactionsRequest()
    {
        // JAXB builds instances through this constructor, so the default of 50 holds whenever the
        // element is absent from the document.
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor with bank code and account number.
     *
     * @param bankCode
     * @param accountNumber
     */
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber)
    {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor with bank code, account number and Max Limit.
     *
     * @param accountNumber
     * @param maxLimit
     */
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber, int maxLimit)
    {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        // The limit is taken as given. A value below 1 is only caught when bean validation runs.
        this.numOfTransactions = maxLimit;
    }

    /**
     * Constructor with bank code, account number, date from and to, and Max
     * Limit.
     *
     * @param bankCode
     * @param accountNumber
     * @param dateFrom
     * @param dateTo
     * @param maxLimit
     * @param indexOffset
     */
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber,
                                                        DateTime dateFrom, DateTime dateTo,
                                                        int maxLimit, int indexOffset)
    {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        // Both dates go through DateHelper, so a caller can leave either bound open if DateHelper
        // passes null through.
        this.dateFrom = DateHelper.toDate(dateFrom);
        this.dateTo = DateHelper.toDate(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * @return the bankCode
     */
    public String getBankCode()
    {
        return bankCode;
    }

    /**
     * @param bankCode the bankCode to set
     */
    public void setBankCode(String bankCode)
    {
        this.bankCode = bankCode;
    }

    /**
     * @return the accountNumber
     */
    public String getAccountNumber()
    {
        return accountNumber;
    }

    /**
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    /**
     * @return the dateFrom
     */
    public DateTime getDateFrom()
    {
        return DateHelper.fromDate(dateFrom);
    }

    /**
     * @param dateFrom the dateFrom to set
     */
    public void setDateFrom(DateTime dateFrom)
    {
        this.dateFrom = DateHelper.toDate(dateFrom);
    }

    /**
     * @return the dateTo
     */
    public DateTime getDateTo()
    {
        return DateHelper.fromDate(dateTo);
    }

    /**
     * @param dateTo the dateTo to set
     */
    public void setDateTo(DateTime dateTo)
    {
        this.dateTo = DateHelper.toDate(dateTo);
    }

    /**
     * @return the indexOffset
     */
    public int getIndexOffset()
    {
        return indexOffset;
    }

    /**
     * @param indexOffset the indexOffset to set
     */
    public void setIndexOffset(int indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    /**
     * @param numOfTransactions the numOfTransactions to set
     */
    public void setNumOfTransactions(int numOfTransactions)
    {
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * @return the numOfTransactions
     */
    @XmlTransient
    public int getNumOfTransactions()
    {
        return numOfTransactions;
    }

}
