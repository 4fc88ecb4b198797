/*
 * A response with no fields for removing an interest tier. It marshals to an empty root element,
 * and JAXB calls its explicit no-argument constructor when unmarshalling.
 */
package com.ericsson.em.m3if.financial.v1_0.removeinteresttier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "removeinteresttierresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class RemoveInterestTierResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public RemoveInterestTierResponse() {

    }

}
