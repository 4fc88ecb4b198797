/*
 * Returns the approval configurations as a JAXB root element whose configurations wrapper holds
 * one configuration element per list entry. The list starts empty, so a response with no entries
 * still has a non-null list and passes the NotNull check. The same accessors read and replace that
 * one list, and no copy is made on either side.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.getapprovalconfiguration;

import com.ericsson.em.m3if.admin.approvalconfiguration.common.ApprovalConfiguration;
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "getapprovalconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "",
        propOrder = { "configurations" })
public class GetApprovalConfigurationResponse implements Serializable {
    private static final long serialVersionUID = 2412412412L;

    // The list itself must be non-null, NoNullElements is applied to its entries, and Valid
    // cascades validation into each ApprovalConfiguration.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "configurations", required = true)
    @XmlElements({
            // Each entry is written as a configuration element inside the required configurations
            // wrapper.
            @XmlElement(name = "configuration", type = ApprovalConfiguration.class)
            })
    private List<ApprovalConfiguration> configurations = new ArrayList<>();

    // Returns the live list, so changes made through it change this response.
    public List<ApprovalConfiguration> getConfigurations() {
        return configurations;
    }

    // Keeps the caller's list rather than a copy; passing null replaces the default empty list and
    // then fails NotNull when validated.
    public void setConfigurations(List<ApprovalConfiguration> configurations) {
        this.configurations = configurations;
    }

}
