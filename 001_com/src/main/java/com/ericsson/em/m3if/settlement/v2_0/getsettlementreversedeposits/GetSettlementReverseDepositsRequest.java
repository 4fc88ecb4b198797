/*
 * Carries a paged query for the settlement reverse deposits of one account, bound to XML by field
 * through JAXB and checked by Bean Validation and the project's own validators. The unmarshaller
 * fills the fields directly, so the getters and setters play no part in binding. Only
 * accountNumber is required. Paging, the time window and the filter stay null when their elements
 * are absent.
 */
package com.ericsson.em.m3if.settlement.v2_0.getsettlementreversedeposits;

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
 * propOrder fixes the element order on output and must name every bound field, so a new field
 * needs an entry here. The class-level ConditionallyRequired annotation ties filterValue to
 * filterType instead of putting a NotNull on either field.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getsettlementreversedepositsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder =
        {"bankCode",
                "accountNumber",
                "numOfReverseDeposits",
                "indexOffset",
                "startTime",
                "endTime",
                "filterType",
                "filterValue"})
@ConditionallyRequired(condition = "filterType", required = "filterValue")
public class GetSettlementReverseDepositsRequest implements Serializable
{

    // Fixed serial version, so serialized instances stay compatible until it is changed on
    // purpose.
    private static final long serialVersionUID = 1L;

    // A constant shared by every instance and marked as an XML attribute, so it cannot vary from
    // one request to the next.
    @XmlAttribute
    public static final String version = "2.0";

    @IsBankCode
    @XmlElement(name = "bankcode", required = false)
    private String bankCode;

    // The only field that is both NotNull and required in the schema, so a request without an
    // account number fails validation.
    @NotNull
    @IsBankAccount
    @XmlElement(name = "accountnumber", required = true)
    private String accountNumber;

    // Boxed Integer, so an absent element stays null instead of becoming 0. No range constraint is
    // declared on it.
    @XmlElement(name = "numofreversedeposits", required = false)
    private Integer numOfReverseDeposits;

    // Like numOfReverseDeposits, it is null when absent and has no declared range.
    @XmlElement(name = "indexoffset", required = false)
    private Integer indexOffset;

    // Valid cascades Bean Validation into the DateTimeValue itself. There is no NotNull, so the
    // start of the window is optional.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "starttime", type = DateTimeValue.class, required = false)
    private DateTimeValue startTime;

    // Has the same constraints as startTime. No annotation here compares the two times, so their
    // order is not checked by this class.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "endtime", type = DateTimeValue.class, required = false)
    private DateTimeValue endTime;

    @XmlElement(name = "filtertype", required = false)
    private SettlementFilterType filterType;

    // Checked by IsRestrictedString. Whether it must be present is governed by the class-level
    // pairing with filterType.
    @IsRestrictedString
    @XmlElement(name = "filtervalue", required = false)
    private String filterValue;

    public String getBankCode() {
        return bankCode;
    }

    /**
     * @param bankCode The bankCode to set.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @return Returns the accountNumber.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @param accountNumber The accountNumber to set.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @return Returns the numOfReverseDeposits.
     */
    public Integer getNumOfReverseDeposits() {
        return numOfReverseDeposits;
    }

    /**
     * @param numOfReverseDeposits The numOfReverseDeposits to set.
     */
    public void setNumOfReverseDeposits(Integer numOfReverseDeposits) {
        this.numOfReverseDeposits = numOfReverseDeposits;
    }

    /**
     * @return Returns the indexOffset.
     */
    public Integer getIndexOffset() {
        return indexOffset;
    }

    /**
     * @param indexOffset The indexOffset to set.
     */
    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    /**
     * @return Returns the startTime.
     */
    public DateTimeValue getStartTime() {
        return startTime;
    }

    /**
     * @param startTime The startTime to set.
     */
    public void setStartTime(DateTimeValue startTime) {
        this.startTime = startTime;
    }

    /**
     * @return Returns the endTime.
     */
    public DateTimeValue getEndTime() {
        return endTime;
    }

    /**
     * @param endTime The endTime to set.
     */
    public void setEndTime(DateTimeValue endTime) {
        this.endTime = endTime;
    }

    public SettlementFilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(SettlementFilterType filterType) {
        this.filterType = filterType;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

}
