/*
 * Returns the supervisors of an account as a list wrapped in a supervisors element, with each
 * entry marshalled as a supervisor element of SupervisorType.
 */
package com.ericsson.em.m3if.supervision.v1_0.getaccountsupervisors;

import com.ericsson.em.validators.NoNullElements;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "getaccountsupervisorsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
        "supervisors"
})
public class GetAccountSupervisorsResponse implements Serializable {
  private static final long serialVersionUID = 5396983336724943622L;

  // The list starts empty, so a new response marshals an empty wrapper rather than none.
  // Validation rejects a null list or null entries and cascades into each SupervisorType.
  @NotNull
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "supervisors", required = true)
  @XmlElements(@XmlElement(name = "supervisor", type = SupervisorType.class))
  private List<SupervisorType> supervisors = new ArrayList<SupervisorType>();

  // Returns the live list rather than a copy, so callers may add entries directly; the setter
  // likewise stores the given list reference.
  public List<SupervisorType> getSupervisors() {
    return supervisors;
  }

  public void setSupervisors(List<SupervisorType> supervisors) {
    this.supervisors = supervisors;
  }
}
