package com.ericsson.em.m3if.externalrating.v1_0.adjustbalance;

import com.ericsson.em.m3if.externalrating.v1_0.common.ERAccountType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.validators.IsHomeChargingRegion;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for adjustBalanceRequest complex type.
 *
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "adjustbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", name = "",
         propOrder = {
                         "accountMsisdn",
                         "accountType",
                         "balance",
                         "homeChargingRegion",
                         "any"
                     })
public class ERAdjustBalanceRequest
{
    // Request to adjust an account balance. MsisdnValue is validated as a nested object and must
    // be present.
    @NotNull
    @Valid
    @XmlElement(name = "accountmsisdn", required = true)
    private MsisdnValue       accountMsisdn;

    // accountType is required; a missing or unrecognised value leaves the field null, which
    // @NotNull rejects.
    @NotNull
    @XmlElement(name = "accounttype", required = true)
    private ERAccountType     accountType;

    // The balance must be present and is validated field by field through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "balance", required = true)
    private MoneyDetails      balance;

    // Optional element: required = false, and no @NotNull.
    @IsHomeChargingRegion
    @XmlElement(name = "homechargingregion", required = false)
    private String            homeChargingRegion;

    // With lax = true, trailing elements that JAXB knows as root elements are unmarshalled to
    // their classes, and any others are kept as DOM elements. The list stays null when no such
    // elements arrive and setAny was never called. This must remain last in propOrder to catch
    // what follows the named elements.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object>      any;

    /**
     * Gets the value of the accountMsisdn property.
     *
     * @return possible object is {@link MsisdnValue }
     *
     */
    public MsisdnValue getAccountMsisdn()
    {
        return accountMsisdn;
    }

    /**
     * Sets the value of the accountMsisdn property.
     *
     * @param value
     *            allowed object is {@link MsisdnValue }
     *
     */
    public void setAccountMsisdn(final MsisdnValue value)
    {
        this.accountMsisdn = value;
    }

    /**
     * Gets the value of the accountType property.
     *
     * @return possible object is {@link ERAccountType }
     *
     */
    public ERAccountType getAccountType()
    {
        return accountType;
    }

    /**
     * Sets the value of the accountType property.
     *
     * @param value
     *            allowed object is {@link ERAccountType }
     *
     */
    public void setAccountType(final ERAccountType value)
    {
        this.accountType = value;
    }

    /**
     * Gets the value of the balance property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getBalance()
    {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     *
     * @param value
     *            allowed object is {@link MoneyDetails }
     *
     */
    public void setBalance(final MoneyDetails value)
    {
        this.balance = value;
    }

    /**
     * Sets the value of the property any. Objects of the following type(s) are allowed in the list {@link Object }
     */
    public void setAny(final List<Object> any)
    {
        this.any = any;
    }

    /**
     * Gets the value of the any property.
     *
     * @return possible object is {@link Object }
     *
     */
    public List<Object> getAny()
    {
        // Returns the stored list itself, or null. Callers must handle both cases.
        return any;
    }

    /**
     * @return the homeChargingRegion
     */
    public String getHomeChargingRegion()
    {
        return homeChargingRegion;
    }

    /**
     * @param homeChargingRegion
     *            the homeChargingRegion to set
     */
    public void setHomeChargingRegion(final String homeChargingRegion)
    {
        this.homeChargingRegion = homeChargingRegion;
    }
}
