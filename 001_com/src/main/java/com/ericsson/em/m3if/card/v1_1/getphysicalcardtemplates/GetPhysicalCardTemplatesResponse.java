/*
 * Holds the physical card template details returned under the getphysicalcardtemplatesresponse
 * root element. JAXB reads and writes the field directly. Each entry becomes a template element
 * inside one templates wrapper. Bean validation rejects a null list and cascades into every entry.
 */
package com.ericsson.em.m3if.card.v1_1.getphysicalcardtemplates;

import com.ericsson.em.m3if.card.v1_1.common.PhysicalCardTemplateDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "getphysicalcardtemplatesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "", propOrder = {"templates"})
public class GetPhysicalCardTemplatesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "templates", required = true)
    @XmlElements({@XmlElement(name = "template", type = PhysicalCardTemplateDetails.class)})
    private List<PhysicalCardTemplateDetails> templates = new ArrayList<>();

    // Returns the live list, not a copy, so changes made through it show up in the response.
    public List<PhysicalCardTemplateDetails> getTemplates() {
        return this.templates;
    }

    // Replaces the list reference itself, so later addTemplate calls modify the caller's list.
    // Passing null makes addTemplate throw NullPointerException and fails @NotNull.
    public void setTemplates(List<PhysicalCardTemplateDetails> templates) {
        this.templates = templates;
    }

    public void addTemplate(PhysicalCardTemplateDetails template) {
        this.templates.add(template);
    }
}
