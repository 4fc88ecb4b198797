/*
 * Groups one financial resource identifier with its balance and overdraft for JAXB and Bean
 * Validation. fri is mandatory through both NotNull and the required flag, while the other two
 * fields are optional.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "balances", propOrder = { "fri", "balance", "overdraft" } )
public class Balances implements Serializable
{

    private static final long serialVersionUID = 1L;

    // No-argument constructor that JAXB needs to create the object before filling its fields.
    public Balances()
    {
    }

    /**
     * Constructor for {@link Balances}
     * 
     * @param fri {@link com.ericsson.em.m3if.v1_0.common.FRIValue}
     * @param balance {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails}
     * @param overdraft {@link com.ericsson.em.m3if.v1_0.common.OverdraftValue}
     */
    public Balances( FRIValue fri, MoneyDetails balance, com.ericsson.em.m3if.v1_0.common.OverdraftValue overdraft )
    {
        super();
        // Assigns the arguments as given with no null checks, so a null fri is caught only when
        // the object is validated.
        this.fri = fri;
        this.balance = balance;
        this.overdraft = overdraft;
    }

    // required = true marks the element as mandatory in a generated schema, but JAXB does not
    // enforce it when reading; NotNull is what rejects a missing fri.
    @Valid
    @NotNull
    @XmlElement( name = "fri", type = FRIValue.class, required = true )
    private FRIValue fri;

    @Valid
    @XmlElement( name = "balance", type = MoneyDetails.class )
    @IsPositiveAmount
    private MoneyDetails balance;

    @Valid
    @XmlElement( name = "overdraft", type = com.ericsson.em.m3if.v1_0.common.OverdraftValue.class )
    private com.ericsson.em.m3if.v1_0.common.OverdraftValue overdraft;

    // The lowercase setfri and getfri names do not affect the XML, because field access binds the
    // fri field directly.
    public void setfri( FRIValue financialResourceName )
    {
        this.fri = financialResourceName;
    }

    public FRIValue getfri()
    {
        return fri;
    }

    public MoneyDetails getBalance()
    {
        return balance;
    }

    public void setBalance( MoneyDetails balance )
    {
        this.balance = balance;
    }

    public com.ericsson.em.m3if.v1_0.common.OverdraftValue getOverdraft()
    {
        return overdraft;
    }

    public void setOverdraft( com.ericsson.em.m3if.v1_0.common.OverdraftValue overdraft )
    {
        this.overdraft = overdraft;
    }
}
