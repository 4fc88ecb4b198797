/*
 * Root element that returns the global parameters. It wraps one GlobalParameters object as its
 * single child element, and Bean Validation checks both that object and the values inside it.
 */
package com.ericsson.em.m3if.admin.globalparameter.getglobalparameters;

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
 * With FIELD access, JAXB binds the private field directly, so the getter and setter below play no
 * part in the XML mapping.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "getglobalparametersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "", propOrder = {
        "globalParameters"
})
public class GetGlobalParametersResponse implements Serializable
{
    private static final long serialVersionUID = 5805118830913091842L;

    // @NotNull rejects a response whose element was missing, because required = true only shapes
    // the generated schema and JAXB does not enforce it on unmarshalling. @Valid cascades
    // validation into the parameters.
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
