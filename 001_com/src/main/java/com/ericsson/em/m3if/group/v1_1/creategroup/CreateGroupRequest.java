package com.ericsson.em.m3if.group.v1_1.creategroup;

import com.ericsson.em.m3if.group.v1_0.common.PropertyValue;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This operation allows the caller to create a new group.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "creategrouprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = {
        "name",
        "profile",
        "parameters"
})
public class CreateGroupRequest
implements Serializable {

    /**
     * A serial version UID applied to the serializable class
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public CreateGroupRequest()
    {
        // do nothing
    }

    /**
     * Creates a request for the given group name and profile
     * 
     * @param theFullyQualifiedName
     *            the fully qualified name of the group to create
     * @param theProfileName
     *            the profile name, which identifies the profile to use when creating the
     *            group
     */
    public CreateGroupRequest(final String theFullyQualifiedName, final String theProfileName)
    {
        name = theFullyQualifiedName;
        profile = theProfileName;
    }

    // Serialized as the version attribute on the root element so a reader can tell this 1.1
    // request shape apart from other versions; being static final it is constant for every
    // instance.
    @XmlAttribute
    public static final String version = "1.1";

    // Required in the XML schema and must be non-blank, at most 128 characters and pass the
    // personal-name check before the request is valid.
    @XmlElement(name = "name", required = true)
    @NotBlank
    @Length(max = 128)
    @IsPersonalName
    private String name;    

    // Required in the XML schema and must be non-blank, at most 64 characters and pass the
    // profile-name check.
    @XmlElement(name = "profile", required = true)
    @NotBlank
    @Length(max = 64)
    @IsProfileName
    private String profile;

    // Written as a parameters wrapper holding zero or more parameter elements; the list may be
    // null, but any list given must hold no null entries and each entry is validated in turn.
    @XmlElementWrapper(name = "parameters")
    @XmlElements({
        @XmlElement(name = "parameter", required = false, type = PropertyValue.class)
    })
    @Valid
    @NoNullElements
    private List<PropertyValue> parameters;

    /**
     * Returns the fully qualified name of the group to create.
     * 
     * @return the fully qualified name of the group to create
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Sets the fully qualified name of the group to create.
     * 
     * @param theName
     *            the fully qualified name of the group to create
     */
    public void setName(final String theName)
    {
        name = theName;
    }

    /**
     * Returns the profile name.
     * 
     * @return the profile name
     */
    public String getProfile()
    {
        return profile;
    }

    /**
     * Sets the profile name.
     * 
     * @param theProfile
     *            the profile name
     */
    public void setProfile(final String theProfile)
    {
        profile = theProfile;
    }

    /**
     * Returns the parameters provided by the user when creating the group
     * 
     * @return the parameters provided by the user when creating the group, possibly null
     * 
     */
    public List<PropertyValue> getParameters()
    {
        return parameters;
    }

    /**
     * Sets the parameters provided by the user when creating the group
     * 
     * @param theParameters
     *            the parameters provided by the user when creating the group, possibly null
     */
    public void setParameters(final List<PropertyValue> theParameters)
    {
        parameters = theParameters;
    }

    /**
     * Converts the supplied list of parameters into PropertyValue objects and uses them as the
     * list of parameters in the request
     * 
     * @param theParameters
     *            the parameter list to set on the request
     */
    public void setParametersAsStrings(final List<String> theParameters)
    {
        // A null argument leaves the current parameters untouched rather than clearing them, so
        // this cannot be used to reset the list to null.
        if (theParameters != null) {
            // Builds a new list, so later changes to the caller's string list do not reach the
            // request.
            final List<PropertyValue> p = new ArrayList<PropertyValue>(theParameters.size());
            for (final String param : theParameters)
            {
                p.add(new PropertyValue(param));
            }
            parameters = p;
        }
    }

    /**
     * Converts the list of parameters to string objects, and passes it back
     * 
     * @return the converted parameter list, if provided, or null
     */
    public List<String> convertToStringList()
    {
        // A null parameter list gives null back, not an empty list, so callers can tell "no
        // parameters given" from "given but empty".
        if (parameters != null)
        {
            final List<String> p = new ArrayList<String>(parameters.size());
            for (final PropertyValue param : parameters)
            {
                // Assumes no null entries, which the NoNullElements rule on the field enforces
                // once validated; an unvalidated null entry here would throw.
                p.add(param.getPropertyValue());
            }
            return p;
        }
        return null;
    }
}
