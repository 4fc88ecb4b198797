/*
 * Maps the XML response carrying a list of external incentives information entries to and from
 * Java through JAXB, with Bean Validation constraints declared on that list. JAXB reads and writes
 * the field directly, while the getter and setter pass the same list reference to Java callers.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getexternalincentivesinformation;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.ExternalIncentivesInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * With FIELD access, JAXB binds the field itself, so the getter's annotations play no part in
 * marshalling.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getexternalincentivesinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"externalIncentivesInformations"})
public class GetExternalIncentivesInformationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Entries sit inside one externalincentivesinformations wrapper, each as an
    // externalincentivesinformation child; @NotNull fails validation when the list is absent, and
    // @Valid cascades into each entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "externalincentivesinformations", required = true)
    @XmlElements({@XmlElement( name = "externalincentivesinformation", type = ExternalIncentivesInformation.class )})
    public List<ExternalIncentivesInformation> externalIncentivesInformations;

    @Valid
    @NotNull
    public List<ExternalIncentivesInformation> getExternalIncentivesInformations() {
        // Returns the stored list itself, so a caller's changes alter this response.
        return externalIncentivesInformations;
    }

    public void setExternalIncentivesInformations( final @Valid @NotNull List<ExternalIncentivesInformation> externalIncentivesInformations ) {
        // Stores the caller's list reference as given.
        this.externalIncentivesInformations = externalIncentivesInformations;
    }
}
