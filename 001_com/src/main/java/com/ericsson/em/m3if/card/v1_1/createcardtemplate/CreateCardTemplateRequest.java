/*
 * Carries one card template as the XML body of a create-template call, bound by JAXB through field
 * access with the template as its only element. Bean Validation cascades into the template through
 * @Valid.
 */
package com.ericsson.em.m3if.card.v1_1.createcardtemplate;

import com.ericsson.em.m3if.card.v1_1.common.CardTemplateDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "createcardtemplaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "template" })
public class CreateCardTemplateRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // JAXB's required flag only shapes the generated schema; @NotNull is what rejects a request
    // whose template is missing when the object is validated.
    @Valid
    @NotNull
    @XmlElement(name = "template", type = CardTemplateDetails.class, required = true)
    private CardTemplateDetails template;

    public CardTemplateDetails getTemplate() {
        return template;
    }

    public void setTemplate(CardTemplateDetails template) {
        this.template = template;
    }
}
