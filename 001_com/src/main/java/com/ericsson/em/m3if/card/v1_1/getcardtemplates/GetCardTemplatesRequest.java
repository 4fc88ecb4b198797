/*
 * Template-listing request with no fields: it marshals to the bare root element, so there is
 * nothing to fill in or validate before sending.
 */
package com.ericsson.em.m3if.card.v1_1.getcardtemplates;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getcardtemplatesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "")
public class GetCardTemplatesRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
