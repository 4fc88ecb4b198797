package com.ericsson.em.m3if.tag.v1_0.removetag;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;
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
 * The Class RemoveTagRequest.
 */
@XmlRootElement(name = "removetagrequest", namespace = "http://www.ericsson.com/em/emm/tag/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/tag/v1_0", propOrder = { "tagName", "profileName" })
public class RemoveTagRequest implements Serializable {
    // The propOrder fixes XML element order as tagname then profilename; renaming either field
    // means updating propOrder too, or JAXB rejects the mapping.
    private static final long serialVersionUID = 1L;

    // Required only marks the element in the schema; a missing or blank tag name is rejected by
    // the validation annotations, not by unmarshalling. Length caps it at 32 characters.
    @XmlElement(name = "tagname", required = true)
    @Length(max = 32)
    @NotBlank
    @NotNull
    @IsMultilineRestrictedString
    private String tagName;

    // Profile name must be present, non-blank and pass the profile name check before the request
    // is acted on.
    @XmlElement(name = "profilename", required = true)
    @NotNull
    @NotBlank
    @IsProfileName
    private String profileName;

    /**
     * Gets the tag name.
     *
     * @return the tag name
     */
    public String getTagName() {
        return tagName;
    }

    /**
     * Sets the tag name.
     *
     * @param tagName
     *            the new tag name
     */
    public void setTagName(final String tagName) {
        this.tagName = tagName;
    }

    /**
     * Gets the profile name.
     *
     * @return the profile name
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the profile name.
     *
     * @param profileName
     *            the new profile name
     */
    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }
}
