package com.ericsson.em.m3if.settlement.v2_0.getsettlementpaymentinstructionresponsedetails;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.settlement.v1_0.common.SettlementFilterType;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.validators.ConditionallyRequired;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Request class for M3IF GetSettlementPaymentInstructionResponseDetails operation
 */
@ConditionallyRequired(condition = "filterType", required = "filterValue")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getsettlementpaymentinstructionresponsedetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {
    "bankCode",
    "accountNumber",
    "numOfPaymentInstructions",
    "indexOffset",
    "startTime",
    "endTime",
    "filterType",
    "filterValue"
})
public class GetSettlementPaymentInstructionResponseDetailsRequest implements Serializable {

    /**
     * Class's version
     */
    private static final long serialVersionUID = 1L;

    /**
     * Class's major version
     */
    @XmlAttribute
    public final static String version = "2.0";

    // The bank code is optional, and any value given must pass @IsBankCode.
    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    // The account is required both by the schema and by @NotNull, in the same way as the
    // deposit-details request.
    @XmlElement(name = "accountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String accountNumber;

    // The number of instructions to return. No bounds are enforced here, so null, zero or negative
    // values pass through.
    @XmlElement(name = "numofpaymentinstructions", required = false)
    private Integer numOfPaymentInstructions;

    // The starting position for paging, also without range validation.
    @XmlElement(name = "indexoffset", required = false)
    private Integer indexOffset;

    // Unlike the deposit request, no explicit type is given, so JAXB infers DateTimeValue from the
    // field. The start and end times are not checked against each other.
    @XmlElement(name = "starttime", required = false)
    @IsDateTimeValue
    @Valid
    private DateTimeValue startTime;

    @XmlElement(name = "endtime", required = false)
    @IsDateTimeValue
    @Valid
    private DateTimeValue endTime;
    // A non-null filterType makes filterValue mandatory through the class-level
    // @ConditionallyRequired.
    @XmlElement(name = "filtertype", required = false)
    private SettlementFilterType filterType;
    // @IsRestrictedString applies whenever a value is present.
    @XmlElement(name = "filtervalue", required = false)
    @IsRestrictedString
    private String filterValue;

    public GetSettlementPaymentInstructionResponseDetailsRequest() {
    }

    /**
     * Returns bank code
     *
     * @return
     *     {@link String}
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Sets bank code
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Returns account number of account for which settlement details are to be retrieved
     *
     * @return
     *     {@link String}
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets account number of account for which settlement details are to be retrieved
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Returns number of payment instructions to be retrieved
     *
     * @return
     *     {@link Integer}
     */
    public Integer getNumOfPaymentInstructions() {
        return numOfPaymentInstructions;
    }

    /**
     * Sets number of payment instructions to be retrieved
     */
    public void setNumOfPaymentInstructions(Integer numOfPaymentInstructions) {
        this.numOfPaymentInstructions = numOfPaymentInstructions;
    }

    /**
     * Returns index offset of payment instructions to be retrieved
     *
     * @return
     *     {@link Integer}
     */
    public Integer getIndexOffset() {
        return indexOffset;
    }

    /**
     * Sets index offset of payment instructions to be retrieved
     *
     */
    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    /**
     * Returns start time
     *
     * @return
     *     {@link DateTimeValue}
     */
    public DateTimeValue getStartTime() {
        return startTime;
    }

    /**
     * Sets start time
     *
     */
    public void setStartTime(DateTimeValue startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns end time
     *
     * @return
     *     {@link DateTimeValue}
     */
    public DateTimeValue getEndTime() {
        return endTime;
    }

    /**
     * Sets end time
     *
     */
    public void setEndTime(DateTimeValue endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns filter type
     *
     * @return
     *     {@link SettlementFilterType}
     */
    public SettlementFilterType getFilterType() {
        return filterType;
    }

    /**
     * Sets filter type
     *
     */
    public void setFilterType(SettlementFilterType filterType) {
        this.filterType = filterType;
    }

    /**
     * Returns filter value
     *
     * @return
     *     {@link String}
     */
    public String getFilterValue() {
        return filterValue;
    }

    /**
     * Sets filter value
     *
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

}
