/*
 * Request body holding just the account whose batch approval limits are wanted; JAXB fills the
 * field directly from the XML and Bean Validation requires it and checks inside it.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.getaccountbatchapprovallimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "getaccountbatchapprovallimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0",
        name = "",
        propOrder = {"accountFri"})
public class GetAccountBatchApprovalLimitsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null fails @NotNull; a present value is validated further through @Valid using the
    // constraints of FRIValue.
    @Valid
    @NotNull
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }
}
