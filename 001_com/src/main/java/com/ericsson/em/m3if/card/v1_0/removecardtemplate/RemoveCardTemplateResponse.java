/*
 * Empty reply to a card template removal: it marshals to a bare removecardtemplateresponse element
 * with no child content.
 */
package com.ericsson.em.m3if.card.v1_0.removecardtemplate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "removecardtemplateresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class RemoveCardTemplateResponse implements Serializable
{

    /**
     * Fixed stream version, so serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;
}
