/*
 * Carries the selection and paging values for a query of pending interest payouts, bound to XML by
 * JAXB through its fields and checked by Bean Validation. The three string fields identify the
 * holder, the provider and the product. None of them carries @NotNull or required=true, so each
 * may be left out. The record count defaults to 50 and the offset to 0, so a request that omits
 * both asks for the first 50 records.
 */
package com.ericsson.em.m3if.savings.v1_0.getpendinginterestpayouts;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the input information for the get Pending Interest Payouts operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "getpendinginterestpayoutsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0",
        name = "",
        propOrder = { "accountHolderIdentity", "savingsProviderIdentity", "savingsProductCode",
                "numOfPendingInterestPayouts", "offSet" })
public class GetPendingInterestPayoutsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static constant shared by every instance; no setter can change it.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Savings Account Holder Identifier
     */
    @IsIdentity
    @XmlElement(name = "accountholderidentity")
    private String accountHolderIdentity;

    /**
     * Savings Provider Identifier
     */
    @IsIdentity
    @XmlElement(name = "savingsprovideridentity")
    private String savingsProviderIdentity;

    /**
     * Savings Product Code
     */
    @Length(max = 32)
    @IsRestrictedString
    @XmlElement(name = "savingsproductcode")
    private String savingsProductCode;

    /**
     * Number of pending interest payout records to include in the response, must be greater than 0 (default value 50)
     */
    @XmlElement(name = "numofpendinginterestpayouts", defaultValue = "50")
    @Min(1)
    private int numOfPendingInterestPayouts = 50;

    /**
     * Number of pending interest payout records to skip from result (default value 0)
     */
    @XmlElement(name = "offset")
    @Min(0)
    private int offSet = 0;

    public String getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(
            String accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public String getSavingsProviderIdentity() {
        return savingsProviderIdentity;
    }

    public void setSavingsProviderIdentity(
            String savingsProviderIdentity) {
        this.savingsProviderIdentity = savingsProviderIdentity;
    }

    public String getSavingsProductCode() {
        return savingsProductCode;
    }

    // Stores the value unchecked; the @Length(max = 32) limit and @IsRestrictedString apply only
    // when a validator runs.
    public void setSavingsProductCode(
            String savingsProductCode) {
        this.savingsProductCode = savingsProductCode;
    }

    public int getOffSet() {
        return offSet;
    }

    // Stores any int, including negatives, which only @Min(0) rejects at validation. By the
    // field's meaning, offSet 100 with a count of 50 skips the first 100 records and returns at
    // most records 101 to 150.
    public void setOffSet(
            int offSet) {
        this.offSet = offSet;
    }

    // Values below 1 pass here and are caught only by @Min(1) during validation.
    public void setNumOfPendingInterestPayouts(
            int numOfPendingInterestPayouts) {
        this.numOfPendingInterestPayouts = numOfPendingInterestPayouts;
    }

    public int getNumOfPendingInterestPayouts() {
        return numOfPendingInterestPayouts;
    }
}
