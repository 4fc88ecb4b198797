/*
 * Describes a query for the settlement deposit details of one bank account, bound to a
 * getsettlementdepositdetailsrequest XML element in the settlement namespace and checked with bean
 * validation. Only accountNumber is mandatory. Bank code, result count, index offset, start and
 * end times and a filter are optional, and the class-level ConditionallyRequired constraint ties
 * filterValue to filterType. The class is marked deprecated and holds plain state with no logic,
 * so the setters never validate and checks apply only when a validator runs.
 */
package com.ericsson.em.m3if.settlement.v2_0.getsettlementdepositdetails;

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
 * propOrder fixes the XML element order and must list each bound field by its Java name, so
 * renaming or adding a field means updating that list as well.
 */
@Deprecated
@ConditionallyRequired(condition = "filterType", required = "filterValue")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0",
        name = "getsettlementdepositdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {
        "bankCode",
        "accountNumber",
        "numOfDeposits",
        "indexOffset",
        "startTime",
        "endTime",
        "filterType",
        "filterValue"
})
public class GetSettlementDepositDetailsRequest implements Serializable {

    /**
     * Class's version
     */
    private static final long serialVersionUID = 1L;

    /**
     * Class's version
     */
    @XmlAttribute
    public final static String version = "2.0";

    // Optional in the XML, and its format is checked by the IsBankCode constraint.
    @XmlElement(name = "bankcode", required = false)
    @IsBankCode
    private String bankCode;

    // Marked both required for the schema and @NotNull, because JAXB unmarshalling alone does not
    // reject a missing element. Validation is what catches a null account number.
    @XmlElement(name = "accountnumber", required = true)
    @NotNull
    @IsBankAccount
    private String accountNumber;

    // Boxed Integer, so an absent element stays null rather than becoming 0. No range check is
    // applied in this class, so a negative value passes its validation.
    @XmlElement(name = "numofdeposits", required = false)
    private Integer numOfDeposits;

    @XmlElement(name = "indexoffset", required = false)
    private Integer indexOffset;

    // The type attribute matches the field type. @Valid cascades into the DateTimeValue while
    // IsDateTimeValue checks it, and nothing here requires startTime to precede endTime.
    @XmlElement(name = "starttime", required = false, type = DateTimeValue.class)
    @IsDateTimeValue
    @Valid
    private DateTimeValue startTime;

    @XmlElement(name = "endtime", required = false, type = DateTimeValue.class)
    @IsDateTimeValue
    @Valid
    private DateTimeValue endTime;

    @XmlElement(name = "filtertype", required = false)
    private SettlementFilterType filterType;

    // Checked by IsRestrictedString. Whether it must be present depends on filterType through the
    // class-level constraint.
    @XmlElement(name = "filtervalue", required = false)
    @IsRestrictedString
    private String filterValue;

    // No-argument constructor used by JAXB, so every field starts null.
    public GetSettlementDepositDetailsRequest() {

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

    // Setting a filter type does not check filterValue here. The pairing is enforced only when the
    // class-level constraint is validated.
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
