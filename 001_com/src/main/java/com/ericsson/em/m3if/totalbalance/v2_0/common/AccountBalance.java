package com.ericsson.em.m3if.totalbalance.v2_0.common;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents basic balance information for an account ID and is included in the response message of <code>getAccountHolderTotalBalance</code>
 * operation.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountbalance", namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0/common",
        propOrder = { "fri", "balance", "description" })
public class AccountBalance implements Serializable {
    // Changing this value makes previously serialized instances of this class fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The financial resource identifier of an account.
     */
    @NotNull
    @XmlElement(name = "fri", required = true)
    @IsFinancialResourceIdentifier
    private String fri;

    /**
     * The balance of the account.
     */
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    /**
     * The contract type and subscription.
     */
    @Valid
    @XmlElement(name = "description", type = AccountDescriptionValue.class)
    private AccountDescriptionValue description;

    /**
     * The financial resource identifier of an account.
     *
     * @return The fri of this accountbalance.
     */
    public String getFri() {
        // Can return null until set or unmarshalled. The NotNull and XML required rules are only
        // checked by a validator or by schema-aware unmarshalling, not by this getter.
        return this.fri;
    }

    /**
     * Sets the value for the <code>fri</code> of this accountbalance.
     * <p>
     * The financial resource identifier of an account.
     *
     * @param aFri The new value for the <code>fri</code> of this
     *            accountbalance.
     */
    public void setFri(final String aFri) {
        // No check is done here. A value that breaks the financial resource identifier rule is
        // only rejected when the bean is validated.
        this.fri = aFri;
    }

    /**
     * The balance of the account.
     *
     * @return The balance of this accountbalance.
     */
    public MoneyDetails getBalance() {
        // Null means the balance element was absent. The field is optional in both the XML mapping
        // and validation.
        return this.balance;
    }

    /**
     * Sets the value for the <code>balance</code> of this accountbalance.
     * <p>
     * The balance of the account.
     *
     * @param aBalance The new value for the <code>balance</code> of this
     *            accountbalance.
     */
    public void setBalance(final MoneyDetails aBalance) {
        // The object is stored as given, and @Valid makes a validator descend into it.
        this.balance = aBalance;
    }

    /**
     * The contract type and subscription.
     *
     * @return The description of this accountbalance.
     */
    public AccountDescriptionValue getDescription() {
        // Null means the description element was absent.
        return this.description;
    }

    /**
     * Sets the value for the <code>description</code> of this accountbalance.
     * <p>
     * The contract type and subscription.
     *
     * @param aDescription The new value for the <code>description</code> of
     *            this accountbalance.
     */
    public void setDescription(final AccountDescriptionValue aDescription) {
        // The value is stored by reference, so later changes to the passed object show through
        // this instance.
        this.description = aDescription;
    }

}
