/*
 * Request for the status of one financial transaction, bound to XML by JAXB through its fields. It
 * can name the transaction by external reference id, by numeric financial transaction id, or both,
 * and can also carry an identity string. Every element is optional in XML, and nothing here
 * requires any one of them to be set.
 */
package com.ericsson.em.m3if.financial.v1_1.gettransactionstatus;

import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "gettransactionstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = {"referenceId", "financialTransactionId", "identity"})
public class GetTransactionStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.1";

    // When validated, the reference is held to a length of 1 to 64 characters and to the external
    // reference string rule.
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid", required = false)
    private String referenceId;

    // Boxed, so null stands for an omitted element.
    @XmlElement(name = "financialtransactionid", required = false)
    private Long financialTransactionId;

    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;


    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }


    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
