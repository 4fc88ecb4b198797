/*
 * Carries the result of a voucher listing as a JAXB-bound bean: the matching vouchers, wrapped in
 * a vouchers element with one voucher element each, plus an optional fee, loyalty data and
 * financial transaction id. The voucher list starts empty and its setter refuses null, so callers
 * can add to it without a null check.
 */
package com.ericsson.em.m3if.voucher.v3_1.getvouchers;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace="http://www.ericsson.com/em/emm/voucher/v3_1", name="getvouchersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
         name = "",
         propOrder = { "vouchers", "fee", "loyalty", "financialTransactionId" })
public class GetVouchersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NoNullElements and @Valid apply to the list and to each entry when validated, so a null
    // added through addVoucher is accepted here but reported by validation.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "vouchers")
    @XmlElements({ @XmlElement(name = "voucher", type = VoucherDetails.class, required = true) })
    private List<VoucherDetails> vouchers = new ArrayList<VoucherDetails>();

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    // Returns the live list, so changes made through it show up in this response.
    public List<VoucherDetails> getVouchers() {
        return vouchers;
    }

    // A null argument is ignored and the current list is kept; a non-null list is stored by
    // reference, so later addVoucher calls also change the caller's list.
    public void setVouchers(List<VoucherDetails> vouchers) {
        if (vouchers != null) {
            this.vouchers = vouchers;
        }
    }

    public void addVoucher(VoucherDetails details) {
        vouchers.add(details);
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

}
