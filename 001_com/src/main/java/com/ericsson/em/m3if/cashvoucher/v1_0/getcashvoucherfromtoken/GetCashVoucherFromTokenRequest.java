/*
 * Carries the single token used to look up one cash voucher, as a JAXB root element in the cash
 * voucher v1_0 namespace that is also Java-serializable. JAXB builds it through the no-argument
 * constructor and fills token from the required token element. The field constraints are only
 * declarations and take effect when a validator runs over the object.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.getcashvoucherfromtoken;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
@XmlRootElement(name = "getcashvoucherfromtokenrequest", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0", propOrder = { "token" })
public class GetCashVoucherFromTokenRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Declared as an XML attribute with the fixed value 1.0; because it is static and final, no
    // instance or unmarshalling step can change it.
    @XmlAttribute
    public final static String version = "1.0";

    @NotBlank
    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    @XmlElement(name = "token", required = true)
    private String token;

    public GetCashVoucherFromTokenRequest() {
    }

    public GetCashVoucherFromTokenRequest(String token) {
        this.token = token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

}
