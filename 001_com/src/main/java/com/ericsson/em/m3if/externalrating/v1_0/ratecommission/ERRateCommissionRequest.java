/*
 * Describes a commission rating request in the external rating interface, bound to XML by JAXB
 * through its fields and checked by Jakarta Bean Validation. It shares most elements with the
 * financial instruction request but has no session, transaction, mirroring or balance values. It
 * adds an event charging flag, a rate-for value and a block of non-financial rating parameters.
 * Unmarshalling writes the fields directly, so the getters and setters serve application code.
 */
package com.ericsson.em.m3if.externalrating.v1_0.ratecommission;

import com.ericsson.em.m3if.externalrating.v1_0.common.ERAccountType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERCommissionType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERParty;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERRateForType;
import com.ericsson.em.m3if.externalrating.v1_0.common.ERTripletParameter;
import com.ericsson.em.m3if.externalrating.v1_0.common.NonFinancialRatingParameters;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets output order by field name: the commission type leads, and
 * nonFinancialRatingParameters follows the any list, so unmapped elements are written before that
 * block. Every mapped field must be listed once or JAXB rejects the class.
 */
@XmlRootElement(name = "ratecommissionrequest", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0", propOrder = { "commissionType", "actor", "accountType", "transferType", "amount",
        "fee", "from", "to", "isEventCharging", "context", "location", "additionalRatingParameters","ratefor","any" ,"nonFinancialRatingParameters"})
public class ERRateCommissionRequest {

    // Mandatory here, and caught by @NotNull rather than by JAXB, since required = true only
    // shapes a generated schema.
    @NotNull
    @XmlElement(name = "commissiontype", required = true)
    private ERCommissionType commissionType;
    
    // @Valid cascades into the party's own constraints after the null check.
    @Valid
    @NotNull
    @XmlElement(name = "actor", required = true)
    private ERParty actor;

    @NotNull
    @XmlElement(name = "accounttype", required = true)
    private ERAccountType accountType;

    // Transfer type, amount and fee are all mandatory and each is validated in depth.
    @NotNull
    @Valid
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;
    
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    @NotNull
    @Valid
    @XmlElement(name = "fee", required = true)
    private MoneyDetails fee;
    
    // Optional parties, checked only when present.
    @Valid
    @XmlElement(name = "from", required = false)
    private ERParty from;

    @Valid
    @XmlElement(name = "to", required = false)
    private ERParty to;

    // Boxed so a missing element stays null and fails @NotNull instead of reading as false. The
    // getter is named getIsEventCharging, but with field access that name has no effect on the XML
    // element name.
    @NotNull
    @XmlElement(name = "iseventcharging", required = true)
    private Boolean isEventCharging;

    // Mandatory single value, with IsSingleWordString applied as well.
    @NotNull
    @IsSingleWordString
    @XmlElement(name = "context", required = true)
    private String context;

    // Written as a location wrapper holding one locationparameter per entry, and omitted entirely
    // when the list is null; @Valid checks each entry and NoNullElements is applied to the list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "location")
    @XmlElements(@XmlElement(name = "locationparameter", type = ERTripletParameter.class, required = false))
    private List<ERTripletParameter> location;

    // Same wrapper layout as location under the additionalratingparameters names.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalratingparameters")
    @XmlElements(@XmlElement(name = "additionalratingparameter", type = ERTripletParameter.class, required = false))
    private List<ERTripletParameter> additionalRatingParameters;

    // Gathers unmapped child elements; with lax = true, elements known to JAXB become objects and
    // the rest stay DOM nodes.
    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    // Optional and without @Valid, so nothing inside the rate-for value is validated here; the
    // element is left out when null.
    @XmlElement(name = "ratefor")
    private ERRateForType ratefor;
    
    // Optional block; when present its own constraints are checked through @Valid.
    @Valid
    @XmlElement(name = "nonfinancialratingparameters")
    private NonFinancialRatingParameters nonFinancialRatingParameters;

    public void setCommissionType(ERCommissionType commissionType) {
        this.commissionType = commissionType;
    }

    public ERCommissionType getCommissionType() {
        return commissionType;
    }

    public ERParty getActor() {
        return actor;
    }

    public void setActor(ERParty actor) {
        this.actor = actor;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public ERParty getFrom() {
        return from;
    }

    public void setFrom(ERParty from) {
        this.from = from;
    }

    public ERParty getTo() {
        return to;
    }

    public void setTo(ERParty to) {
        this.to = to;
    }

    public void setAny(List<Object> any) {
        this.any = any;
    }

    public List<Object> getAny() {
        return any;
    }

    public ERAccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(ERAccountType accountType) {
        this.accountType = accountType;
    }

    public Boolean getIsEventCharging() {
        return isEventCharging;
    }

    public void setIsEventCharging(Boolean isEventCharging) {
        this.isEventCharging = isEventCharging;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    // Returns the held list itself, so changes made by a caller alter this request.
    public List<ERTripletParameter> getLocation() {
        return location;
    }

    public void setLocation(List<ERTripletParameter> location) {
        this.location = location;
    }

    public List<ERTripletParameter> getAdditionalRatingParameters() {
        return additionalRatingParameters;
    }

    public void setAdditionalRatingParameters(
            List<ERTripletParameter> additionalRatingParameters) {
        this.additionalRatingParameters = additionalRatingParameters;
    }

    public ERRateForType getRatefor() {
        return ratefor;
    }

    public void setRatefor(ERRateForType ratefor) {
        this.ratefor = ratefor;
    }

    public NonFinancialRatingParameters getNonFinancialRatingParameters() {
        return nonFinancialRatingParameters;
    }

    public void setNonFinancialRatingParameters(NonFinancialRatingParameters nonFinancialRatingParameters) {
        this.nonFinancialRatingParameters = nonFinancialRatingParameters;
    }
}
