/*
 * Holds the settings of one system account as a serializable object bound to XML by JAXB, and
 * checked separately with Bean Validation annotations. JAXB reads and writes the fields directly
 * and emits them in the propOrder sequence. Seven of the eight fields are @NotNull and required in
 * the schema; only hasBalanceBucketAllocation may be absent. The fri field is stored as an
 * FRIValue: the constructor and one setter turn a String into it through FRIValue.fromString,
 * while a second setter stores an FRIValue as given.
 */
package com.ericsson.em.m3if.financial.v2_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.AdjustmentDirection;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB ignores the accessor methods, so the getter-less
 * hasBalanceBucketAllocation() does not affect binding. propOrder names Java fields, so renaming a
 * field also requires updating this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v2_1/common", name = "systemaccountdetails", propOrder =
{
        "systemAccountType",
        "bankDomain",
        "currency",
        "status",
        "accountType",
        "fri",
        "adjustmentDirection",
        "hasBalanceBucketAllocation" })
public class SystemAccountDetails implements Serializable
{

    private static final long serialVersionUID = 1L;

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "systemaccounttype", required = true)
    private String systemAccountType;

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "bankdomain", required = true)
    private String bankDomain;

    // Both constraints apply together, so a null currency fails @NotNull and a non-null value must
    // also pass the currency-code check.
    @IsCurrencyCode
    @NotNull
    @XmlElement(name = "currency", required = true)
    private String currency;

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "status", required = true)
    private String status;

    @NotNull
    @IsSingleWordString
    @XmlElement(name = "accounttype", required = true)
    private String accountType;

    // @Valid cascades validation into the FRIValue's own constraints, which @NotNull alone would
    // not check.
    @Valid
    @NotNull
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;

    // Only presence is checked here; there is no format annotation on this field.
    @NotNull
    @XmlElement(name = "adjustmentdirection", required = true)
    private AdjustmentDirection adjustmentDirection;
    
    // A boxed Boolean keeps an absent element as null, distinct from false, which is why it
    // carries no required flag or @NotNull.
    @XmlElement(name = "hasbalancebucketallocation")
    private Boolean hasBalanceBucketAllocation;


    // JAXB needs a no-argument constructor to create the object before it fills the fields during
    // unmarshalling.
    public SystemAccountDetails()
    {
        // dummy constructor
    }


    // The parameters bankdomain and type map to bankDomain and accountType. The fri argument
    // arrives as text and is converted below.
    public SystemAccountDetails(final String systemAccountType, final String bankdomain, final String currency,
            final String status, final String type, final String fri,
            final AdjustmentDirection adjustmentDirection, final Boolean hasBalanceBucketAllocation)
    {
        super();
        this.systemAccountType = systemAccountType;
        this.bankDomain = bankdomain;
        this.currency = currency;
        this.status = status;
        this.accountType = type;
        // Parsing happens at construction, so whatever FRIValue.fromString does with this input
        // takes effect here rather than at validation.
        this.fri = FRIValue.fromString(fri);
        this.adjustmentDirection = adjustmentDirection;
        this.hasBalanceBucketAllocation = hasBalanceBucketAllocation;
    }


    public String getSystemAccountType()
    {
        return systemAccountType;
    }


    public void setSystemAccountType(final String systemAccountType)
    {
        this.systemAccountType = systemAccountType;
    }


    public String getBankDomain()
    {
        return bankDomain;
    }


    public void setBankDomain(final String bankDomain)
    {
        this.bankDomain = bankDomain;
    }


    public String getStatus()
    {
        return status;
    }


    public void setStatus(final String status)
    {
        this.status = status;
    }


    public String getAccountType()
    {
        return accountType;
    }


    public void setAccountType(final String accounttype)
    {
        this.accountType = accounttype;
    }


    public String getCurrency()
    {
        return currency;
    }


    public void setCurrency(final String currency)
    {
        this.currency = currency;
    }


    public FRIValue getFri()
    {
        return fri;
    }


    // The String overload converts through FRIValue.fromString, the same path the constructor
    // uses.
    public void setFri(final String fri)
    {
        this.fri = FRIValue.fromString(fri);
    }


    // This overload stores the given FRIValue unchanged, skipping any string conversion.
    public void setFri(final FRIValue fri)
    {
        this.fri = fri;
    }


    public AdjustmentDirection getAdjustmentDirection()
    {
        return adjustmentDirection;
    }


    public void setAdjustmentDirection(final AdjustmentDirection adjustmentDirection)
    {
        this.adjustmentDirection = adjustmentDirection;
    }


    /**
     * @return the hasBalanceBucketAllocation
     */
    public Boolean hasBalanceBucketAllocation()
    {
        // The result is null when the element was absent, so unboxing it directly in a condition
        // would throw NullPointerException.
        return hasBalanceBucketAllocation;
    }


    /**
     * @param hasBalanceBucketAllocation the hasBalanceBucketAllocation to set
     */
    public void setHasBalanceBucketAllocation(final Boolean hasBalanceBucketAllocation)
    {
        this.hasBalanceBucketAllocation = hasBalanceBucketAllocation;
    }

}
