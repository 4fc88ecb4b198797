/*
 * Defines the JAXB-bound pre-approval request between two financial resource identifiers, with an
 * optional currency code for each side and a required message. Callers can build it from
 * java.util.Currency values, which the constructor converts to CurrencyCode elements, or can set
 * CurrencyCode objects directly through the setters. SignedElements names the XML elements by
 * their bound names and reaches the nested code element of each currency wrapper with a slash
 * path.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.preapproval;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "preapprovalrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", propOrder = {"fromFRI", "fromFriCurrencyCode", "toFRI",
        "toFriCurrencyCode", "message"})
@SignedElements({"fromfri", "fromfricurrency/code", "tofri", "tofricurrency/code"})
public class PreApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    @Valid
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    // Optional. When it is null, JAXB writes no fromfricurrency element, because the element is
    // not declared nillable.
    @Valid
    @XmlElement(name = "fromfricurrency", required = false)
    private CurrencyCode fromFriCurrencyCode;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFRI;

    @Valid
    @XmlElement(name = "tofricurrency", required = false)
    private CurrencyCode toFriCurrencyCode;

    // Required here, whereas the message on the payment-completed request is optional.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "message", required = true)
    private String message;

    public PreApprovalRequest() {
        super();
    }

    // Delegates with both currencies set to null, so neither currency element appears in the
    // marshalled XML.
    public PreApprovalRequest(final String fromFri, final String toFri, final String message) {
        this(fromFri, null, toFri, null, message);
    }

    // Stores the identifiers and the message as given. Each Currency goes through
    // safeCurrencyCode, so a null currency becomes a null field instead of causing a
    // NullPointerException.
    public PreApprovalRequest(final String fromFri, final Currency fromFriCurrency, final String toFri, final Currency toFriCurrency,
            final String message) {
        super();
        this.fromFRI = fromFri;
        this.fromFriCurrencyCode = safeCurrencyCode(fromFriCurrency);
        this.toFRI = toFri;
        this.toFriCurrencyCode = safeCurrencyCode(toFriCurrency);
        this.message = message;
    }

    public String getFromFRI() {
        return this.fromFRI;
    }

    public void setFromFRI(final String fromFRI) {
        this.fromFRI = fromFRI;
    }

    public String getToFRI() {
        return this.toFRI;
    }

    public void setToFRI(final String toFRI) {
        this.toFRI = toFRI;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public CurrencyCode getFromFriCurrencyCode() {
        return fromFriCurrencyCode;
    }

    public void setFromFriCurrencyCode(final CurrencyCode fromFriCurrencyCode) {
        this.fromFriCurrencyCode = fromFriCurrencyCode;
    }

    public CurrencyCode getToFriCurrencyCode() {
        return toFriCurrencyCode;
    }

    public void setToFriCurrencyCode(final CurrencyCode toFriCurrencyCode) {
        this.toFriCurrencyCode = toFriCurrencyCode;
    }

    // Maps a Currency to a CurrencyCode that holds its ISO 4217 code; for example,
    // Currency.getInstance("EUR") yields new CurrencyCode("EUR"). Null passes through as null. It
    // serves both the from and the to side, whatever the parameter is called.
    private CurrencyCode safeCurrencyCode(final Currency fromFriCurrency) {
        return fromFriCurrency == null ? null : new CurrencyCode(fromFriCurrency.getCurrencyCode());
    }
}
