package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsProfileName;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binding for a group, written with its elements in the order id, name, profile.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "groupdetailstype", propOrder = { "id", "name", "profileName" } )
public class GroupDetails implements Serializable
{

    // Explicit serialVersionUID; keep it fixed so serialized groups stay compatible.
    private static final long serialVersionUID = -6945610649510660398L;

    // id is checked only by Bean Validation; in the schema the element is still optional.
    @NotNull
    @XmlElement( name = "id" )
    private Long id;

    @IsMultiWordString
    @XmlElement( name = "name" )
    private String name;

    // The XML element is named "profile", although the field is called profileName.
    @XmlElement( name = "profile" )
    @IsProfileName
    private String profileName;

    /**
     * @param id Unique ID of the entity
     */
    public void setId( Long id )
    {
        this.id = id;
    }

    /**
     * @return Unique ID of the entity
     */
    public Long getId()
    {
        return id;
    }

    /**
     * @param value Display name of an entity
     */
    public void setName( String value )
    {
        this.name = value;
    }

    /**
     * @return Display name of an entity
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param profileName Name of the profile
     */
    public void setProfileName( String profileName )
    {
        this.profileName = profileName;
    }

    /**
     * @return Name of the profile
     */
    public String getProfileName()
    {
        return profileName;
    }

}
