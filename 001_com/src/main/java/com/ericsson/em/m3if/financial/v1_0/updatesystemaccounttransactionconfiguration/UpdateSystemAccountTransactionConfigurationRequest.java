/*
 * Wraps one system account transaction configuration for a request that replaces it, bound by JAXB
 * to a root element with one required child. The configuration can be passed to the constructor or
 * set later. The no-argument constructor, which JAXB needs in order to create the object before
 * filling its field, passes null, so a default-built request fails validation until the field is
 * set or unmarshalled. Validation requires the field and cascades into it.
 */
package com.ericsson.em.m3if.financial.v1_0.updatesystemaccounttransactionconfiguration;

import com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionConfiguration;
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
 * Request class to allow you to update the system account transaction configuration.
 * 
 * <pre>&lt;updatesystemaccounttransactionconfigurationrequest xmlns='http://www.ericsson.com/em/emm/financial/v1_0'&gt;
 *    &lt;systemaccounttransactionconfiguration&gt;
        &lt;systemaccounts&gt;
            &lt;systemaccount&gt;CHARGE&lt;/systemaccount&gt;
            &lt;systemaccount&gt;COMPENSATION&lt;/systemaccount&gt;
          &lt;/systemaccounts&gt;
        &lt;transactionvalues&gt;
           &lt;amount&gt;1.23&lt;/amount&gt;
           &lt;currency&gt;GBP&lt;/currency&gt;
        &lt;/transactionvalues&gt;
    &lt;/systemaccounttransactionconfiguration&gt;
&lt;/updatesystemaccounttransactionconfigurationrequest&gt;
</pre>
 * 
 * 
 */
@Private
@XmlRootElement(name = "updatesystemaccounttransactionconfigurationrequest",
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {"systemAccountTransactionConfiguration"})
public class UpdateSystemAccountTransactionConfigurationRequest implements Serializable {

    // Fixed serialization version; changing it stops previously serialized requests from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Not null plus @Valid: the request fails validation when the configuration is missing, and
    // the configuration's own constraints also run.
    @Valid
    @NotNull
    @XmlElement(name = "systemaccounttransactionconfiguration", required = true)
    private SystemAccountTransactionConfiguration systemAccountTransactionConfiguration;

    /** Constructor for the request */
    public UpdateSystemAccountTransactionConfigurationRequest() {
        // Delegates to the one-argument constructor so both construction paths share one
        // assignment; the field starts as null.
        this(null);
    }

    /**
     * @param systemAccountTransactionConfiguration
     *            The system account transaction configuration to update.
     */
    public UpdateSystemAccountTransactionConfigurationRequest(SystemAccountTransactionConfiguration systemAccountTransactionConfiguration) {
        // Explicit call to Object's constructor, with the same effect as the implicit one.
        super();
        // Stores the reference as passed without a null check; a null is caught only when
        // validation runs.
        this.systemAccountTransactionConfiguration = systemAccountTransactionConfiguration;
    }

    public SystemAccountTransactionConfiguration getSystemAccountTransactionConfiguration() {
        return systemAccountTransactionConfiguration;
    }

    // Replaces the configuration, with no check until validation.
    public void setSystemAccountTransactionConfiguration(SystemAccountTransactionConfiguration systemAccountTransactionConfiguration) {
        this.systemAccountTransactionConfiguration = systemAccountTransactionConfiguration;
    }
}
