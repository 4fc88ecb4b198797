/*
 * Reply to the prevent-dormancy request. It has no fields, so it marshals to an empty root element
 * whose presence is the whole answer.
 */
package com.ericsson.em.m3if.provisioning.v1_0.preventdormancy;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "preventdormancyresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class PreventDormancyResponse implements Serializable {
    
    private static final long serialVersionUID = 1L;
}
