/*
 * Links one permission to its list of currency limits for JAXB, with permission first and then a
 * required currencylimits wrapper. Both parts must be non-null and are validated in cascade.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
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

/**
 * ApprovalLimit class describes the currency limits that apply to a permission.
 */

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "approvallimit",
        propOrder = { "permission", "currencyLimits" })
public class ApprovalLimit implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "permission", type = PermissionValue.class, required = true)
    private PermissionValue permission;

    // The list must be non-null, NoNullElements is applied to its entries, and each CurrencyLimit
    // is validated; the empty default satisfies NotNull.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "currencylimits", required = true)
    @XmlElements({
            // Each limit becomes a currencylimit element inside the wrapper.
            @XmlElement(name = "currencylimit", type = CurrencyLimit.class)
            })
    private List<CurrencyLimit> currencyLimits = new ArrayList<>();

    // No-arg constructor for JAXB and callers; it keeps the empty list default and a null
    // permission.
    public ApprovalLimit() {
    }

    // Stores both arguments as given, without copying the list; a null list here overrides the
    // empty default.
    public ApprovalLimit(PermissionValue permission, List<CurrencyLimit> currencyLimits) {
        this.permission = permission;
        this.currencyLimits = currencyLimits;
    }

    public PermissionValue getPermission() {
        return permission;
    }

    public void setPermission(PermissionValue permission) {
        this.permission = permission;
    }

    public List<CurrencyLimit> getCurrencyLimits() {
        return currencyLimits;
    }

    // Replaces the reference; later changes to the passed list show through.
    public void setCurrencyLimits(List<CurrencyLimit> currencyLimits) {
        this.currencyLimits = currencyLimits;
    }
}
