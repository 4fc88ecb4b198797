package com.ericsson.em.m3if.tag.v1_0.common;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Has no XmlRootElement, so it is only marshalled nested inside the tag requests and responses;
 * element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0/common", name = "taginfo", propOrder = {
        "name",
        "description",
        "statistics"
    })
public class TagInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    // The 32 character limit must match the tag name limit in AddTagRequest and DeleteTagRequest,
    // or a tag could be created that cannot be addressed.
    @NotBlank
    @NotNull
    @Length(max = 32)
    @IsMultilineRestrictedString
    @XmlElement(name = "name", required = true)
    private String name;

    // The description is required and is limited to 64 characters.
    @NotNull
    @NotBlank
    @Length(max = 64)
    @IsMultilineRestrictedString
    @XmlElement(name = "description", required = true)
    private String description;

    // Boxed so that JAXB can leave it unset, with a default of false when the element is absent;
    // if it is ever set to null, isStatistics throws on unboxing.
    @Valid
    @XmlElement(name = "statistics", required = false, defaultValue = "false")
    private Boolean statistics = false;

    /**
     * Gets the tag name.
     *
     * @return The tag name.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the tag name.
     *
     * @param name
     *            The tag name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the description.
     *
     * @return The description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the description.
     *
     * @param description
     *            The description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Is the tag created for statistics purposes.
     *
     * @return Is the tag created for statistics purposes.
     */
    public boolean isStatistics() {
        // Unboxes the field, so a null value throws NullPointerException here.
        return statistics;
    }

    /**
     * Sets the tag as statistics tag.
     *
     * @param statistics
     *            Is the tag created for statistics purposes.
     */
    public void setStatistics(boolean statistics) {
        this.statistics = statistics;
    }
}
