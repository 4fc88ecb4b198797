/*
 * Response carrying the user types as UserTypeValue entries, marshalled with JAXB to a
 * listusertypesresponse element that wraps each entry as a usertype element inside a usertypes
 * element; bean validation checks the list before use.
 */
package com.ericsson.em.m3if.admin.listusertypes;

import com.ericsson.em.m3if.admin.user.common.UserTypeValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "listusertypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "",
         propOrder = { "userTypes" })
public class ListUserTypesResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // Starts as an empty list so an unfilled response still passes NotNull; Valid also validates
  // each element.
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "usertypes", required = true)
  @XmlElements(@XmlElement(name = "usertype", type = UserTypeValue.class))
  private List<UserTypeValue> userTypes = new ArrayList<UserTypeValue>();

  // Returns the stored list itself, so callers can add entries directly.
  public List<UserTypeValue> getUserTypes() {
    return this.userTypes;
  }

  // Stores the given reference without copying; passing null would fail NotNull validation.
  public void setUserTypes(final List<UserTypeValue> userType) {
    this.userTypes = userType;
  }

}
