/*
 * Empty response for the set provider category service. It has no properties, so JAXB marshals it
 * as a bare setprovidercategoryresponse element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setprovidercategory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for SetProviderCategory service.
 */
@XmlRootElement(name = "setprovidercategoryresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class SetProviderCategoryResponse implements Serializable {

    /**
     * Fixed at 1 so that serialized instances remain compatible while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
