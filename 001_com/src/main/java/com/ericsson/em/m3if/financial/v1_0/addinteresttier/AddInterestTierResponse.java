/*
 * Empty reply to an add-interest-tier request, bound to addinteresttierresponse; with no fields it
 * serializes as an element without children and gives the operation a typed XML result.
 */
package com.ericsson.em.m3if.financial.v1_0.addinteresttier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "addinteresttierresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class AddInterestTierResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public AddInterestTierResponse() {
        super();
    }

}
