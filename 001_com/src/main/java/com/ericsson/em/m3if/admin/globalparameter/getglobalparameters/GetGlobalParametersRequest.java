/*
 * Empty root element that asks for the global parameters. It has no fields, so its XML form is
 * only the bare element in the global parameter namespace.
 */
package com.ericsson.em.m3if.admin.globalparameter.getglobalparameters;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type, and the empty propOrder leaves it with no
 * child elements.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "getglobalparametersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/globalparameter", name = "", propOrder = {
})
public class GetGlobalParametersRequest implements Serializable
{
    private static final long serialVersionUID = -7047887895244669935L;
}
