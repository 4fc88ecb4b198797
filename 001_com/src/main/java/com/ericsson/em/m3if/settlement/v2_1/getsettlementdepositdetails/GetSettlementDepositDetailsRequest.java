/*
 * Carries the query for fetching settlement deposit details for one bank account, as the XML root
 * element of the request. An optional bank code, count, offset, time window and filter can
 * accompany the account. It is bound by field access, and its constraints take effect only when a
 * Bean Validation validator runs on it. Every property is a plain field with a getter and setter,
 * and no defaults are applied here, so omitted elements stay null.
 */
package com.ericsson.em.m3if.settlement.v2_1.getsettlementdepositdetails;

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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents a request to get a list of deposit details with extended information.
 * See {@link com.ericsson.em.m3if.settlement.v2_1.common.SettlementDepositDetails}
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_1", name = "getsettlementdepositdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_1",
        name = "",
        propOrder = { "bankCode",
                      "accountNumber",
                      "numOfDeposits",
                      "indexOffset",
                      "startTime",
                      "endTime",
                      "filterType",
                      "filterValue" })
@ConditionallyRequired(
        condition = "filterType",
        required = "filterValue")
public class GetSettlementDepositDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    // The only field that is both XML-required and @NotNull; every other element may be omitted.
    @XmlElement(name = "accountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String accountNumber;

    // No range constraint is declared on this or indexOffset, so null, zero or negative values
    // pass validation here and are left to whatever consumes the request.
    @XmlElement(name = "numofdeposits", required = false)
    private Integer numOfDeposits;

    @XmlElement(name = "indexoffset", required = false)
    private Integer indexOffset;

    // @Valid cascades into the DateTimeValue's own constraints on top of @IsDateTimeValue; when
    // the element is absent the field is null, and cascading skips it.
    @XmlElement(name = "starttime", required = false, type = DateTimeValue.class)
    @IsDateTimeValue
    @Valid
    private DateTimeValue startTime;

    @XmlElement(name = "endtime", required = false, type = DateTimeValue.class)
    @IsDateTimeValue
    @Valid
    private DateTimeValue endTime;

    // Paired with the class-level @ConditionallyRequired, which names this field as the condition
    // and filterValue as the dependent field; that check runs when the whole object is validated,
    // not when a single property is.
    @XmlElement(name = "filtertype", required = false)
    private SettlementFilterType filterType;

    @XmlElement(name = "filtervalue", required = false)
    @IsRestrictedString
    private String filterValue;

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

    public Integer getNumOfDeposits() {

        return numOfDeposits;
    }

    public void setNumOfDeposits(Integer numOfDeposits) {

        this.numOfDeposits = numOfDeposits;
    }

    public Integer getIndexOffset() {

        return indexOffset;
    }

    public void setIndexOffset(Integer indexOffset) {

        this.indexOffset = indexOffset;
    }

    public DateTimeValue getStartTime() {

        return startTime;
    }

    public void setStartTime(DateTimeValue startTime) {

        this.startTime = startTime;
    }

    public DateTimeValue getEndTime() {

        return endTime;
    }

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
