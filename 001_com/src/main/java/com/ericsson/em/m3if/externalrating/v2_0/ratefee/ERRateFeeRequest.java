/*
 * A rate-fee request for external rating v2_0, bound to XML by JAXB through its fields and
 * constrained with Bean Validation annotations. An instance comes from unmarshalling a
 * ratefeerequest element or from the setters, and it is read back through the getters. The
 * mandatory parts (actor, account type, transfer type, amount, event-charging flag, rate-for type
 * and context) are returned as they are. Each optional single value comes back wrapped in an
 * Optional. The two parameter lists and the any list are returned directly, and they stay null
 * when no matching wrapper element was read, because nothing initialises them.
 */
package com.ericsson.em.m3if.externalrating.v2_0.ratefee;

import com.ericsson.em.m3if.externalrating.v1_0.common.ERAccountType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERParty;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERRateForType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERTripletParameter;
import com.ericsson.em.m3if.externalrating.v1_0.common.NonFinancialRatingParameters;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists field names, not XML names, and it fixes the marshalled order: actor first, the
 * optional from and to parties after balance, the parameter wrappers near the end, and the any
 * wrapper last.
 */
@XmlRootElement( name = "ratefeerequest",
                 namespace = "http://www.ericsson.com/em/emm/externalrating/v2_0" )
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/externalrating/v2_0",
          name = "",
          propOrder = { "actor",
                        "accountType",
                        "transferType",
                        "amount",
                        "balance",
                        "from",
                        "to",
                        "isEventCharging",
                        "ratefor",
                        "loyaltybalance",
                        "originalamount",
                        "originalfee",
                        "context",
                        "location",
                        "additionalRatingParameters",
                        "nonFinancialRatingParameters",
                        "any" } )
public class ERRateFeeRequest
{

    // @NotNull rejects a missing actor, and @Valid then checks the party's own constraints.
    // required=true affects only a generated schema, not unmarshalling.
    @NotNull
    @Valid
    @XmlElement( name = "actor",
                 required = true )
    private ERParty actor;

    @NotNull
    @Valid
    @XmlElement( name = "accounttype",
                 required = true )
    private ERAccountType accountType;

    @NotNull
    @Valid
    @XmlElement( name = "transfertype",
                 required = true )
    private TransferType transferType;

    @NotNull
    @Valid
    @XmlElement( name = "amount",
                 required = true )
    private MoneyDetails amount;

    // This optional value carries @Valid without @NotNull, so a missing value passes validation
    // and a present value is still checked. The from, to, loyalty and original values follow the
    // same rule.
    @Valid
    @XmlElement( name = "balance" )
    private MoneyDetails balance;

    @Valid
    @XmlElement( name = "from" )
    private ERParty from;

    @Valid
    @XmlElement( name = "to" )
    private ERParty to;

    // The field is a boxed Boolean so that a missing iseventcharging stays null and @NotNull can
    // report it. A primitive field would silently default to false.
    @NotNull
    @XmlElement( name = "iseventcharging",
                 required = true )
    private Boolean isEventCharging;

    // Only the presence of this value is checked, because no cascade into its contents is
    // declared.
    @NotNull
    @XmlElement( name = "ratefor",
                 required = true )
    private ERRateForType ratefor;

    @Valid
    @XmlElement( name = "loyaltybalance" )
    private MoneyDetails loyaltybalance;

    @Valid
    @XmlElement( name = "originalamount" )
    private MoneyDetails originalamount;

    @Valid
    @XmlElement( name = "originalfee" )
    private MoneyDetails originalfee;

    // The same context rule as the keep-alive request applies: the value is mandatory and is also
    // constrained by IsSingleWordString.
    @XmlElement( name = "context",
                 required = true )
    @NotNull
    @IsSingleWordString
    private String context;

    // In XML this is a location element holding zero or more locationparameter children, and each
    // child is bound to ERTripletParameter. @Valid checks each entry, and NoNullElements is
    // applied to the list.
    @XmlElementWrapper( name = "location" )
    @Valid
    @NoNullElements
    @XmlElements( { @XmlElement( name = "locationparameter",
                                 type = ERTripletParameter.class,
                                 required = false ) } )
    private List<ERTripletParameter> location;

    // This uses the same wrapper pattern as location, with an additionalratingparameters element
    // holding additionalratingparameter children.
    @XmlElementWrapper( name = "additionalratingparameters" )
    @Valid
    @NoNullElements
    @XmlElements( { @XmlElement( name = "additionalratingparameter",
                                 type = ERTripletParameter.class,
                                 required = false ) } )
    private List<ERTripletParameter> additionalRatingParameters;

    @XmlElement( name = "nonfinancialratingparameters" )
    @Valid
    private NonFinancialRatingParameters nonFinancialRatingParameters;

    // The extra elements sit inside an any wrapper element. required=true on the wrapper only
    // marks it mandatory in a generated schema. Lax binding maps elements known to the context to
    // objects and leaves the rest as DOM elements.
    @XmlElementWrapper( name = "any",
                        required = true )
    @XmlAnyElement( lax = true )
    @Valid
    private List<Object> any;

    /**
     * @return the actor
     */
    public ERParty getActor()
    {
        return actor;
    }

    /**
     * @param actor
     *        the actor to set
     */
    public void setActor( final ERParty actor )
    {
        this.actor = actor;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * @param transferType
     *        the transferType to set
     */
    public void setTransferType( final TransferType transferType )
    {
        this.transferType = transferType;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * @param amount
     *        the amount to set
     */
    public void setAmount( final MoneyDetails amount )
    {
        this.amount = amount;
    }

    /**
     * @return the from
     */
    public Optional<ERParty> getFrom()
    {
        // The result is empty when no from element was read or when setFrom was given null. getTo
        // behaves the same way.
        return Optional.ofNullable( from );
    }

    /**
     * @param from
     *        the from to set
     */
    public void setFrom( final ERParty from )
    {
        this.from = from;
    }

    /**
     * @return the to
     */
    public Optional<ERParty> getTo()
    {
        return Optional.ofNullable( to );
    }

    /**
     * @param to
     *        the to to set
     */
    public void setTo( final ERParty to )
    {
        this.to = to;
    }

    public void setAny( final List<Object> any )
    {
        this.any = any;
    }

    public List<Object> getAny()
    {
        return any;
    }

    public Optional<MoneyDetails> getBalance()
    {
        return Optional.ofNullable( balance );
    }

    public void setBalance( final MoneyDetails balance )
    {
        this.balance = balance;
    }

    public ERAccountType getAccountType()
    {
        return accountType;
    }

    public void setAccountType( final ERAccountType accountType )
    {
        this.accountType = accountType;
    }

    // This returns the raw Boolean, which is null on an instance that lacks iseventcharging, so
    // unboxing it straight into a boolean throws NullPointerException.
    public Boolean getIsEventCharging()
    {
        return isEventCharging;
    }

    public void setIsEventCharging( final Boolean isEventCharging )
    {
        this.isEventCharging = isEventCharging;
    }

    public ERRateForType getRatefor()
    {
        return ratefor;
    }

    public void setRatefor( final ERRateForType ratefor )
    {
        this.ratefor = ratefor;
    }

    public Optional<MoneyDetails> getLoyaltybalance()
    {
        return Optional.ofNullable( loyaltybalance );
    }

    public void setLoyaltybalance( final MoneyDetails loyaltybalance )
    {
        this.loyaltybalance = loyaltybalance;
    }

    public Optional<MoneyDetails> getOriginalamount()
    {
        return Optional.ofNullable( originalamount );
    }

    public void setOriginalamount( final MoneyDetails originalamount )
    {
        this.originalamount = originalamount;
    }

    public Optional<MoneyDetails> getOriginalfee()
    {
        return Optional.ofNullable( originalfee );
    }

    public void setOriginalfee( final MoneyDetails originalfee )
    {
        this.originalfee = originalfee;
    }

    public String getContext()
    {
        return context;
    }

    public void setContext( final String context )
    {
        this.context = context;
    }

    // The list is returned directly, not as an Optional, and is null when no location wrapper was
    // read. The setter stores the caller's list reference without copying it.
    public List<ERTripletParameter> getLocation()
    {
        return location;
    }

    public void setLocation( final List<ERTripletParameter> location )
    {
        this.location = location;
    }

    // Like getLocation, this can return null, and it exposes the stored list itself.
    public List<ERTripletParameter> getAdditionalRatingParameters()
    {
        return additionalRatingParameters;
    }

    public void setAdditionalRatingParameters( final List<ERTripletParameter> additionalRatingParameters )
    {
        this.additionalRatingParameters = additionalRatingParameters;
    }

    public Optional<NonFinancialRatingParameters> getNonFinancialRatingParameters()
    {
        return Optional.ofNullable( nonFinancialRatingParameters );
    }

    public void setNonFinancialRatingParameters( final NonFinancialRatingParameters nonFinancialRatingParameters )
    {
        this.nonFinancialRatingParameters = nonFinancialRatingParameters;
    }

}
