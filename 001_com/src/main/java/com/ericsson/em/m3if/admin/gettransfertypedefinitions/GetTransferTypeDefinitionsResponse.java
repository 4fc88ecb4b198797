/*
 * Returns the list of transfer type definitions. JAXB marshals it as a definitions element
 * wrapping one definition element per entry, and the class can also be used with Java
 * serialization.
 */
package com.ericsson.em.m3if.admin.gettransfertypedefinitions;

import com.ericsson.em.m3if.admin.common.TransferTypeDefinition;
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

/**
 * The response for the getTransferTypeDefinitions interface
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "gettransfertypedefinitionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "definitions" })
public class GetTransferTypeDefinitionsResponse implements Serializable {

    // Fixed stream version for Java serialization. Changing it makes earlier serialized forms of
    // this class unreadable.
    private static final long serialVersionUID = 2412412412L;

    // Starts as an empty ArrayList, so a new response passes NotNull and callers can add to the
    // list from the getter directly. Passing null to the setter undoes this and fails validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "definitions", required = true)
    @XmlElements({ @XmlElement(name = "definition", type = TransferTypeDefinition.class, required = true) })
    private List<TransferTypeDefinition> definitions = new ArrayList<TransferTypeDefinition>();

    /**
     * @return List of TransferTypeDefinition
     */
    public List<TransferTypeDefinition> getDefinitions() {
        return definitions;
    }

    /**
     * @param definitions
     *            List of TransferTypeDefinition
     */
    public void setDefinitions(final List<TransferTypeDefinition> definitions) {
        // Keeps the caller's list itself rather than a copy, so the response reflects later edits
        // to it.
        this.definitions = definitions;
    }

}
