/*
 * Carries the input of a get-cashback-information call as an XML root element in the campaign
 * management namespace. JAXB binds the fields directly and writes identity, period and
 * transactionid in that order. Validation checks identity against the IsIdentity constraint and
 * cascades into the DateInterval, while period and transactionId may be left null. Equality and
 * hashing use all three fields, so requests built from the same values compare equal and hash
 * alike.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcashbackinformation;

import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcashbackinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "identity", "period", "transactionId" })
public class GetCashbackInformationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    @Valid
    @XmlElement(name = "period", type = DateInterval.class, required = false)
    private DateInterval period;

    // Boxed, so an absent transactionid element leaves the field null rather than 0.
    @Valid
    @XmlElement(name = "transactionid", required = false)
    private Long transactionId;

    public GetCashbackInformationRequest() {
        // Default constructor
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public DateInterval getPeriod() {
        return period;
    }

    public void setPeriod(DateInterval period) {
        this.period = period;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain request, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GetCashbackInformationRequest that = (GetCashbackInformationRequest) o;
        // Objects.equals treats two nulls as equal, so two requests that have neither a period nor
        // a transaction id still match on identity alone.
        return Objects.equals(identity, that.identity) && Objects.equals(period, that.period)
                && Objects.equals(transactionId, that.transactionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identity, period, transactionId);
    }
}
