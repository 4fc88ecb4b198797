package com.ericsson.em.m3if.financial.v1_0.getvouchers;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.VoucherStatus;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request implementation. This is deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getvouchersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = { "fri", "quoteId", "status" })
public class GetVouchersRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Optional, but a non-null value must have the financial resource identifier format.
    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Optional filter; a null status omits the element from the XML.
    @Valid
    @XmlElement(name = "status", type = VoucherStatus.class)
    private VoucherStatus status;

    public GetVouchersRequest() {
      // Do nothing here
    }

    // Leaves quoteId and status null.
    public GetVouchersRequest(String fri) {
        super();
        this.fri = fri;
    }

    public GetVouchersRequest(String fri, VoucherStatus status) {
        super();
        this.fri = fri;
        this.status = status;
    }

    // The argument order is fri, quoteId, status, matching propOrder.
    public GetVouchersRequest(String fri, QuoteId quoteId, VoucherStatus status) {
        super();
        this.fri = fri;
        this.quoteId = quoteId;
        this.status = status;
    }

    /**
     * Get the fri supplied in this request
     *
     * @return the fri
     */
    public String getFri() {
        return fri;
    }

    /**
     * Set the fri for this request
     *
     * @param fri the fri to set
     */
    public void setFri(String fri) {
        this.fri = fri;
    }

    /**
     * Get the quote id
     *
     * @return the quote id
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Set the quote id
     *
     * @param quoteId the quote id to set
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Get the voucher status used by this request
     *
     * @return the status
     */
    public VoucherStatus getStatus() {
        return status;
    }

    /**
     * Set the voucher status for this request
     *
     * @param status the status to set
     */
    public void setStatus(VoucherStatus status) {
        this.status = status;
    }
}
