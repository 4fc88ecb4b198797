/*
 * Request body for creating a card template: one required template details element, marshalled as
 * an anonymous type inside the root element, alongside a fixed version constant.
 */
package com.ericsson.em.m3if.card.v1_0.createcardtemplate;

import com.ericsson.em.m3if.card.v1_0.common.CardTemplateDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "createcardtemplaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder = {

		"template"})
public class CreateCardTemplateRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	// Static, so it is one shared constant rather than per-instance state and is left out of Java
	// serialization of instances.
	@XmlAttribute
	public static final String version = "1.0";
	// @Valid cascades bean validation into the nested details, while @NotNull rejects a request
	// that has no template at all.
	@Valid
	@NotNull
	@XmlElement(name = "template", required = true)
	private CardTemplateDetails template;

	public CreateCardTemplateRequest() {

	}

	public CardTemplateDetails getTemplate() {
		return template;
	}

	public void setTemplate(CardTemplateDetails template) {
		this.template = template;
	}

}
