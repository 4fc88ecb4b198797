/*
 * Carries the result of a balance query: the balance, positive and negative reservations, loyalty
 * and overdraft, written in propOrder order. The constructors fill subsets of these fields and set
 * the rest to null, and the setters fill in the others afterwards. Validation cascades into every
 * element. Balance and positive reservations also carry the IsPositiveAmount check, which negative
 * reservations does not.
 */
package com.ericsson.em.m3if.financial.v2_0.getbalance;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_2.common.OverdraftValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "getbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
    "balance",
    "positiveReservations",
    "negativeReservations",
    "loyalty",
    "overdraft"
})
public class GetBalanceResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // Negative reservations lack the IsPositiveAmount check that this field and
    // positiveReservations carry, so moving that annotation changes which amounts validation
    // accepts.
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @IsPositiveAmount
    @Valid
    private MoneyDetails balance;
    @XmlElement(name = "positivereservations", type = MoneyDetails.class)
    @IsPositiveAmount
    @Valid
    private MoneyDetails positiveReservations;
    @XmlElement(name = "negativereservations", type = MoneyDetails.class)
    @Valid
    private MoneyDetails negativeReservations;
    @XmlElement(name = "loyalty", type = Loyalty.class)
    @Valid
    private Loyalty loyalty;
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    @Valid
    private OverdraftValue overdraft;

    public GetBalanceResponse() {
        // JAXB needs a no-argument constructor. This one delegates to the two-argument form, so
        // every field starts out null.
        this(null, null);
    }

    public GetBalanceResponse(MoneyDetails balance, Loyalty loyalty) {
        this.balance = balance;
        this.loyalty = loyalty;
        this.positiveReservations = null;
        this.negativeReservations = null;
        // No constructor takes an overdraft, so setOverdraft is the only way to fill it.
        this.overdraft = null;
    }

    // Use this form when reservations are known. Overdraft still starts as null.
    public GetBalanceResponse(MoneyDetails balance, MoneyDetails positiveReservations, MoneyDetails negativeReservations, Loyalty loyalty) {
        this.balance = balance;
        this.positiveReservations = positiveReservations;
        this.negativeReservations = negativeReservations;
        this.loyalty = loyalty;
        this.overdraft = null;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public MoneyDetails getPositiveReservations() {
        return positiveReservations;
    }

    public MoneyDetails getNegativeReservations() {
        return negativeReservations;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public void setPositiveReservations(MoneyDetails positiveReservations) {
        this.positiveReservations = positiveReservations;
    }

    public void setNegativeReservations(MoneyDetails negativeReservations) {
        this.negativeReservations = negativeReservations;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public OverdraftValue getOverdraft() {
        return overdraft;
    }

    public void setOverdraft(OverdraftValue overdraft) {
        this.overdraft = overdraft;
    }

}
