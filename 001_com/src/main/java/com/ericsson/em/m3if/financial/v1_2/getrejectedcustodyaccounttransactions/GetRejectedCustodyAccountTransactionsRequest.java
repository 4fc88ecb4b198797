package com.ericsson.em.m3if.financial.v1_2.getrejectedcustodyaccounttransactions;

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
 * Represents the get rejected transactions request.
 *
 */
@Deprecated
@XmlRootElement(name = "getrejectedcustodyaccounttransactionsrequest", namespace = "http://www.provider.example/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/financial/v1_2", propOrder = {"bankCode", "accountNumber", "numOfTransactions", "indexOffset",
        "dateFrom", "dateTo"})
public class GetRejectedCustodyAccountTransactionsRequest implements Serializable {

    // Bumping this breaks deserialisation of instances serialised under the current value.
    private static final long serialVersionUID = 1L;

    /**
     * Defines current version of this request.
     */
    @XmlAttribute
    public static final String version = "1.2";

    // Page size used when no count is given; the no-arg and two-argument constructors both apply
    // it so a request unmarshalled without the element still asks for 50.
    private static final int DEFAULT_MAXLIMIT = 50;

    // Optional on the wire; when present it must pass the bank code check.
    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    // Required both by the schema and by bean validation, so a missing account number fails either
    // way.
    @XmlElement(name = "accountnumber", required = true)
    @IsBankAccount
    @NotNull
    private String accountNumber;

    // The int primitive can never be null, so NotNull has no effect here; Min(1) is what rejects a
    // zero or negative count.
    @XmlElement(name = "numoftransactions", defaultValue = "50")
    @Min(1)
    @NotNull
    private int numOfTransactions;

    // Zero-based start index for paging; no lower bound is enforced, so a negative offset passes
    // validation.
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private int indexOffset = 0;

    // Stored as java.util.Date so JAXB can bind it; the accessors convert to and from Joda
    // DateTime through DateHelper.
    @XmlElement(name = "datefrom")
    private Date dateFrom;

    @XmlElement(name = "dateto")
    private Date dateTo;

    /**
     * Default constructor.
     */
    public GetRejectedCustodyAccountTransactionsRequest() {
        // Ensures an unmarshalled request that omits numoftransactions still carries 50 rather
        // than the int default of 0, which would fail Min(1).
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Creates a request with the default number of transactions.
     *
     * @param bankCode the bank identification code
     * @param accountNumber the customer account number
     */
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Creates a request with a given number of transactions.
     *
     * @param bankCode the bank identification code
     * @param accountNumber the customer account number
     * @param maxLimit the number of transactions requested
     */
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber, int maxLimit) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        // The limit is taken as given; a value below 1 is only caught when the request is
        // validated.
        this.numOfTransactions = maxLimit;
    }

    /**
     * All args constructor.
     *
     * @param bankCode the bank identification code
     * @param accountNumber the customer account number
     * @param dateFrom start date of the transaction list
     * @param dateTo end date of the transaction list
     * @param maxLimit the number of transactions requested
     * @param indexOffset the index of the first transaction requested
     */
    public GetRejectedCustodyAccountTransactionsRequest(String bankCode, String accountNumber, DateTime dateFrom, DateTime dateTo,
            int maxLimit, int indexOffset) {
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        // Both dates go through DateHelper, so the stored fields are always Date regardless of the
        // DateTime passed in.
        this.dateFrom = DateHelper.toDate(dateFrom);
        this.dateTo = DateHelper.toDate(dateTo);
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * Getter for the bank identification code.
     *
     * @return String
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Setter for the bank identification code.
     *
     * @param bankCode the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Getter for the customer account number.
     *
     * @return String
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Setter for the customer account number.
     *
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Getter for Start date of the transaction list.
     *
     * @return DateTime
     */
    public DateTime getDateFrom() {
        // Converts back to DateTime on every call, so callers get a fresh object rather than the
        // stored field.
        return DateHelper.fromDate(dateFrom);
    }

    /**
     * Setter for Start date of the transaction list.
     *
     * @param dateFrom the dateFrom to set
     */
    public void setDateFrom(DateTime dateFrom) {
        this.dateFrom = DateHelper.toDate(dateFrom);
    }

    /**
     * Getter for the end date of the transaction list.
     *
     * @return DateTime
     */
    public DateTime getDateTo() {
        return DateHelper.fromDate(dateTo);
    }

    /**
     * Setter for the end date of the transaction list.
     *
     * @param dateTo the dateTo to set
     */
    public void setDateTo(DateTime dateTo) {
        this.dateTo = DateHelper.toDate(dateTo);
    }

    /**
     * Getter for the index offset - the index of the first transaction requested.
     *
     * @return int
     */
    public int getIndexOffset() {
        return indexOffset;
    }

    /**
     * Setter for the index offset - the index of the first transaction requested.
     *
     * @param indexOffset the indexOffset to set
     */
    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    /**
     * Setter for the number of transactions requested in the list.
     *
     * @param numOfTransactions the numOfTransactions to set
     */
    public void setNumOfTransactions(int numOfTransactions) {
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Getter for the number of transactions requested in the list.
     *
     * @return numOfTransactions
     */
    @XmlTransient
    public int getNumOfTransactions() {
        // XmlTransient here does not remove the element, since field access binds
        // numOfTransactions directly.
        return numOfTransactions;
    }
}
