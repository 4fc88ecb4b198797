/*
 * Empty root element that acknowledges a global parameter update. With no fields, its XML is the
 * bare element.
 */
package com.ericsson.em.m3if.admin.globalparameter.setglobalparameters;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "setglobalparametersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "", propOrder = {
})
public class SetGlobalParametersResponse implements Serializable
{
    // The class has no state, so this id only keeps Java serialization compatible across builds.
    private static final long serialVersionUID = 5805118830913091842L;
}
