package com.ericsson.em.m3if.tag.v1_0.addtag;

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
 * Represents the request to add a new tag.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "addtagrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "", propOrder = { "tagName", "profileName" })
public class AddTagRequest implements Serializable {

    // Bump this if the serialized field set changes, or older serialized instances will not
    // deserialize correctly.
    private static final long serialVersionUID = 1L;

    // At most 32 characters, matching the name limit in TagInfo and DeleteTagRequest; marshalled
    // as the required element "tagname".
    @Length(max = 32)
    @NotBlank
    @NotNull
    @IsMultilineRestrictedString
    @XmlElement(name = "tagname", required = true)
    private String tagName;

    // Unlike tagName there is no length limit here; the format is left to IsProfileName.
    @NotNull
    @NotBlank
    @IsProfileName
    @XmlElement(name = "profilename", required = true)
    private String profileName;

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
        this.tagName = tagName;
    }

    /**
     * Gets the profile name.
     *
     * @return The profile name.
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the profile name.
     *
     * @param profileName
     *            The profile name.
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
