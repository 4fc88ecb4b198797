/*
 * Carries one interest payout that has not been made yet: the account and its holder, the provider
 * and product, the amount, the payout period with the next payout date, and why it is pending.
 * JAXB reads and writes the private fields directly in propOrder order, so the getters and setters
 * serve only Java callers. Jakarta Bean Validation and the project's own constraint annotations on
 * the fields describe a complete instance, but nothing in this class runs them, so a caller must
 * validate before relying on the data.
 */
package com.ericsson.em.m3if.savings.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The propOrder entries are field names, not element names, and must list every bound field
 * exactly once; renaming or adding a field without updating this list makes JAXB refuse to build
 * its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0/common", name = "pendinginterestpayoutinformation", propOrder =
{ "savingsAccountFRI", "accountHolderIdentity", "accountHolderName", "savingsProviderName", "savingsProductCode", "interestAmount",
        "interestPayoutPeriodStartDate", "interestPayoutPeriodEndDate", "nextPayoutDate", "pendingReason" })
public class PendingInterestPayoutInformation implements Serializable
{

    // Fixed so Java serialization still accepts streams written before a compatible field change;
    // alter it only when older serialized forms must be rejected.
    private static final long serialVersionUID = 1L;

    // required = true only marks the element as mandatory in a generated schema; it is NotNull
    // that rejects a missing account FRI when the object is validated.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "savingsaccountfri", required = true)
    private String savingsAccountFRI;

    // Null fails NotNull; the format of the identity is left to the IsIdentity constraint.
    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderidentity", required = true)
    private String accountHolderIdentity;

    // The only field without NotNull or required, so a missing holder name unmarshals to null and
    // is accepted.
    @IsPersonalName
    @XmlElement(name = "accountholdername")
    private String accountHolderName;

    // Besides NotNull, the custom NotBlank, Length with max 64 and IsUsername constraints all
    // apply to the provider name.
    @NotNull
    @NotBlank
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "savingsprovidername", required = true)
    private String savingsProviderName;

    // Length allows at most 32, the same cap as SavingsProduct.productCode, so a code accepted
    // there also fits here.
    @Length(max = 32)
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "savingsproductcode", required = true)
    private String savingsProductCode;

    // Valid cascades validation into the MoneyDetails object so its own field constraints are
    // checked too, IsPositiveAmount adds the amount check, and NotNull covers a missing object.
    @NotNull
    @NotBlank
    @Valid
    @XmlElement(name = "interestamount", required = true)
    @IsPositiveAmount
    private MoneyDetails interestAmount;

    // The three dates are bound as XML dates rather than date-times through XmlSchemaType; each is
    // only required to be present, and no constraint here compares start, end and next payout
    // dates with one another.
    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "interestpayoutperiodstartdate", required = true)
    private XMLGregorianCalendar interestPayoutPeriodStartDate;

    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "interestpayoutperiodenddate", required = true)
    private XMLGregorianCalendar interestPayoutPeriodEndDate;

    @NotNull
    @XmlSchemaType(name = "date")
    @XmlElement(name = "nextpayoutdate", required = true)
    private XMLGregorianCalendar nextPayoutDate;

    // The longest text field here at 256 characters; NotBlank and IsMultilineRestrictedString
    // apply on top of NotNull.
    @NotNull
    @NotBlank
    @Length(max = 256)
    @IsMultilineRestrictedString
    @XmlElement(name = "pendingreason", required = true)
    private String pendingReason;

    /**
     * @return the savingsAccountFRI
     */
    public String getSavingsAccountFRI()
    {
        return savingsAccountFRI;
    }

    /**
     * @param savingsAccountFRI
     *            the savingsAccountFRI to set
     */
    public void setSavingsAccountFRI(String savingsAccountFRI)
    {
        this.savingsAccountFRI = savingsAccountFRI;
    }

    /**
     * @return the accountHolderIdentity
     */
    public String getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }

    /**
     * @param accountHolderIdentity
     *            the accountHolderIdentity to set
     */
    public void setAccountHolderIdentity(String accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    /**
     * @return the accountHolderName
     */
    public String getAccountHolderName()
    {
        return accountHolderName;
    }

    /**
     * @param accountHolderName
     *            the accountHolderName to set
     */
    public void setAccountHolderName(String accountHolderName)
    {
        this.accountHolderName = accountHolderName;
    }

    /**
     * @return the savingsProviderName
     */
    public String getSavingsProviderName()
    {
        return savingsProviderName;
    }

    /**
     * @param savingsProviderName
     *            the savingsProviderName to set
     */
    public void setSavingsProviderName(String savingsProviderName)
    {
        this.savingsProviderName = savingsProviderName;
    }

    /**
     * @return the savingsProductCode
     */
    public String getSavingsProductCode()
    {
        return savingsProductCode;
    }

    /**
     * @param savingsProductCode
     *            the savingsProductCode to set
     */
    public void setSavingsProductCode(String savingsProductCode)
    {
        this.savingsProductCode = savingsProductCode;
    }

    /**
     * @return the interestAmount
     */
    public MoneyDetails getInterestAmount()
    {
        return interestAmount;
    }

    /**
     * @param interestAmount
     *            the interestAmount to set
     */
    public void setInterestAmount(MoneyDetails interestAmount)
    {
        // Stores the caller's MoneyDetails reference as is, so later changes to that object show
        // through this one.
        this.interestAmount = interestAmount;
    }

    /**
     * @return the interestPayoutPeriodStartDate
     */
    public XMLGregorianCalendar getInterestPayoutPeriodStartDate()
    {
        return interestPayoutPeriodStartDate;
    }

    /**
     * @param interestPayoutPeriodStartDate
     *            the interestPayoutPeriodStartDate to set
     */
    public void setInterestPayoutPeriodStartDate(XMLGregorianCalendar interestPayoutPeriodStartDate)
    {
        this.interestPayoutPeriodStartDate = interestPayoutPeriodStartDate;
    }

    /**
     * @return the interestPayoutPeriodEndDate
     */
    public XMLGregorianCalendar getInterestPayoutPeriodEndDate()
    {
        return interestPayoutPeriodEndDate;
    }

    /**
     * @param interestPayoutPeriodEndDate
     *            the interestPayoutPeriodEndDate to set
     */
    public void setInterestPayoutPeriodEndDate(XMLGregorianCalendar interestPayoutPeriodEndDate)
    {
        this.interestPayoutPeriodEndDate = interestPayoutPeriodEndDate;
    }

    /**
     * @return the nextPayoutDate
     */
    public XMLGregorianCalendar getNextPayoutDate()
    {
        return nextPayoutDate;
    }

    /**
     * @param nextPayoutDate
     *            the nextPayoutDate to set
     */
    public void setNextPayoutDate(XMLGregorianCalendar nextPayoutDate)
    {
        this.nextPayoutDate = nextPayoutDate;
    }

    /**
     * @return the pendingReason
     */
    public String getPendingReason()
    {
        return pendingReason;
    }

    /**
     * @param pendingReason
     *            the pendingReason to set
     */
    public void setPendingReason(String pendingReason)
    {
        this.pendingReason = pendingReason;
    }
}
