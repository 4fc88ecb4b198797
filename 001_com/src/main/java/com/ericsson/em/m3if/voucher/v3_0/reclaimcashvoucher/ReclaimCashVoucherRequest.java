package com.ericsson.em.m3if.voucher.v3_0.reclaimcashvoucher;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF-Voucher Interface for accessing the voucher functionalities in M3IF. <br>
 * These functionalities are provided by the Voucher Service.
 *
 */
@XmlRootElement(name = "reclaimcashvoucherrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", propOrder = {"token", "toFRI", "reason", "otp"})
public class ReclaimCashVoucherRequest implements Serializable {
    // Only otp may be absent. token, toFRI and reason are required both in the schema and by
    // @NotNull.
    private static final long serialVersionUID = 1L;

    // @Valid also validates the nested TokenValue, so an instance that is present but invalid
    // still fails.
    @XmlElement(name = "token", required = true, type = TokenValue.class)
    @Valid
    @NotNull
    private TokenValue token;

    // Marshalled under the element name tofri. Changing the name changes the XML contract.
    @XmlElement(name = "tofri", required = true, type = FRIValue.class)
    @Valid
    @NotNull
    private FRIValue toFRI;

    @XmlElement(name = "reason", required = true, type = ReasonValue.class)
    @Valid
    @NotNull
    private ReasonValue reason;

    // Optional, so a null otp omits the element. @Valid applies only when a value is present.
    @XmlElement(name = "otp", required = false, type = OtpValue.class)
    @Valid
    private OtpValue otp;

    /**
     * Get the Token value
     *
     * @return {@link TokenValue}
     */
    public TokenValue getToken() {
        return token;
    }

    /**
     * Set the Token
     *
     * @param token
     */
    public void setToken(final TokenValue token) {
        // Setters do not validate. A null here passes until bean validation runs on the request.
        this.token = token;
    }

    /**
     * Get the to FundRegistrationIdentifier value
     *
     * @return {@link FRIValue}
     */
    public FRIValue getToFRI() {
        return toFRI;
    }

    /**
     * Set the to FundRegistrationIdentifier (FRI)
     *
     * @param toFRI
     */
    public void setToFRI(final FRIValue toFRI) {
        this.toFRI = toFRI;
    }

    /**
     * Get the Reason value
     *
     * @return {@link ReasonValue}
     */
    public ReasonValue getReason() {
        return reason;
    }

    /**
     * Set the Reason for reclaiming the voucher amount.
     *
     * @param reason
     */
    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }

    /**
     * Get the OTP value
     *
     * @return {@link OtpValue}
     */
    public OtpValue getOtp() {
        return otp;
    }

    /**
     * Set the OTP
     *
     * @param otp
     */
    public void setOtp(final OtpValue otp) {
        this.otp = otp;
    }
}
