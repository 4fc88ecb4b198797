/*
 * Binds an ATM cash-out request to XML under the v1_2 atm namespace and declares the Bean
 * Validation rules it must meet. The subscriber is identified by msisdn and an OTP, the withdrawal
 * amount and retrieval reference number are required, and the ATM address is optional. The getters
 * and setters simply pass values through. JAXB works on the fields directly in propOrder order, so
 * any newly mapped field must also be listed in propOrder or JAXB rejects the class.
 */
package com.ericsson.em.m3if.atm.v1_2.atmcashout;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AtmAddressValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.OtpTypeValue;
import com.ericsson.em.m3if.v1_0.common.ProviderTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.RetrievalReferenceNumberValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_2", name = "atmcashoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_2", name = "", propOrder = { "externalTransactionId",
        "atmAddress", "msisdn", "otp", "amount", "retrievalReferenceNumber", "includeOffNet" })
public class AtmCashOutRequest implements Serializable {

    private static final long serialVersionUID = -2525502714349765870L;

    // Required: JAXB leaves an absent element null despite required = true, so @NotNull is what
    // enforces its presence.
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ProviderTransactionIdValue.class, required = true)
    private ProviderTransactionIdValue externalTransactionId;

    // Optional: null passes validation, and @Valid checks the address only when one is given.
    @Valid
    @XmlElement(name = "atmaddress", type = AtmAddressValue.class, required = false)
    private AtmAddressValue atmAddress;

    @Valid
    @NotNull
    @XmlElement(name = "msisdn", type = MsisdnValue.class, required = true)
    private MsisdnValue msisdn;

    @Valid
    @NotNull
    @XmlElement(name = "otp", type = OtpTypeValue.class, required = true)
    private OtpTypeValue otp;

    // Must be present and is also checked by the IsPositiveAmount constraint. @Valid cascades into
    // MoneyDetails' own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Unlike in the v1_1 voucher request, this field's name matches its XML element name apart
    // from case.
    @Valid
    @NotNull
    @XmlElement(name = "retrievalreferencenumber", type = RetrievalReferenceNumberValue.class, required = true)
    private RetrievalReferenceNumberValue retrievalReferenceNumber;

    // The default is set twice. defaultValue covers an empty includeoffnet element during
    // unmarshalling, while the initializer covers an element that is missing entirely, because
    // JAXB then never touches the field.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    public ProviderTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(ProviderTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public AtmAddressValue getAtmAddress() {
        return atmAddress;
    }

    public void setAtmAddress(AtmAddressValue atmAddress) {
        this.atmAddress = atmAddress;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public OtpTypeValue getOtp() {
        return otp;
    }

    public void setOtp(OtpTypeValue otp) {
        this.otp = otp;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public RetrievalReferenceNumberValue getRetrievalReferenceNumber() {
        return retrievalReferenceNumber;
    }

    public void setRetrievalReferenceNumber(RetrievalReferenceNumberValue retrievalReferenceNumber) {
        this.retrievalReferenceNumber = retrievalReferenceNumber;
    }

    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    // Accepts null, because the field is a Boolean without @NotNull. Code that unboxes
    // getIncludeOffNet must therefore handle null.
    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

}
