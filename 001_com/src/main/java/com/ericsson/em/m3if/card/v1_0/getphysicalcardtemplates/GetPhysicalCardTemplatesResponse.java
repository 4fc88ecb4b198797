/*
 * Carries the physical card templates returned for the matching request, written as a required
 * templates wrapper that holds one template element per entry. Callers either fill it one entry at
 * a time with addTemplate or replace the whole list with setTemplates. getTemplates returns the
 * list object that is held, not a copy, so changes made through it show in the response.
 */
package com.ericsson.em.m3if.card.v1_0.getphysicalcardtemplates;

import com.ericsson.em.m3if.card.v1_0.common.PhysicalCardTemplateDetails;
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

/**
* GetPhysicalCardTemplatesResponse
*
*/
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getphysicalcardtemplatesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0", propOrder = {
        "templates"
})
public class GetPhysicalCardTemplatesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Validation cascades into each PhysicalCardTemplateDetails and rejects a list with null
    // entries; the list starts empty so addTemplate works without a setter call first.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "templates", required = true)
    @XmlElements({
            @XmlElement(name = "template", type = PhysicalCardTemplateDetails.class)
    })
    private List<PhysicalCardTemplateDetails> templates = new ArrayList<>();

    public List<PhysicalCardTemplateDetails> getTemplates() {
        return templates;
    }

    // Keeps the given list itself, so later changes the caller makes to it also change this
    // response.
    public void setTemplates(List<PhysicalCardTemplateDetails> templates) {
        this.templates = templates;
    }

    // Appends to whatever list is currently held: after setTemplates(null) this throws
    // NullPointerException, and on an unmodifiable list it throws UnsupportedOperationException.
    public void addTemplate(PhysicalCardTemplateDetails template) {
        this.templates.add(template);
    }

}
