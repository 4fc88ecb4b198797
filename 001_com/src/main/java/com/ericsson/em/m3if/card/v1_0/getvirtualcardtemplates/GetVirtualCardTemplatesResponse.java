/*
 * Returns the virtual card templates as a required templates wrapper element that contains one
 * template child per list entry. The list can be built with addTemplate or swapped whole with
 * setTemplates. getTemplates hands out the held list directly, so whatever a caller adds or
 * removes through it is what gets marshalled.
 */
package com.ericsson.em.m3if.card.v1_0.getvirtualcardtemplates;

import com.ericsson.em.m3if.card.v1_0.common.VirtualCardTemplateDetails;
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
* GetVirtualCardTemplatesResponse
*
*/
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getvirtualcardtemplatesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0", propOrder = {
        "templates"
})
public class GetVirtualCardTemplatesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Cascaded validation checks every VirtualCardTemplateDetails, and NoNullElements fails if any
    // entry is null; starting from an empty list means a fresh response holds zero templates, not
    // null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "templates", required = true)
    @XmlElements({
            @XmlElement(name = "template", type = VirtualCardTemplateDetails.class)
    })
    private List<VirtualCardTemplateDetails> templates = new ArrayList<>();

    public List<VirtualCardTemplateDetails> getTemplates() {
        return templates;
    }

    // Stores the reference as given; passing null here makes a later addTemplate throw
    // NullPointerException.
    public void setTemplates(List<VirtualCardTemplateDetails> templates) {
        this.templates = templates;
    }

    public void addTemplate(VirtualCardTemplateDetails template) {
        this.templates.add(template);
    }

}
