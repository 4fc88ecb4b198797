/*
 * Groups financial access entries under one operation name for XML exchange. Validation cascades
 * from here through each FinancialAccess into its transfer type, relation restriction and
 * profiles, so one bad nested entry makes the whole operation invalid.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "financialaccessoperation",
        propOrder = {
            "operation",
            "financialAccesses"
        })
public class FinancialAccessOperation implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The operation name is mandatory: leaving it null fails NotNull and, on output, omits an
    // element the schema marks required.
    @Valid
    @NotNull
    @XmlElement(
            name = "operation",
            type = OperationNameValue.class,
            required = true)
    private OperationNameValue operation;

    // Starts empty, so a new operation writes an empty wrapper. An empty list passes NotNull, so
    // these annotations do not demand at least one entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "financialaccesses",
            required = true)
    @XmlElements(
            { @XmlElement(
                    name = "financialaccess",
                    type = FinancialAccess.class) })
    private List<FinancialAccess> financialAccesses = new ArrayList<>();

    /**
     * @return the operation
     */
    public OperationNameValue getOperation()
    {
        return operation;
    }

    /**
     * @param operation
     *            the operation to set
     */
    public void setOperation(OperationNameValue operation)
    {
        this.operation = operation;
    }

    /**
     * @return the financialAccesses
     */
    public List<FinancialAccess> getFinancialAccesses()
    {
        return financialAccesses;
    }

    /**
     * @param financialAccesses
     *            the financialAccesses to set
     */
    public void setFinancialAccesses(List<FinancialAccess> financialAccesses)
    {
        // Replaces the list reference rather than copying entries, so later changes to the
        // caller's list change this object too.
        this.financialAccesses = financialAccesses;
    }

}
