/*
 * Carries a pre-approval application as an XML request made of the pre-approval id, currency,
 * receiver and sender details, and an optional message. Callers hand in a java.util.Currency,
 * which the setter converts into the wire CurrencyCode type, while the getter returns that
 * converted type. Bean validation annotations mark which elements must be present and be checked
 * in depth.
 */
package com.ericsson.em.m3if.financial.v1_1.applyforpreapproval;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.m3if.v1_0.common.SenderInfo;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Currency;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "applyforpreapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "preApprovalId", "currencyCode", "receiverInfo", "senderInfo", "message" })
public class ApplyForPreApprovalRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // A primitive long, so it is never null and reads as 0 when the element is absent; required
    // here shapes the schema but does not change that default.
    @XmlElement(name = "preapprovalid", required = true)
    private long preApprovalId;

    @Valid
    @NotNull
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currencyCode;

    @Valid
    @NotNull
    @XmlElement(name = "receiverinfo", type = ReceiverInfo.class, required = true)
    private ReceiverInfo receiverInfo;

    @Valid
    @NotNull
    @XmlElement(name = "senderinfo", type = SenderInfo.class, required = true)
    private SenderInfo senderInfo;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    // The order of these setter calls does not matter because each writes a separate field;
    // currency goes through setCurrencyCode so it is converted like any later change.
    public ApplyForPreApprovalRequest(long preApprovalId, Currency currency, ReceiverInfo receiverInfo, SenderInfo senderInfo, String message) {
        this.setPreApprovalId(preApprovalId);
        this.setReceiverInfo(receiverInfo);
        this.setSenderInfo(senderInfo);
        this.setMessage(message);
        this.setCurrencyCode(currency);
    }

    // No-argument constructor that JAXB uses to create the object before filling its fields during
    // unmarshalling.
    public ApplyForPreApprovalRequest() {
    }

    public long getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(long preApprovalId) {
        this.preApprovalId = preApprovalId;
    }

    public ReceiverInfo getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    // Takes a Currency but stores a CurrencyCode, so a value read from getCurrencyCode cannot be
    // passed straight back here.
    public void setCurrencyCode(Currency currency) {
        this.currencyCode = safeCurrencyCode(currency);
    }

    // Converts by ISO 4217 code, for example Currency.getInstance("EUR") becomes new
    // CurrencyCode("EUR"); a null currency maps to null, which the NotNull constraint then reports
    // at validation instead of failing here.
    private CurrencyCode safeCurrencyCode(Currency currency) {
        return currency == null ? null : new CurrencyCode(currency.getCurrencyCode());
    }

}
