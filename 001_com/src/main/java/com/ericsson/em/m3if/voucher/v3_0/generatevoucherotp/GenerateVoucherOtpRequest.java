package com.ericsson.em.m3if.voucher.v3_0.generatevoucherotp;

import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherOtpOperationType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GenerateVoucherOtpRequest contains the request parameters
 *
 * <p>Definitions: * VoucherOtpOperationType : The type of the OTP operation * TokenValue : Unique voucher token. *
 * RedeemerMsisdn : The MSISDN of the person who is redeeming the voucher
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "generatevoucherotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = {
        "voucherOtpOperationType",
        "token",
        "redeemerMsisdn"})

public class GenerateVoucherOtpRequest implements Serializable {

    /**
     * Generated serial version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This method is used to get the voucher OTP operation type.
     *
     * @return VoucherOtpOperationType
     */
    public VoucherOtpOperationType getVoucherOtpOperationType() {

        // Returns null until set or unmarshalled, although validation requires a value.
        return voucherOtpOperationType;
    }

    /**
     * This method is used to set the voucher OTP operation type.
     *
     * @param cashvoucherGenerateOtpOperationType
     *         The type of the OTP operation
     */
    public void setVoucherOtpOperationType(VoucherOtpOperationType cashvoucherGenerateOtpOperationType) {

        // Parameter name differs from the field; it is the same value stored as the operation
        // type.
        this.voucherOtpOperationType = cashvoucherGenerateOtpOperationType;
    }

    /**
     * This method is used to get the token value which used to identify and process the voucher.
     *
     * @return TokenValue
     */
    public TokenValue getToken() {

        return token;
    }

    /**
     * This method is used to set the token value which used to identify and process the voucher.
     *
     * @param token
     *         The Token value
     */
    public void setToken(TokenValue token) {

        this.token = token;
    }

    /**
     * This method is used to get the redeemer's msisdn who is redeeming the voucher.
     *
     * @return MsisdnValue
     */
    public MsisdnValue getRedeemerMsisdn() {

        return redeemerMsisdn;
    }

    /**
     * This method is used to set the redeemer's msisdn who is redeeming the voucher.
     *
     * @param redeemerMsisdn
     *         The MSISDN of the person who is redeeming the voucher
     */
    public void setRedeemerMsisdn(MsisdnValue redeemerMsisdn) {

        this.redeemerMsisdn = redeemerMsisdn;
    }

    // Operation type and token are both required; redeemerMsisdn is the only optional element.
    @Valid
    @NotNull
    @XmlElement(name = "voucherotpoperationtype", type = VoucherOtpOperationType.class, required = true)
    private VoucherOtpOperationType voucherOtpOperationType;

    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    // No required attribute, so JAXB treats it as optional; validated only when present.
    @Valid
    @XmlElement(name = "redeemermsisdn", type = MsisdnValue.class)
    private MsisdnValue redeemerMsisdn;
}
