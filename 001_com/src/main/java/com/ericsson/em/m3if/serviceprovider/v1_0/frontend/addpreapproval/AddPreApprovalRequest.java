package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.addpreapproval;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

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

/**
 * AddPreApprovalRequest message, an anonymous object passed to EM Server by M3IF.
 * <ul>
 * <li>attribute version: string, fixed value = 1.0.</li>
 * <li>mandatory element fromFri: string; the FRI of the payer.</li>
 * <li>optional element fromFriCurrencyCode: currency code; if not filled in, the default account currency is used.</li>
 * <li>mandatory element toFri: string; the FRI of the payee.</li>
 * <li>optional element toFriCurrencyCode: currency code; if not filled in, the default account currency is used.</li>
 * <li>mandatory element message: string, 256 characters long max.</li>
 * </ul>
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "addpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "fromFri", "fromFriCurrencyCode", "toFri",
        "toFriCurrencyCode", "message" })
public class AddPreApprovalRequest implements Serializable {
    /**
     * Version of the operation request structure.
     */
    @XmlAttribute
    public static final String version = "1.0";

    // Listed apart from the static version attribute; static fields are never part of the
    // serialized or marshalled instance state.
    private static final long serialVersionUID = 1L;

    /** FRI of the payer. */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFri;

    /**
     * The payer's currency of the contract.
     */
    @Valid
    @XmlElement(name = "fromfricurrency", required = false)
    private CurrencyCode fromFriCurrencyCode;

    /**
     * FRI of the payee.
     */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFri;

    /**
     * The payee's currency of the contract.
     */
    @Valid
    @XmlElement(name = "tofricurrency", required = false)
    private CurrencyCode toFriCurrencyCode;

    /**
     * The message to store.
     */
    @NotNull
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = true)
    private String message;

    /**
     * Default constructor for JAXB marshalling.
     */
    public AddPreApprovalRequest() {
    }

    /**
     * Constructor.
     *
     * @param fromFri
     *            FRI of the payer.
     * @param toFri
     *            FRI of the payee.
     * @param message
     *            The message to store.
     */
    public AddPreApprovalRequest(final String fromFri, final String toFri, final String message) {
        // The currency codes are left null, so the optional currency elements are left out and the
        // account's default currency applies, as stated in the class comment.
        this(fromFri, null, toFri, null, message);
    }

    /**
     * Constructor.
     * 
     * @param fromFri
     *            FRI of the payer.
     * @param fromFriCurrency
     *            The currency of the payer's FRI
     * @param toFri
     *            FRI of the payee.
     * @param toFriCurrency
     *            The currency of the payee's FRI
     * @param message
     *            The message to store.
     */
    public AddPreApprovalRequest(final String fromFri, final Currency fromFriCurrency, final String toFri, final Currency toFriCurrency, final String message) {
        this.fromFri = fromFri;
        // A null Currency gives a null code rather than a NullPointerException, which keeps the
        // optional element absent.
        this.fromFriCurrencyCode = safeCurrencyCode(fromFriCurrency);
        this.toFri = toFri;
        this.toFriCurrencyCode = safeCurrencyCode(toFriCurrency);
        this.message = message;
    }

    // Shared by both currencies despite the parameter name. It maps, for example,
    // Currency.getInstance("EUR") to a CurrencyCode built from "EUR", and maps null to null.
    private CurrencyCode safeCurrencyCode(final Currency fromFriCurrency) {
        return (fromFriCurrency == null) ? null : new CurrencyCode(fromFriCurrency.getCurrencyCode());
    }

    public String getFromFri() {
        return fromFri;
    }

    public void setFromFri(final String fromFri) {
        this.fromFri = fromFri;
    }

    public CurrencyCode getFromFriCurrencyCode() {
        return fromFriCurrencyCode;
    }

    // Sets the code as it is, with no conversion, unlike the constructor, which converts from
    // java.util.Currency.
    public void setFromFriCurrencyCode(final CurrencyCode code) {
        this.fromFriCurrencyCode = code;
    }

    public String getToFri() {
        return toFri;
    }

    public void setToFri(final String toFri) {
        this.toFri = toFri;
    }

    public CurrencyCode getToFriCurrencyCode() {
        return toFriCurrencyCode;
    }

    public void setToFriCurrencyCode(final CurrencyCode code) {
        this.toFriCurrencyCode = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
