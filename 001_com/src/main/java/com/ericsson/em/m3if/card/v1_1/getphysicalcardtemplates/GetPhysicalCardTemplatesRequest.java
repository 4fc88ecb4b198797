/*
 * Defines the getphysicalcardtemplatesrequest root element in the card v1_1 namespace. It has no
 * fields, so it marshals as a bare element and carries no input.
 */
package com.ericsson.em.m3if.card.v1_1.getphysicalcardtemplates;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "getphysicalcardtemplatesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "")
public class GetPhysicalCardTemplatesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
