package com.ericsson.em.m3if.provisioning.v1_0.setaccounttransactionstatisticsenabled;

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

/**
 * Set SetAccountTransactionStatisticsEnabledRequest.java 
 *     Account Transaction Statistics Enabled setter request 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccounttransactionstatisticsenabledrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"accountFri"})
public class SetAccountTransactionStatisticsEnabledRequest implements Serializable {
    /** serialVersionUID for classes implementing Serializable */
    private static final long serialVersionUID = 1L;

    /** Account FRI */
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", required = true, type = FRIValue.class)
    private FRIValue accountFri;

    /**
     * Constructor
     */
    public SetAccountTransactionStatisticsEnabledRequest() {
    }

    /**
     * Constructor
     *
     * @param accountFri
     *            the account FRI
     */
    public SetAccountTransactionStatisticsEnabledRequest(FRIValue accountFri) {
        // No null check here; a null FRI is only rejected when the object is passed through Bean
        // Validation, which enforces @NotNull and cascades into FRIValue via @Valid.
        this.accountFri = accountFri;
    }

    /**
     * Gets the accountFri.
     *
     * @return the accountFri
     */
    public FRIValue getAccountFri() {
        return accountFri;
    }

    /**
     * Sets the accountFri.
     *
     * @param accountFri
     *            the accountFri to set
     */
    public void setAccountFri(FRIValue accountFri) {
        // JAXB uses field access on this class, so unmarshalling writes the field directly and
        // never calls this setter.
        this.accountFri = accountFri;
    }
}
