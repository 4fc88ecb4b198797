package com.ericsson.em.m3if.financial.v1_5.getaccounttransactionhistory;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.CreditDebit;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the operation GetAccountTransactionHistory
 * 
 * Java class for anonymous complex type.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "getaccounttransactionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "", propOrder = { "accountFri",
        "counterAccountFri", "startDate", "endDate", "indexOffset", "numOfTransactions", "financialTransactionId",
        "externalTransactionId", "creditDebit", "transferType" })
public class GetAccountTransactionHistoryRequest implements Serializable
{

    // Serialized form is pinned at version 1; changing field types or names without bumping this
    // breaks deserialization of previously serialized requests.
    private static final long serialVersionUID = 1L;

    // Mandatory owning account: NotNull rejects a missing value, and the FRI validator checks the
    // format of any value given.
    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "accountfri", required = true)
    private String accountFri;

    // Optional; null is accepted, and only a present value has its format checked.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "counteraccountfri")
    private String counterAccountFri;

    // Optional lower bound of the period; Valid cascades validation into the DateTimeValue itself.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startdate")
    private DateTimeValue startDate;

    // Optional upper bound; nothing here checks that it falls after startDate.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "enddate")
    private DateTimeValue endDate;

    // Zero-based paging offset: 0 is the first entry, negative values fail validation, and null is
    // rejected.
    @Min(0)
    @NotNull
    @XmlElement(name = "indexoffset", required = true)
    private Integer indexOffset;

    // Page size must be at least 1, so a request can never ask for an empty page; null is
    // rejected.
    @Min(1)
    @NotNull
    @XmlElement(name = "numoftransactions", required = true)
    private Integer numOfTransactions;

    // Optional filter; when present it must be strictly positive, so 0 fails validation.
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId;

    @XmlElement(name = "externaltransactionid")
    @IsExternalTransactionIdString
    private String externalTransactionId;

    @Valid
    @XmlElement(name = "creditdebit")
    private CreditDebit creditDebit;

    // Null entries are rejected. The wrapper is nillable, so an empty or nil wrapper may be sent,
    // while each transfertype child must not be nil.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transfertypes", nillable = true)
    @XmlElement(name = "transfertype", nillable = false, type = TransferType.class)
    private List<TransferType> transferType = new LinkedList<>();

    public GetAccountTransactionHistoryRequest()
    {
    }

    /**
     * Minimal constructor
     * 
     * @param accountFri
     * @param indexOffset
     * @param numOfTransactions
     */
    public GetAccountTransactionHistoryRequest(String accountFri, Integer indexOffset, Integer numOfTransactions)
    {
        // Only the required fields are set; the optional filters stay null and transferType keeps
        // its empty list.
        this.accountFri = accountFri;
        this.indexOffset = indexOffset;
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Constructor for all fields
     * 
     * @param accountFri
     * @param counterAccountFri
     * @param startDate
     * @param endDate
     * @param indexOffset
     * @param numOfTransactions
     * @param financialTransactionId
     * @param externalTransactionId
     * @param creditDebit
     * @param transferType
     */
    public GetAccountTransactionHistoryRequest(String accountFri, String counterAccountFri, DateTimeValue startDate,
            DateTimeValue endDate, Integer indexOffset, Integer numOfTransactions, Long financialTransactionId,
            String externalTransactionId, CreditDebit creditDebit, List<TransferType> transferType)
    {
        // The caller's list is stored as given, so later changes to it are visible here; passing
        // null replaces the default empty list.
        this.accountFri = accountFri;
        this.counterAccountFri = counterAccountFri;
        this.startDate = startDate;
        this.endDate = endDate;
        this.indexOffset = indexOffset;
        this.numOfTransactions = numOfTransactions;
        this.financialTransactionId = financialTransactionId;
        this.externalTransactionId = externalTransactionId;
        this.creditDebit = creditDebit;
        this.transferType = transferType;
    }

    // Leaves indexOffset and numOfTransactions null, so an object built this way fails NotNull
    // validation until both are set.
    public GetAccountTransactionHistoryRequest(String accountFri, String counterAccountFriFri,
            DateTimeValue startDateFrom, DateTimeValue endDateFrom)
    {
        this.accountFri = accountFri;
        this.counterAccountFri = counterAccountFriFri;
        this.startDate = startDateFrom;
        this.endDate = endDateFrom;
    }

    /**
     * 
     * Gets the value of the accountFri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountFri()
    {
        return accountFri;
    }

    /**
     * 
     * Sets the value of the accountFri property.
     * 
     * @param accountFri
     *            allowed object is {@link String }
     * 
     */
    public void setAccountFri(String accountFri)
    {
        this.accountFri = accountFri;
    }

    /**
     * 
     * Gets the value of the counterAccountFri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCounterAccountFri()
    {
        return counterAccountFri;
    }

    /**
     * 
     * Sets the value of the counterAccountFri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCounterAccountFri(String value)
    {
        this.counterAccountFri = value;
    }

    /**
     * 
     * Gets the value of the startDate property.
     * 
     * @return possible object is {@link DateTimeValue }
     * 
     */
    public DateTimeValue getStartDate()
    {
        return startDate;
    }

    /**
     * 
     * Sets the value of the startDate property.
     * 
     * @param startDate
     *            allowed object is {@link DateTimeValue }
     * 
     */
    public void setStartDate(DateTimeValue startDate)
    {
        this.startDate = startDate;
    }

    /**
     * 
     * Gets the value of the endDate property.
     * 
     * @return possible object is {@link DateTimeValue }
     * 
     */
    public DateTimeValue getEndDate()
    {
        return endDate;
    }

    /**
     * 
     * Sets the value of the endDate property.
     * 
     * @param endDate
     *            allowed object is {@link DateTimeValue }
     * 
     */
    public void setEndDate(DateTimeValue endDate)
    {
        this.endDate = endDate;
    }

    /**
     * 
     * Gets the value of the indexOffset property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getIndexOffset()
    {
        return indexOffset;
    }

    /**
     * 
     * Sets the value of the indexOffset property.
     * 
     * @param indexOffset
     *            allowed object is {@link Integer }
     * 
     */
    public void setIndexOffset(Integer indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    /**
     * 
     * Gets the value of the numOfTransactions property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getNumOfTransactions()
    {
        return numOfTransactions;
    }

    /**
     * 
     * Sets the value of the numOfTransactions property.
     * 
     * @param numOfTransactions
     *            allowed object is {@link Integer }
     * 
     */
    public void setNumOfTransactions(Integer numOfTransactions)
    {
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * 
     * Gets the value of the financialTransactionId property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * 
     * Sets the value of the financialTransactionId property.
     * 
     * @param financialTransactionId
     *            allowed object is {@link Long }
     * 
     */
    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * 
     * Gets the value of the externalTransactionId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalTransactionId()
    {
        return externalTransactionId;
    }

    /**
     * 
     * Sets the value of the externalTransactionId property.
     * 
     * @param externalTransactionId
     *            allowed object is {@link String }
     * 
     */
    public void setExternalTransactionId(String externalTransactionId)
    {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * 
     * Gets the value of the creditDebit property.
     * 
     * @return possible object is {@link CreditDebit }
     * 
     */
    public CreditDebit getCreditDebit()
    {
        return creditDebit;
    }

    /**
     * 
     * Sets the value of the creditDebit property.
     * 
     * @param creditDebit
     *            allowed object is {@link CreditDebit }
     */
    public void setCreditDebit(CreditDebit creditDebit)
    {
        this.creditDebit = creditDebit;
    }

    /**
     * 
     * Gets the value of the transferType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTransferType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TransferType }
     * 
     * 
     * @return possible object is {@link TransferType }
     * 
     */
    public List<TransferType> getTransferType()
    {
        // May return null if a null list was set through the setter or the full constructor.
        return transferType;
    }

    /**
     * 
     * Sets the value of the transferType property.
     * 
     * @param transferType
     *            allowed object is {@link TransferType }
     */
    public void setTransferType(List<TransferType> transferType)
    {
        // Stores the reference as given, without copying; null replaces the default empty list.
        this.transferType = transferType;
    }

}
