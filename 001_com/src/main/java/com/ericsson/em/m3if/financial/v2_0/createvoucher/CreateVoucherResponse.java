/*
 * Carries the result of a voucher creation call: balance, fee, voucher data and loyalty. JAXB
 * binds it to XML through its fields, and Valid runs the constraints declared inside each nested
 * object. No field is required, so any of them may be null. The accessors only store and return
 * references, so callers share the objects they pass in.
 */
package com.ericsson.em.m3if.financial.v2_0.createvoucher;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_1.common.VoucherData;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from createVoucher operation
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "createvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = {
        "balance",
        "fee",
        "voucherData",
        "loyalty"
})
public class CreateVoucherResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // This field is declared after loyalty, but propOrder puts voucherdata before loyalty in the
    // XML, because JAXB follows propOrder rather than the order of the fields.
    @Valid
    @XmlElement(name = "voucherdata", type = VoucherData.class)
    private VoucherData voucherData;

    // Keeps the given reference without copying it, so later changes to that VoucherData show up
    // in this response.
    public void setVoucherData(VoucherData voucherData) {
        this.voucherData = voucherData;
    }

    public VoucherData getVoucherData() {
        return voucherData;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails value) {
        this.fee = value;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }
}
