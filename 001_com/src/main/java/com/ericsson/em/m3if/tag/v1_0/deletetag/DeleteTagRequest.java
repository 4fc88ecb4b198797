/*
 * Binds the deletetagrequest root element to one required tagname child, so the tag to remove is
 * named only by its tag name; the field constraints are checked by bean validation, not by the
 * setter.
 */
package com.ericsson.em.m3if.tag.v1_0.deletetag;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the request to remove an existing tag.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "deletetagrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "", propOrder = "tagName")
public class DeleteTagRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The same limits as the tag name in AddTagRequest and TagInfo: non-null, not blank, a Length
     * maximum of 32 and the multiline restricted string check.
     */
    @Length(max = 32)
    @NotBlank
    @NotNull
    @IsMultilineRestrictedString
    @XmlElement(name = "tagname", required = true)
    private String tagName;

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    public String getTagName() {
        return tagName;
    }

    /**
     * Sets the tag name.
     * 
     * @param tagName
     *            The tag name.
     */
    public void setTagName(String tagName) {
        // Stores the value unchecked; a blank or too long name is only caught when the object is
        // validated.
        this.tagName = tagName;
    }

}
