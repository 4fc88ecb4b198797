package com.ericsson.em.m3if.financial.v1_0.updateofflinecommission;

import com.ericsson.em.m3if.financial.v1_0.common.OfflineCommissionActionValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request body that applies an action to an offline commission, identified by its financial
 * transaction. Both elements are required, and they appear in the order given by propOrder.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "updateofflinecommissionrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "offlineCommissionAction" })
public class UpdateOfflineCommissionRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A null value here fails both the required schema element and @NotNull. @Valid also checks
    // the identifier's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "offlinecommissionaction", type = OfflineCommissionActionValue.class, required = true)
    private OfflineCommissionActionValue offlineCommissionAction;

    /**
     * Get the financial transaction ID of the offline commission.
     * 
     * @return The financial transaction ID.
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return this.financialTransactionId;
    }

    /**
     * Set the financial transaction ID of the offline commission.
     * 
     * @param financialTransactionId
     *            The financial transaction ID.
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get the action to apply to the offline commission.
     * 
     * @return The offline commission action.
     */
    public OfflineCommissionActionValue getOfflineCommissionAction()
    {
        return offlineCommissionAction;
    }

    /**
     * Set the action to apply to the offline commission.
     * 
     * @param offlineCommissionAction
     *            The offline commission action.
     */
    public void setOfflineCommissionAction(OfflineCommissionActionValue offlineCommissionAction)
    {
        this.offlineCommissionAction = offlineCommissionAction;
    }
}
