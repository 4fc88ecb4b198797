/*
 * Returns card templates as a list inside a templates wrapper, one template child each, marshalled
 * by field access. The list starts as an empty ArrayList so addTemplate can be called on a fresh
 * instance, and an empty reply still writes the wrapper element.
 */
package com.ericsson.em.m3if.card.v1_1.getcardtemplates;

import com.ericsson.em.m3if.card.v1_1.common.CardTemplateDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "getcardtemplatesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/card/v1_1", name = "", propOrder = { "templates" })
public class GetCardTemplatesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // @NotNull and @NoNullElements fail validation for a null list or a null entry, and @Valid
    // then checks each template's own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "templates", required = true)
    @XmlElements(@XmlElement(name = "template", type = CardTemplateDetails.class))
    private List<CardTemplateDetails> templates = new ArrayList<>();

    public List<CardTemplateDetails> getTemplates() {
        return templates;
    }

    public void setTemplates(List<CardTemplateDetails> templates) {
        this.templates = templates;
    }

    // Appends to the current list, so after setTemplates it changes the caller's list and throws
    // if that list is null or unmodifiable.
    public void addTemplate(CardTemplateDetails template) {
        templates.add(template);
    }
}
