/*
 * Carries an account's FRI value and currency, plus an optional description and type, as a
 * serializable object bound to XML in the provisioning v1_1 common namespace. JAXB reads and
 * writes the fields directly in the element order fri, currency, accountdescription, accounttype.
 * Bean Validation checks the annotated fields only when a validator is run. equals, hashCode and
 * toString all use the same four fields.
 */
package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * With field access, JAXB ignores the getters and setters, so any logic added to them is skipped
 * during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "basicaccountinfo", propOrder = {
    "fri",
    "currency",
    "accountDescription",
    "accountType",
})
public class BasicAccountInfo implements Serializable {

    // @NotNull and required=true are enforced only by a validation or schema check, so
    // setFri(null) itself is accepted; @Valid also applies the nested value's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "fri", type = FRIValue.class, required = true)
    private FRIValue fri;

    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    // This field has no @NotNull, so a missing accountdescription element leaves it null, but a
    // value that is present is still validated through @Valid.
    @Valid
    @XmlElement(name = "accountdescription", type = AccountDescriptionValue.class)
    private AccountDescriptionValue accountDescription;

    @XmlElement(name = "accounttype", type = AccountType.class)
    private AccountType accountType;

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    public AccountDescriptionValue getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(final AccountDescriptionValue accountDescription) {
        this.accountDescription = accountDescription;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(final AccountType accountType) {
        this.accountType = accountType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass rather than using instanceof, a subclass instance never
        // equals a BasicAccountInfo, even when all four fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final BasicAccountInfo that = (BasicAccountInfo) o;
        // Objects.equals treats two nulls as equal, so two objects that both lack a description
        // and a type are equal when their fri and currency match.
        return Objects.equals(fri, that.fri) && Objects.equals(currency, that.currency) &&
                Objects.equals(accountDescription, that.accountDescription) &&
                Objects.equals(accountType, that.accountType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fri, currency, accountDescription, accountType);
    }

    @Override
    public String toString() {
        return "BasicAccountInfo{" +
                "fri=" + fri +
                ", currency=" + currency +
                ", accountDescription=" + accountDescription +
                ", accountType=" + accountType +
                '}';
    }
}
