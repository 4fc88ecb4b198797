/*
 * Carries the deprecated voucher lookup result, made up of a fee, the voucher data and loyalty
 * points, bound by JAXB field access in the order fee, voucherdata, loyalty. No field is required
 * by its annotations or marked NotNull, so each one may be absent and stays null until its setter
 * is called. Valid cascades validation into each object that is present, and the fee must also
 * pass IsPositiveAmount.
 */
package com.ericsson.em.m3if.financial.v1_0.getvoucher;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.VoucherData;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response implementation. This is deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = { "fee", "voucherData", "loyalty" })
public class GetVoucherResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Because required defaults to false, a null fee is left out of the marshalled XML rather than
    // being written as an empty element.
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    @XmlElement(name = "voucherdata", type = VoucherData.class)
    @Valid
    private VoucherData voucherData;

    @XmlElement(name = "loyalty", type = Loyalty.class)
    @Valid
    private Loyalty loyalty;

    // Stores the reference as given, with no copy and no check.
    public void setVoucherData(VoucherData voucherData) {
        this.voucherData = voucherData;
    }

    public VoucherData getVoucherData() {
        return voucherData;
    }

    /**
     * Get the applicable fee for this voucher.
     *
     * @return The fee.
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Set the applicable fee for this voucher.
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
