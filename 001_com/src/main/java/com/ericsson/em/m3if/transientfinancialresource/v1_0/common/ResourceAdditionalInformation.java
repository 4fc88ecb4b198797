/*
 * Holds one named piece of additional information about a resource as a name/value pair bound to
 * XML, with name always marshalled before value. Both parts carry @NotNull, so a validator rejects
 * an entry that lacks either one; nothing is defaulted or wrapped in Optional.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformationName;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformationValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0/common", name = "resourceadditionalinformation", propOrder = { "name", "value" })
public class ResourceAdditionalInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(type = AdditionalInformationName.class, name = "name", required = true)
    @NotNull
    @Valid
    private AdditionalInformationName name;

    // @Valid cascades into the AdditionalInformationValue, so its own constraints are checked
    // along with this entry.
    @XmlElement(type = AdditionalInformationValue.class, name = "value", required = true)
    @NotNull
    @Valid
    private AdditionalInformationValue value;

    public AdditionalInformationName getName() {
        return name;
    }

    public void setName(AdditionalInformationName name) {
        this.name = name;
    }

    public AdditionalInformationValue getValue() {
        return value;
    }

    public void setValue(AdditionalInformationValue value) {
        this.value = value;
    }
}
