/*
 * Carries what a cash voucher reclaim needs: the voucher token, the target toFRI, a reason and an
 * optional otp, written as a JAXB root element in the fixed propOrder. Only the implicit
 * no-argument constructor exists, so fields are filled by JAXB or the setters. Token and otp are
 * marked @SensitiveValue in addition to their validation annotations.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.reclaimcashvoucher;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated CashVoucher domain is deprecated
 */
@Deprecated
@XmlRootElement(name = "reclaimcashvoucherrequest", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0", propOrder = {
        "token",
        "toFRI",
        "reason",
        "otp" })
public class ReclaimCashVoucherRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @XmlAttribute
    public final static String version = "1.0";

    // Declares the same constraints as the token in the lookup request.
    @NotBlank
    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    @XmlElement(name = "token", required = true)
    private String token;

    // Marked required only in the XML mapping; its single validation annotation is
    // @IsFinancialResourceIdentifier, and no length or blank check is declared here.
    @IsFinancialResourceIdentifier
   @XmlElement(name = "tofri", required = true)
    private String toFRI;

    // Bounded by @Length at 52, unlike the 32 used for token.
    @Length(max = 52)
    @NotEmpty
    @IsRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // Optional in the XML mapping, so a missing element leaves it null.
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "otp", required = false)
    private String otp;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToFRI() {
        return toFRI;
    }

    public void setToFRI(String toFRI) {
        this.toFRI = toFRI;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
