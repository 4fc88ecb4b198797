package com.ericsson.em.m3if.provisioning.v1_0.setminimumbalance;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IsNotificationRequired;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <code>SetMinimumBalanceRequest</code>
* <p>
* Identifies minimum balance
* </p>
* <p>
* Example of use:
* 
* <pre>
* {@code
*  <example>Object structure:</example>
*   <object>provisioning v1.0/SetMinimumBalanceRequest</object>
*    <example>Parameters:</example>
*    <parameter>
*    <name>accountFri</name>
*    <type>FRIValue</type>
*    <requirement>REQUIRED</requirement>
*    <format>File</format>
*    </parameter> 
*    <parameter>
*    <name>minimumBalance</name>
*    <type>MoneyDetails</type>
*    <requirement>REQUIRED</requirement>
*    <format>File</format>
*    </parameter> 
*    <parameter>
*    <name>expiryDate</name>
*    <type>Iso8601DateTime</type>
*    <requirement>OPTIONAL</requirement>
*    <format>File</format>
*    </parameter> 
*    <parameter>
*    <name>notifyAccountOwner</name>
*    <type>IsNotificationRequired</type>
*    <requirement>OPTIONAL</requirement>
*    <format>File</format>
*    </parameter> 
*    <parameter>
*    <name>reason</name>
*    <type>ReasonValue</type>
*    <requirement>REQUIRED</requirement>
*    <format>File</format>
*    </parameter> 
* }
* </pre>
*/
@XmlRootElement(name = "setminimumbalancerequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder =
{ "accountFri", "minimumBalance", "expiryDate", "notifyAccountOwner", "reason" })
public class SetMinimumBalanceRequest implements Serializable
{

    // @Valid cascades validation into the FRI value, and @NotNull rejects a missing account.
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    @NotNull
    private FRIValue accountFri;

    // Required; nested MoneyDetails constraints are checked through @Valid.
    @Valid
    @XmlElement(name = "minimumbalance", type = MoneyDetails.class, required = true)
    @NotNull
    private MoneyDetails minimumBalance;

    // Optional; when absent it stays null and @Valid does nothing.
    @Valid
    @XmlElement(name = "expirydate", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryDate;

    // Defaults to NOTIFICATION_NOT_REQUIRED both in Java and when the XML element is omitted, so
    // it is non-null unless a setter passes null.
    @Valid
    @XmlElement(name = "notifyaccountowner", type = IsNotificationRequired.class, defaultValue = "NOTIFICATION_NOT_REQUIRED")
    private IsNotificationRequired notifyAccountOwner = IsNotificationRequired.NOTIFICATION_NOT_REQUIRED;

    // Required; the schema flag and @NotNull must agree so a missing reason is rejected.
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    @NotNull
    private ReasonValue reason;

    /**
     * Get the accountFRI
     * 
     * @return the accountFRI
     */
    public FRIValue getAccountFri()
    {
        return accountFri;
    }

    /**
     * Sets the accountFRI
     * 
     * @param accountFri
     *        the account fri to set
     */
    public void setAccountFri(FRIValue accountFri)
    {
        this.accountFri = accountFri;
    }

    /**
     * Sets the minimum balance
     * 
     * @param minimumBalance
     *        the minimum balance
     */
    public void setMinimumBalance(MoneyDetails minimumBalance)
    {
        this.minimumBalance = minimumBalance;
    }
    
    /**
     * Get minimum balance
     * 
     * @return the minimum balance
     */
    public MoneyDetails getMinimumBalance()
    {
        return minimumBalance;
    }
    
    /**
     * Get the expiryDate
     * 
     * @return expiryDate
     */
    public Iso8601DateTime getExpiryDate()
    {
        return expiryDate;
    }

    /**
     * Set the expiryDate
     * 
     * @param expiryDate the expiryDate to set
     */
    public void setExpiryDate(Iso8601DateTime expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    /**
     * Gets the notify account owner
     * 
     * @return the notify account owner
     */
    public IsNotificationRequired isNotifyAccountOwner()
    {
        return notifyAccountOwner;
    }

    /**
     * Sets the notify account owner
     * 
     * @param notifyAccountOwner
     *        the notify account owner to set
     */
    public void setNotifyAccountOwner(IsNotificationRequired notifyAccountOwner)
    {
        this.notifyAccountOwner = notifyAccountOwner;
    }

    /**
     * Get the reason
     * 
     * @return the reason
     */
    public ReasonValue getReason()
    {
        return reason;
    }

    /**
     * Set the reason
     * 
     * @param reason
     *        the reason to set
     */
    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }

}
