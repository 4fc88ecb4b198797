package com.ericsson.em.m3if.financial.v1_0.setfripriority;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Response returned from the setFRIPriority operation.
 * <p/>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setfripriorityresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class SetFRIPriorityResponse implements Serializable
{
    /**
     * This response carries no fields; the serial version only matters if some are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A Default constructor required by JAX-B.
     */
    public SetFRIPriorityResponse()
    {
        //Required parameterless constructor
    }
}
