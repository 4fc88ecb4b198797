package com.ericsson.em.m3if.provisioning.v1_0.removeratingparameter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents the RemoveRatingParameter response object
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlRootElement(name = "removeratingparameterresponse",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRatingParameterResponse implements Serializable {

}
