/*
 * Extends the system-accounts supervisor request with optional first name, surname and MSISDN,
 * each validated recursively when present. The copying constructor takes the supervisor identity
 * from a template request. It turns the three plain strings into value objects through their
 * fromString factories, so callers pass raw text and read back typed values. Within this type the
 * element order is firstname, surname, msisdn.
 */
package com.ericsson.em.m3if.supervision.v1_0.addsystemaccountssupervisor;

import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Add System Accounts Supervision Request
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "addsystemaccountssupervisorapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
    "firstname", "surname", "msisdn"
})
public class AddSystemAccountsSupervisorApprovalRequest extends AddSystemAccountsSupervisorRequest {

  @Valid
  @XmlElement(name = "firstname")
  private FirstnameValue firstname;

  @Valid
  @XmlElement(name = "surname")
  private SurnameValue surname;

  @Valid
  @XmlElement(name = "msisdn")
  private MsisdnValue msisdn;

  /**
   * Create a single supervision request with default values.
   */
  public AddSystemAccountsSupervisorApprovalRequest() {
    super();
  }

  /**
   * Create a single supervision request from a template.
   *
   * @param requestSupervision
   *          The template request from which the data will be copied.
   */
  public AddSystemAccountsSupervisorApprovalRequest(AddSystemAccountsSupervisorRequest requestSupervision,
      String firstname, String surname, String msisdn) {
    // Copy supervisor identity from the template request.
    setSupervisorIdentity(requestSupervision.getSupervisorIdentity());
    // Only the supervisor identity is taken from the template, and the same IdentityValue
    // reference is stored, so the template and the new request point at one object.
    setFirstname(firstname);
    setSurname(surname);
    setMsisdn(msisdn);
  }

  // Setters take a String and convert it through the value type's fromString, while getters return
  // the value type, so a set followed by a get does not return the type that was passed in.
  public void setFirstname(String firstname) {
    this.firstname = FirstnameValue.fromString(firstname);
  }

  public FirstnameValue getFirstname() {
    return firstname;
  }

  public void setSurname(String surname) {
    this.surname = SurnameValue.fromString(surname);
  }

  public SurnameValue getSurname() {
    return surname;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = MsisdnValue.fromString(msisdn);
  }

  public MsisdnValue getMsisdn() {
    return msisdn;
  }

}
