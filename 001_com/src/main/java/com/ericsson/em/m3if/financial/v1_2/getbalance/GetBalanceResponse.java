/*
 * Response to the single-balance query, carrying the balance, reserved amounts in both directions,
 * loyalty data and an overdraft value. Each field binds to a child element by field access, in
 * propOrder order. Bean Validation cascades into every nested value through @Valid, and
 * @IsPositiveAmount is placed only on balance and positiveReservations. The constructors fill
 * balance and loyalty, and optionally the reservations. Overdraft is set only through its setter
 * or by unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_2.getbalance;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OverdraftValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "balance",
    "positiveReservations", "negativeReservations", "loyalty", "overdraft" })
public class GetBalanceResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Checked by the @IsPositiveAmount constraint, as is positiveReservations.
    // negativeReservations carries no such annotation, so that check does not run on it.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    @Valid
    @IsPositiveAmount
    @XmlElement(name = "positivereservations", type = MoneyDetails.class)
    private MoneyDetails positiveReservations;

    @Valid
    @XmlElement(name = "negativereservations", type = MoneyDetails.class)
    private MoneyDetails negativeReservations;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    // No-arg form used by JAXB and serialization frameworks. It delegates with nulls, so every
    // field starts null.
    public GetBalanceResponse()
    {
        this(null, null);
    }

    // Form for replies without reservations. Both reservation fields and overdraft stay null, and
    // JAXB leaves null fields out of the XML.
    public GetBalanceResponse(MoneyDetails balance, Loyalty loyalty)
    {
        this.balance = balance;
        this.loyalty = loyalty;
        this.positiveReservations = null;
        this.negativeReservations = null;
        this.overdraft = null;
    }

    // Form for replies that include reservations. Overdraft still stays null until setOverdraft is
    // called.
    public GetBalanceResponse(MoneyDetails balance, MoneyDetails positiveReservations,
        MoneyDetails negativeReservations, Loyalty loyalty)
    {
        this.balance = balance;
        this.positiveReservations = positiveReservations;
        this.negativeReservations = negativeReservations;
        this.loyalty = loyalty;
        this.overdraft = null;
    }

    public MoneyDetails getBalance()
    {
        return balance;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public MoneyDetails getPositiveReservations()
    {
        return positiveReservations;
    }

    public MoneyDetails getNegativeReservations()
    {
        return negativeReservations;
    }

    public void setBalance(MoneyDetails balance)
    {
        this.balance = balance;
    }

    public void setPositiveReservations(MoneyDetails positiveReservations)
    {
        this.positiveReservations = positiveReservations;
    }

    public void setNegativeReservations(MoneyDetails negativeReservations)
    {
        this.negativeReservations = negativeReservations;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    // Overdraft has no constructor parameter, so this getter and setter pair, besides
    // unmarshalling, is its only way in and out.
    public OverdraftValue getOverdraft()
    {
        return overdraft;
    }

    public void setOverdraft(OverdraftValue overdraft)
    {
        this.overdraft = overdraft;
    }
}
