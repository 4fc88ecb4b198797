/*
 * Holds the approval settings for one currency as a list of amount ranges, each naming its
 * approvers. It is a named XML type, not a root element, so it is marshalled only inside another
 * document, with currency before ranges. Validation cascades through the currency and every range
 * in the list.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.common;

import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration/common", name = "approvalconfiguration", propOrder = { "currency", "ranges" })
public class ApprovalConfiguration implements Serializable {

    private static final long serialVersionUID = 6841213650640071385L;

    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCodeValue.class, required = true)
    private CurrencyCodeValue currency;

    // Marshalled as a ranges wrapper element holding one range child per entry. It starts as an
    // empty list, so a fresh object marshals an empty wrapper instead of omitting it. setRanges
    // can replace the list with null, which @NotNull rejects at validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "ranges", required = true)
    @XmlElements(@XmlElement(name = "range", type = ApprovalConfigurationRange.class))
    private List<ApprovalConfigurationRange> ranges = new ArrayList<ApprovalConfigurationRange>();

    public CurrencyCodeValue getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCodeValue currency) {
        this.currency = currency;
    }

    // Returns the stored list itself, not a copy, so adding or removing ranges through it changes
    // this configuration.
    public List<ApprovalConfigurationRange> getRanges() {
        return ranges;
    }

    public void setRanges(List<ApprovalConfigurationRange> ranges) {
        this.ranges = ranges;
    }
}
