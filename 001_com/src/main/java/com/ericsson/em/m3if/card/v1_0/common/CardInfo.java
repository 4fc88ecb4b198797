/*
 * Card record exchanged as XML through JAXB. Field access means the private fields themselves are
 * marshalled, under their lowercase element names and in the order fixed by propOrder. The Bean
 * Validation annotations on each field state its constraints, but these are checked only when a
 * validator runs, never by the setters. Most accessors pass values straight through. The two dates
 * are held as DateTimeValue for XML but read and written as Joda DateTime, with null kept as null
 * both ways.
 */
package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for Cardinfo complex type.
 *
 *
 *FRI format : emm:card:[ProviderIdentity]:1.0:cardnumber[Processor](IssuerResourceIdentifier)
 *
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 *
 *
 * <pre>
 * &lt;complexType name="Cardinfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fri" type="{http://www.ericsson.com/em/emm/card/v1_0/common}FRI" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="accountfri" type="{http://www.ericsson.com/em/emm/common/v1_0/common}FRI" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="type" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardTypeType" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="state" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardStateType" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="cardnumber" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardNumber" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="usage" type="{http://www.ericsson.com/em/emm/card/v1_0/common}CardUsageType" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="balance" type="{http://www.ericsson.com/em/emm/common/v1_0/common}MoneyDetails" minOccurs="0" maxOccurs="1"/>
 *         &lt;element name="expiredate" type="{http://www.ericsson.com/em/emm/common/v1_0/common}DateTimeValue" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="creationdate" type="{http://www.ericsson.com/em/emm/common/v1_0/common}DateTimeValue" minOccurs="1" maxOccurs="1"/>
 *         &lt;element name="accountholderidentity" type="{http://www.ericsson.com/em/emm/common/v1_0/common}Identity" minOccurs="1" maxOccurs="1"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardinfo", propOrder =
        {
                "fri",
                "accountFri",
                "type",
                "state",
                "cardNumber",
                "usage",
                "balance",
                "expireDate",
                "creationDate",
                "accountHolderIdentity"
        })
@Deprecated
public class CardInfo implements Serializable
{
    // Kept at 1L; changing it stops previously serialized instances from deserializing.
    private static final long serialVersionUID = 1L;

    // Required card identifier, checked by the IsFinancialResourceIdentifier constraint. propOrder
    // lists field names, not element names, so renaming this field means updating propOrder too,
    // or JAXB rejects the class when the context is built.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // Identifier of the account behind the card, under the same not-null and identifier
    // constraints as fri but written as element accountfri.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "accountfri", required = true)
    private String accountFri;

    // Mandatory; its XML text is the CardTypeType constant name, as declared by XmlEnum on that
    // enum.
    @NotNull
    @Valid
    @XmlElement(name = "type", required = true)
    private CardTypeType type;

    // Lifecycle state, one of the CardStateType constants, required in every valid record.
    @NotNull
    @Valid
    @XmlElement(name = "state", required = true)
    private CardStateType state;

    // Plain string checked only by IsNumericString; unlike CardNumberValue, no length range is
    // declared for it here.
    @NotNull
    @IsNumericString
    @XmlElement(name = "cardnumber", required = true)
    private String cardNumber;

    @NotNull
    @Valid
    @XmlElement(name = "usage", required = true)
    private CardUsageType usage;

    // Only optional element: it has no NotNull and is not required, so a null balance is valid and
    // JAXB leaves the element out. When present, it must pass IsPositiveAmount and the constraints
    // of MoneyDetails itself.
    @Valid
    @XmlElement(name = "balance")
    @IsPositiveAmount
    private MoneyDetails balance;

    // Stored as DateTimeValue so that JAXB writes that type's XML form. Callers use getExpireDate
    // and setExpireDate with Joda DateTime instead.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "expiredate", required = true)
    private DateTimeValue expireDate;

    // Same storage and conversion as expireDate.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "creationdate", required = true)
    private DateTimeValue creationDate;

    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderidentity", required = true)
    private String accountHolderIdentity;

    /**
     * Gets the value of the fri property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getFri()
    {
        return this.fri;
    }

    /**
     * Sets the value of the fri property.
     *
     * @param fri
     *            allowed object is
     *            {@link String }
     *
     */
    public void setFri(String fri)
    {
        this.fri = fri;
    }

    public String getAccountFri()
    {
        return this.accountFri;
    }

    public void setAccountFri(String accountFri)
    {
        this.accountFri = accountFri;
    }

    public CardTypeType getType()
    {
        return this.type;
    }

    public void setType(CardTypeType type)
    {
        this.type = type;
    }

    public CardStateType getState()
    {
        return this.state;
    }

    public void setState(CardStateType state)
    {
        this.state = state;
    }

    public String getCardNumber()
    {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public CardUsageType getUsage()
    {
        return this.usage;
    }

    public void setUsage(CardUsageType usage)
    {
        this.usage = usage;
    }

    public MoneyDetails getBalance()
    {
        return this.balance;
    }

    public void setBalance(MoneyDetails balance)
    {
        this.balance = balance;
    }

    public DateTime getExpireDate()
    {
        // Unwraps through getTimestampAsDate; a missing date returns null instead of throwing.
        return (this.expireDate != null) ? this.expireDate.getTimestampAsDate() : null;
    }

    public void setExpireDate(DateTime expireDate)
    {
        // Wraps the Joda value in a new DateTimeValue on each call. Passing null clears the field,
        // and the record then fails NotNull when validated.
        this.expireDate = (expireDate != null) ? new DateTimeValue(expireDate) : null;
    }

    public DateTime getCreationDate()
    {
        // Same unwrapping as getExpireDate.
        return (this.creationDate != null) ? this.creationDate.getTimestampAsDate() : null;
    }

    public void setCreationDate(DateTime creationDate)
    {
        // Same wrapping as setExpireDate; null clears the creation date.
        this.creationDate = (creationDate != null) ? new DateTimeValue(creationDate) : null;
    }

    public String getAccountHolderIdentity()
    {
        return this.accountHolderIdentity;
    }

    public void setAccountHolderIdentity(String accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }

}
