/*
 * Carries the XML-bound request to set up a pre-approval from one financial resource identifier to
 * another. It holds a required message, optional currencies, an optional maximum debit amount, an
 * optional reference id and an optional validity period. The validity period is stored as whole
 * seconds in a Long, so the XML carries a plain number. Its accessors convert to and from a Joda
 * Duration, so callers never handle the raw seconds. Constraint annotations take effect only when
 * a bean validator is run on the object; the setters check nothing.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.addpreapproval;

import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.Duration;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "addpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
        "fromFri",
        "fromFriCurrencyCode",
        "toFri",
        "toFriCurrencyCode",
        "message",
        "validityDuration",
        "maxDebitAmount",
        "referenceId"
})
public class AddPreApprovalRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both identifiers are required by @NotNull and by required = true in the XML schema, while
    // their currency codes below are optional.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromfri", required = true)
    private String fromFri;

    @Valid
    @XmlElement(name = "fromfricurrency")
    private CurrencyCode fromFriCurrencyCode;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "tofri", required = true)
    private String toFri;

    @Valid
    @XmlElement(name = "tofricurrency")
    private CurrencyCode toFriCurrencyCode;

    @NotNull
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = true)
    private String message;

    // Stored in seconds; @IsPositiveLong is the only range check, and null means no validity
    // period was given.
    @IsPositiveLong
    @XmlElement(name = "validityduration")
    private Long validityDuration;

    @Valid
    @XmlElement(name = "maxdebitamount", type = AmountValue.class)
    private AmountValue maxDebitAmount;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    public String getFromFri() {
        return fromFri;
    }

    public void setFromFri(String fromFri) {
        this.fromFri = fromFri;
    }

    public CurrencyCode getFromFriCurrencyCode() {
        return fromFriCurrencyCode;
    }

    public void setFromFriCurrencyCode(CurrencyCode code) {
        this.fromFriCurrencyCode = code;
    }

    public String getToFri() {
        return toFri;
    }

    public void setToFri(String toFri) {
        this.toFri = toFri;
    }

    public CurrencyCode getToFriCurrencyCode() {
        return toFriCurrencyCode;
    }

    public void setToFriCurrencyCode(CurrencyCode code) {
        this.toFriCurrencyCode = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // Maps null to Optional.empty(), otherwise rebuilds a Duration from the seconds; for example,
    // 5400 gives a Duration of 90 minutes.
    public Optional<Duration> getValidityDuration() {
        return this.validityDuration == null ? Optional.empty() : Optional.of(Duration.standardSeconds(this.validityDuration));
    }

    // getStandardSeconds drops any sub-second part, so a Duration of 1500 ms is stored as 1 and
    // read back as 1000 ms; passing null clears the field.
    public void setValidityDuration(Duration validityDuration) {
        this.validityDuration = validityDuration != null ? validityDuration.getStandardSeconds() : null;
    }

    // Null when the element is absent, meaning no maximum was sent.
    @Nullable
    public AmountValue getMaxDebitAmount() {
        return maxDebitAmount;
    }

    public void setMaxDebitAmount(AmountValue maxDebitAmount) {
        this.maxDebitAmount = maxDebitAmount;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }
}
