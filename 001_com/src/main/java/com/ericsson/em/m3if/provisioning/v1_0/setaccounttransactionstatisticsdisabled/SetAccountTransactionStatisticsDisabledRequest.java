/*
 * Request body of setaccounttransactionstatisticsdisabledrequest, holding only the FRI value of
 * one account. The field is required in the XML and must be non-null under validation, and @Valid
 * also checks the contents of the FRIValue.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccounttransactionstatisticsdisabled;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccounttransactionstatisticsdisabledrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "accountFri" })
public class SetAccountTransactionStatisticsDisabledRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    // No-argument form used by JAXB when unmarshalling; the field stays null until it is set.
    public SetAccountTransactionStatisticsDisabledRequest() {
    }

    public SetAccountTransactionStatisticsDisabledRequest(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }
}
