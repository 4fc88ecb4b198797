/*
 * Carries the filters and paging settings of a voucher listing request as a JAXB-bound bean with
 * Bean Validation annotations. It also implements QuoteRequest, so quote handling can read and
 * replace its quote id. Field access means JAXB reads and writes the fields directly and bypasses
 * the setters, while propOrder fixes the order of the marshalled elements. Every element is
 * optional, and the constraints are checked only when a validator runs, not in the setters.
 */
package com.ericsson.em.m3if.voucher.v3_1.getvouchers;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherStatus;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not the lowercase XML names such as senderidentity, so
 * renaming or adding a field without updating this list makes JAXB context creation fail.
 */
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/voucher/v3_1", name="getvouchersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
         name = "",
         propOrder = {
                      "token", "fri", "senderIdentity", "sender", "receiver", "startDate", "endDate", "status",
                      "maxNumOfVouchers", "indexOffset", "quoteId", "currency" })
public class GetVouchersRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // Page size used when maxnumofvouchers is absent: unmarshalling leaves field initializers
    // untouched for missing elements, so a request without it keeps 50.
    private static final int DEFAULT_MAXLIMIT = 50;

    // @Valid on the object fields cascades validation into each nested value's own constraints; a
    // null value passes, because nothing here forbids it.
    @Valid
    @XmlElement(name = "token", type = TokenValue.class, required = false)
    private TokenValue token;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = false)
    private FRIValue fri;

    @Valid
    @XmlElement(name = "senderidentity", type = IdentityValue.class, required = false)
    private IdentityValue senderIdentity;

    @Valid
    @XmlElement(name = "sender", type = VoucherUser.class, required = false)
    private VoucherUser sender;

    @Valid
    @XmlElement(name = "receiver", type = VoucherUser.class, required = false)
    private VoucherUser receiver;

    @Valid
    @XmlElement(name = "startdate", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime startDate;

    @Valid
    @XmlElement(name = "enddate", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime endDate;

    // Held as a plain String, so any text can be unmarshalled; only the @IsEnum constraint naming
    // VoucherStatus ties it to that type, and only at validation time.
    @IsEnum(type = VoucherStatus.class)
    @XmlElement(name = "status", type = String.class, required = false)
    private String status;

    // Must be at least 1 when validated; setMaxNumOfVouchers(0) is stored as is and is only
    // rejected once the bean is validated.
    @Min(1L)
    @XmlElement(name = "maxnumofvouchers", defaultValue = "50", required = false)
    private int maxNumOfVouchers = DEFAULT_MAXLIMIT;

    // Must be zero or more when validated, and defaults to 0 when the element is absent.
    @Min(0L)
    @XmlElement(name = "indexoffset", defaultValue = "0", required = false)
    private int indexOffset = 0;

    // Exposed through the QuoteRequest accessors below, so code working only with that interface
    // reads and replaces this value.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = false)
    private CurrencyCode currency;

    public TokenValue getToken() {
        return token;
    }

    public void setToken(TokenValue token) {
        this.token = token;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public IdentityValue getSenderIdentity() {
        return senderIdentity;
    }

    public void setSenderIdentity(IdentityValue senderIdentity) {
        this.senderIdentity = senderIdentity;
    }

    public VoucherUser getSender() {
        return sender;
    }

    public void setSender(VoucherUser sender) {
        this.sender = sender;
    }

    public VoucherUser getReceiver() {
        return receiver;
    }

    public void setReceiver(VoucherUser receiver) {
        this.receiver = receiver;
    }

    public Iso8601DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    public Iso8601DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(Iso8601DateTime endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMaxNumOfVouchers() {
        return maxNumOfVouchers;
    }

    public void setMaxNumOfVouchers(int maxNumOfVouchers) {
        this.maxNumOfVouchers = maxNumOfVouchers;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(int indexOffset) {
        this.indexOffset = indexOffset;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }
}
