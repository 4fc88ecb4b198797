/*
 * Request for settlements, optionally narrowed by a custody clearing number and a custody account
 * number, bound as a getsettlementsrequest element. A count and an offset select which settlements
 * are returned. Both have defaults in the Java initializers and in the XML binding, so an omitted
 * element keeps the default. A class-level ConditionallyRequired rule ties the two custody fields
 * together.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlements;

import com.ericsson.em.validators.ConditionallyRequired;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@ConditionallyRequired(
                       condition = "custodyClearingNumber",
                       required = "custodyAccountNumber")
// when clearing number is provided, the account number is required
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getsettlementsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = { "custodyClearingNumber", "custodyAccountNumber", "numOfSettlements", "indexOffset" })
public class GetSettlementsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Neither custody field is required on its own. Only the pairing rule on the class decides
    // when the account number must be present.
    @XmlElement(name = "custodyclearingnumber")
    @IsBankCode
    private String custodyClearingNumber;

    @XmlElement(name = "custodyaccountnumber")
    @IsBankAccount
    private String custodyAccountNumber;

    // The initializer gives 50 when the element is omitted. Min(1) rejects 0 and any negative
    // value, so the count is always at least one.
    @Min(1)
    @XmlElement(
                name = "numofsettlements",
                defaultValue = "50")
    private int numOfSettlements = 50;

    // Starts at 0. Min(0) rejects a value such as -1, and any non-negative int passes.
    @XmlElement(
                name = "indexoffset",
                defaultValue = "0")
    @Min(0)
    private int indexOffset = 0;

    public String getCustodyAccountNumber() {
        return custodyAccountNumber;
    }

    public void setCustodyAccountNumber(final String custodyAccountNumber) {
        this.custodyAccountNumber = custodyAccountNumber;
    }

    public String getCustodyClearingNumber() {
        return custodyClearingNumber;
    }

    public void setCustodyClearingNumber(final String custodyClearingNumber) {
        this.custodyClearingNumber = custodyClearingNumber;
    }

    public int getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(final int indexOffset) {
        this.indexOffset = indexOffset;
    }

    public int getNumOfSettlements() {
        return numOfSettlements;
    }

    public void setNumOfSettlements(final int numOfSettlements) {
        this.numOfSettlements = numOfSettlements;
    }

}
