/*
 * Carries the list of additional information entries returned for a settings query, and binds it
 * to XML through its single field. JAXB reads and writes that field directly and ignores the
 * accessors. When a validator is run, Bean Validation checks that the list is present and passes
 * it to the NoNullElements constraint. It also cascades into each entry through @Valid.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getadditionalinformationsettings;

import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformationPossibleValues;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to retrieve Additional Information Settings with list of possible
 * values.
 */
@SuppressWarnings("PMD.CommentRequired")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getadditionalinformationsettingsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"additionalInformation" })
public class GetAdditionalInformationSettingsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Marshals as one additionalinformation wrapper element holding one
    // additionalinformationvalues child per entry; for example, two entries give a wrapper with
    // two children. An empty list still passes @NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformation", required = true)
    @XmlElements(
            @XmlElement(name = "additionalinformationvalues", type = AdditionalInformationPossibleValues.class)
            )
    private List<AdditionalInformationPossibleValues> additionalInformation;

    public List<AdditionalInformationPossibleValues> getAdditionalInformation() {
        return additionalInformation;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show in this
    // response.
    public void setAdditionalInformation(final List<AdditionalInformationPossibleValues> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }
}
