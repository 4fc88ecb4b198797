package com.ericsson.em.m3if.provisioning.v1_0.common;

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
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs one additional-information name, which is required and must not be null, with its list of
 * allowed values. In the XML, each value appears as an additionalinformationpossiblevalue element
 * inside an additionalinformationvalue wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "additionalinformationpossiblevalues", propOrder = {"additionalInformationName", "additionalInformationPossibleValues"})
public class AdditionalInformationPossibleValues implements Serializable
{

    @Valid
    @XmlElement(name = "additionalinformationname", type = AdditionalInformationName.class, required = true)
    @NotNull
    private AdditionalInformationName additionalInformationName;

    // The list may be null or empty, but a non-null list must not contain null elements. Each
    // element is validated in turn.
    @Valid
    @XmlElementWrapper(name = "additionalinformationvalue")
    @XmlElements(value = {@XmlElement(name = "additionalinformationpossiblevalue", type = AdditionalInformationPossibleValue.class)})
    @NoNullElements
    private List<AdditionalInformationPossibleValue> additionalInformationPossibleValues;

    /**
     * Get the name of the additional information field.
     * 
     * @return the name of the additional information field
     */
    public AdditionalInformationName getAdditionalInformationName()
    {
        return additionalInformationName;
    }

    /**
     * Set the name of the additional information field.
     *
     * @param additionalInformationName the name of the additional information field
     */
    public void setAdditionalInformationName(AdditionalInformationName additionalInformationName)
    {
        this.additionalInformationName = additionalInformationName;
    }

    /**
     * Get the list of possible values for Additional Information.
     * 
     * @return list of possible values for Additional Information
     */
    public List<AdditionalInformationPossibleValue> getAdditionalInformationPossibleValues()
    {
        // The field's own list is returned, so changes made through it change this object.
        return additionalInformationPossibleValues;
    }

    /**
     * Set the list of possible values for Additional Information.
     * 
     * @param additionalInformationPossibleValues list of possible values for Additional Information
     */
    public void setAdditionalInformationPossibleValues(List<AdditionalInformationPossibleValue> additionalInformationPossibleValues)
    {
        this.additionalInformationPossibleValues = additionalInformationPossibleValues;
    }

}
