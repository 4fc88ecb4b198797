package com.ericsson.em.m3if.v1_3.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * An instance of this type is used in response messages to represent the balance of a financial resource entity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_3/common", name = "balances", propOrder = {
        "fri",
        "balance",
        "overdraft"
})
public class Balances implements Serializable {
    // Fixed value, so serialized forms stay compatible only while the field layout stays
    // compatible.
    private static final long serialVersionUID = 1L;

    // The only mandatory element: @NotNull rejects a missing FRI during validation, while balance
    // and overdraft may be absent.
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    @Valid
    @NotNull
    private FRIValue fri;

    /**
     * Balance of the financial resource with the FRI.<br>
     * Only balance units and currency unit are guaranteed to be set.
     */
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @IsPositiveAmount
    @Valid
    private MoneyDetails balance;

    /**
     * Present overdraft details in responses, if available.<br>
     * Overdraft access fee, overdraft interest, overdraft limit, overdraft paid charges, overdraft charges limit and overdraft
     * charges rest value attributes are used only within overdraft related Transaction flows.
     */
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    @Valid
    private OverdraftValue overdraft;

    /**
     * Default constructor.
     */
    public Balances() {
    }

    /**
     * Creates a new Balances instance.
     *
     * @param fri FRIValue
     * @param balance MoneyDetails
     * @param overdraft OverdraftValue
     */
    public Balances(final FRIValue fri, final MoneyDetails balance, final OverdraftValue overdraft) {
        // No checks at construction. The @NotNull and @IsPositiveAmount constraints apply only
        // when validation is run.
        this.fri = fri;
        this.balance = balance;
        this.overdraft = overdraft;
    }

    /**
     * Set the {@link com.ericsson.em.m3if.operations.builders.FRIBuilder FRI} of the balances.
     *
     * @param fri FRIValue fri
     */
    public void setfri(final FRIValue fri) {
        // The lower-case accessor names follow the field name "fri". Bean-property tools see them
        // as a property called "fri".
        this.fri = fri;
    }

    /**
     * Gets the {@link com.ericsson.em.m3if.operations.builders.FRIBuilder FRI} of the balances.
     *
     * @return {@link FRIValue}
     */
    public FRIValue getfri() {
        return this.fri;
    }

    /**
     * Gets the {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails balance} of the balances.
     *
     * @return {@link MoneyDetails}
     */
    public MoneyDetails getBalance() {
        // May be null; the overdraft path through this class is independent of the balance.
        return this.balance;
    }

    /**
     * Set the {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails balance} of the balances.
     *
     * @param balance MoneyDetails
     */
    public void setBalance(final MoneyDetails balance) {
        this.balance = balance;
    }

    /**
     * Gets present overdraft details in responses, if available.
     *
     * @return {@link OverdraftValue}
     */
    public OverdraftValue getOverdraft() {
        return this.overdraft;
    }

    /**
     * Present overdraft details in responses, if available. Sets the overdraft value.
     *
     * @param overdraft OverdraftValue
     */
    public void setOverdraft(final OverdraftValue overdraft) {
        this.overdraft = overdraft;
    }
}
