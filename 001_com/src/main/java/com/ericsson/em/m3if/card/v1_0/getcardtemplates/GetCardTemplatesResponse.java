/*
 * Deprecated response listing card templates, marshalled as a required templates wrapper with one
 * template element per CardTemplateDetails. Entries are cascaded by @Valid and checked by
 * NoNullElements.
 */
package com.ericsson.em.m3if.card.v1_0.getcardtemplates;

import com.ericsson.em.m3if.card.v1_0.common.CardTemplateDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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

@Deprecated
@XmlRootElement(name = "getcardtemplatesresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{ "templates" })

public class GetCardTemplatesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Initialised to an empty ArrayList, so addTemplate can be used right after construction and
    // an empty response still marshals the wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "templates", required = true)
    @XmlElements(value =
    { @XmlElement(name = "template", type = CardTemplateDetails.class) })
    private List<CardTemplateDetails> templates = new ArrayList<CardTemplateDetails>();

    public GetCardTemplatesResponse()
    {
    }

    // Returns the stored list itself; edits made through it change this response.
    public List<CardTemplateDetails> getTemplates()
    {
        return templates;
    }

    public void setTemplates(List<CardTemplateDetails> templates)
    {
        this.templates = templates;
    }

    // Appends to whichever list setTemplates last stored; if that was null, it throws
    // NullPointerException.
    public void addTemplate(CardTemplateDetails template)
    {
        this.templates.add(template);
    }

}
