/*
 * Carries no data. With no fields, JAXB marshals it to an empty
 * setaccountholderratingparametersresponse root element in the provisioning namespace, so the
 * reply consists of that element alone.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccountholderratingparameters;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountholderratingparametersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetAccountHolderRatingParametersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
