/*
 * Carries the approval configurations to apply as a JAXB root element, with one configuration
 * element per entry inside a required configurations wrapper. It has the same shape and checks as
 * the get response. The default empty list keeps a freshly built request non-null until the setter
 * replaces it.
 */
package com.ericsson.em.m3if.admin.approvalconfiguration.updateapprovalconfiguration;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "updateapprovalconfigurationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/approvalconfiguration", name = "",
        propOrder = { "configurations" })
public class UpdateApprovalConfigurationRequest implements Serializable {
    private static final long serialVersionUID = -4053691670947776585L;

    // NotNull guards the list reference, NoNullElements is applied to its entries, and Valid
    // validates each ApprovalConfiguration in turn.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "configurations", required = true)
    @XmlElements({
            // The wrapper is required, and each list entry becomes one configuration child
            // element.
            @XmlElement(name = "configuration", type = ApprovalConfiguration.class)
            })
    private List<ApprovalConfiguration> configurations = new ArrayList<>();

    // Hands out the stored list itself; edits through it alter the request.
    public List<ApprovalConfiguration> getConfigurations() {
        return configurations;
    }

    // Stores the given reference unchanged; a null argument drops the empty default and fails
    // NotNull on validation.
    public void setConfigurations(List<ApprovalConfiguration> configurations) {
        this.configurations = configurations;
    }

}
