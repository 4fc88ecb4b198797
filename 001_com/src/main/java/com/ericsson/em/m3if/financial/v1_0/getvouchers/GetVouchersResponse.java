package com.ericsson.em.m3if.financial.v1_0.getvouchers;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_1.common.VoucherData;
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

/**
 * Response implementation. This is deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getvouchersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = { "fee", "vouchers", "loyalty" })
public class GetVouchersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "fee", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    // Unlike the transaction-types lists there is no @NotNull, so setting null passes validation,
    // but addVoucherData would then throw NullPointerException.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "vouchers")
    @XmlElements(value = { @XmlElement(name = "voucher", type = VoucherData.class) })
    private List<VoucherData> vouchers = new ArrayList<VoucherData>();

    @XmlElement(name = "loyalty", type = Loyalty.class)
    @Valid
    private Loyalty loyalty;

    /**
     * Get the list of vouchers.
     *
     * @return The voucher data list.
     */
    public List<VoucherData> getVouchers() {
        return vouchers;
    }

    /**
     * Set the list of vouchers.
     *
     * @param vouchers The voucher data list.
     */
    public void setVouchers(List<VoucherData> vouchers) {
        // Stores the caller's list by reference, so a later addVoucherData call appends to that
        // same list.
        this.vouchers = vouchers;
    }

    /**
     * Add a VoucherData to the list
     *
     * @param voucherData The voucher data object
     */
    public void addVoucherData(VoucherData voucherData) {
        // A null voucher is accepted here but rejected later by @NoNullElements.
        vouchers.add(voucherData);
    }

    /**
     * Get the applicable fee for this transaction.
     *
     * @return The fee.
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Set the applicable fee for this transaction.
     *
     * @param fee The fee.
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Get the association loyalty points
     *
     * @return Loyalty
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Set the association loyalty points
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
}
