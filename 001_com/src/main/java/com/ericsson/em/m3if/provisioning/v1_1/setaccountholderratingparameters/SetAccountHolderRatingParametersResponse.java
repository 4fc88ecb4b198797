/*
 * Empty XML root element that answers a set-rating-parameters request. It carries no fields, so
 * only the element name and namespace signal the result. serialVersionUID is the only member.
 */
package com.ericsson.em.m3if.provisioning.v1_1.setaccountholderratingparameters;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(
    namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1",
    name = "setaccountholderratingparametersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class SetAccountHolderRatingParametersResponse implements Serializable {
    private static final long serialVersionUID = 1l;
}
