/*
 * Root request that replaces the global parameters. It carries one complete GlobalParameters
 * object as its only, required child element, and that object is validated recursively.
 */
package com.ericsson.em.m3if.admin.globalparameter.setglobalparameters;

import com.ericsson.em.m3if.admin.common.GlobalParameters;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the field itself, so the accessors below do not affect
 * the XML.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "setglobalparametersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "", propOrder = {
        "globalParameters"
})
public class SetGlobalParametersRequest implements Serializable
{
    private static final long serialVersionUID = -1715499707770415856L;

    // A request without parameters fails the @NotNull check even though JAXB would unmarshal it.
    // @Valid then applies the nested object's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "globalparameters", type = GlobalParameters.class, required = true)
    private GlobalParameters globalParameters;

    public GlobalParameters getGlobalParameters()
    {
        return globalParameters;
    }

    public void setGlobalParameters(GlobalParameters globalParameters)
    {
        this.globalParameters = globalParameters;
    }
}
