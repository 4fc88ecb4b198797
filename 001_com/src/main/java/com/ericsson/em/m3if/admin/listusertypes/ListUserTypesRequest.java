/*
 * Empty marker request asking for the list of user types: it has no fields, so it marshals to an
 * empty listusertypesrequest element in the admin namespace and can also be Java-serialized.
 */
package com.ericsson.em.m3if.admin.listusertypes;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "listusertypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "")
public class ListUserTypesRequest implements Serializable {

  /**
   * Fixed at 1 because the class has no serializable fields that could change.
   */
  private static final long serialVersionUID = 1L;

}
