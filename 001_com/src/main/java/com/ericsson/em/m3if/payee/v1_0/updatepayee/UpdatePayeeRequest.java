/*
 * Represents an update-payee request as a serializable bean bound to XML through JAXB. The root
 * element holds an account FRI and then a payee info element, and JAXB reads and writes both
 * directly through the fields. Bean Validation requires both fields and cascades into their own
 * constraints, so a request that lacks either one fails validation instead of passing a null on to
 * later code.
 */
package com.ericsson.em.m3if.payee.v1_0.updatepayee;

import com.ericsson.em.m3if.payee.v1_0.common.PayeeInfo;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java fields, not the XML element names, so renaming a field also means
 * changing its entry here.
 */
@XmlRootElement(name = "updatepayeerequest", namespace = "http://www.ericsson.com/em/emm/payee/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "", propOrder = { "accountFri", "payeeInfo" })
public class UpdatePayeeRequest
    implements Serializable
{

    private final static long serialVersionUID = 1L;

    // @Valid is what makes validation check the FRI value's own nested constraints; @NotNull alone
    // would accept any value that is not null.
    @XmlElement(name = "accountfri", required = true, type = FRIValue.class)
    @Valid
    @NotNull
    private FRIValue accountFri;

    @XmlElement(name = "payeeinfo", required = true, type = PayeeInfo.class)
    @Valid
    @NotNull
    private PayeeInfo payeeInfo;

    /**
     * Gets the account FRI.
     * 
     * @return account FRI.
     */
    public FRIValue getAccountFri() {
        return accountFri;
    }

    /**
     * Sets the account FRI.
     * 
     * @param accountFri
     *            Account FRI value.
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    /**
     * Gets the PayeeInfo object.
     * 
     * @return PayeeInfo object.
     */
    public PayeeInfo getPayeeInfo() {
        return payeeInfo;
    }

    /**
     * Sets the PayeeInfo object.
     * 
     * @param payeeInfo
     *            PayeeInfo object.
     */
    public void setPayeeInfo(PayeeInfo payeeInfo) {
        this.payeeInfo = payeeInfo;
    }
}
