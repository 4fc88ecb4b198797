/*
 * Carries the reply to an enable-auto-refill call, which holds only an optional extension element;
 * when extension is null, the root element is written with no children.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.enableautorefill;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "enableautorefillresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder =
        {
                "extension"
        }
        )

public class EnableAutoRefillResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Without NotNull an empty response passes validation, and the cascade into the extension only
    // runs when it is set.
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
