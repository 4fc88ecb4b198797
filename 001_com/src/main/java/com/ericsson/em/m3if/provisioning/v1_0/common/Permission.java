/*
 * Maps a permission to XML through its fields, since the access type is FIELD: a name plus a list
 * of sub-permission values. The constraint annotations are checked only when a Bean Validation
 * validator runs, and the setters accept any value, null included.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MultiWordStringValue;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The xsd representation for permissions, contains the name of the permission, and its sub-permissions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "permissiontype",
  propOrder =
  {
    "name",
    "subPermissions",
  }
)
public class Permission implements Serializable {
  // Fixed serial version; changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 8208786661635419114L;

  @IsMultiWordString
  @XmlElement(
    name = "name"
  )
  private String name;

  // Marshalled as a subpermissions wrapper holding one subpermission element per entry; @Valid
  // cascades validation into each element.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "subpermissions")
  @XmlElements(
       @XmlElement(
            name = "subpermission",
            type = MultiWordStringValue.class
           )
       )
  private List<MultiWordStringValue> subPermissions;
  
  /**
   * @return the name
   */
  public String getName()
  {
    return name;
  }
  /**
   * @param name the name to set
   */
  public void setName( final String name )
  {
    this.name = name;
  }
  /**
   * @return the subPermissions
   */
  public List<MultiWordStringValue> getSubPermissions()
  {
    // Returns the stored list itself, not a copy, so changes made by the caller alter this object.
    return subPermissions;
  }
  /**
   * @param subPermissions the subPermissions to set
   */
  public void setSubPermissions( final List<MultiWordStringValue> subPermissions )
  {
    this.subPermissions = subPermissions;
  }
}
