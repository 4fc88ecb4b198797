/*
 * Empty root element for the create-template reply; with no fields it marshals to the bare element
 * and has nothing to validate.
 */
package com.ericsson.em.m3if.card.v1_1.createcardtemplate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "createcardtemplateresponse")
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "")
public class CreateCardTemplateResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
