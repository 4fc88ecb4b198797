/*
 * JAXB response binding that carries a list of resource type configurations. Field access means
 * JAXB reads and writes the list field directly. The list is written inside a typesconfiguration
 * wrapper element, with one typeconfiguration child per entry.
 */
package com.ericsson.em.m3if.admin.user.gettransientfinancialresourcetypes;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceTypeConfiguration;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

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
import java.util.ArrayList;
import java.util.List;

/**
 * This class is the XML binding for the gettransientfinancialresourcetypesresponse element.
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "gettransientfinancialresourcetypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = { "typesConfiguration" })
public class GetTransientFinancialResourceTypesResponse implements Serializable {

    private static final long serialVersionUID = -8240044951190536858L;

    // Bean Validation rejects a null list or null entries, and @Valid cascades into each entry.
    // The empty-list default, together with required=true, yields an empty wrapper element rather
    // than an omitted one.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "typesconfiguration", required = true)
    @XmlElements(value = { @XmlElement(name = "typeconfiguration", type = ResourceTypeConfiguration.class) })
    private List<ResourceTypeConfiguration> typesConfiguration = new ArrayList<>();

    /**
     * @return the typesConfiguration
     */
    public List<ResourceTypeConfiguration> getTypesConfiguration() {
        // Returns the stored list itself, not a copy, so entries added by the caller appear in the
        // marshalled response.
        return typesConfiguration;
    }

    /**
     * @param typesConfiguration
     *            the typesConfiguration to set
     */
    public void setTypesConfiguration(final List<ResourceTypeConfiguration> typesConfiguration) {
        // Keeps the caller's list reference; a null argument fails the @NotNull check when the
        // response is validated.
        this.typesConfiguration = typesConfiguration;
    }
}
