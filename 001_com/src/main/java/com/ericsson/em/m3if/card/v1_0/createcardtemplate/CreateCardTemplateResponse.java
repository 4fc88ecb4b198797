/*
 * Empty reply to card template creation; the root element carries no content, so only its presence
 * is returned.
 */
package com.ericsson.em.m3if.card.v1_0.createcardtemplate;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "createcardtemplateresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class CreateCardTemplateResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	public CreateCardTemplateResponse() {

	}

}
