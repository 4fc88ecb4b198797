/*
 * A request to roll back a single reservation, given as a plain Long transaction id rather than a
 * wrapped value object. JAXB uses the no-argument constructor when unmarshalling. The other
 * constructor and the setter fill the id directly.
 */
package com.ericsson.em.m3if.financial.v1_0.rollbackreservation;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "rollbackreservationrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId" })
public class RollbackReservationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The custom validator is passed allowNull and allowZero both set to false. Because the field
    // is a boxed Long, an absent element leaves it null rather than 0, so the validator can tell
    // the two cases apart.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    public RollbackReservationRequest() {

    }

    public RollbackReservationRequest(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final Long value) {
        this.financialTransactionId = value;
    }

}
