/*
 * JAXB-bound request that links an account route reference to a custody account, given by an
 * optional bank code and a required account number. JAXB fills the fields directly through field
 * access, and Bean Validation annotations check them once a validator runs.
 */
package com.ericsson.em.m3if.settlement.v1_0.addaccountroute;

import com.ericsson.em.validators.IsAccountRouteReference;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "addaccountrouterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
    "accountRouteReference",
    "custodyAccountBankCode",
    "custodyAccountNumber"
})
public class AddAccountRouteRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Being static final, this version attribute is the same "1.0" for every instance, and
  // unmarshalling cannot change it.
  @XmlAttribute
  public static final String version = "1.0";

  // The XML required flag only marks the schema; @NotNull is what rejects a missing reference when
  // the request is validated.
  @NotNull
  @IsAccountRouteReference
  @XmlElement(name = "accountroutereference", required = true)
  private String accountRouteReference;

  // It is the only field with no @NotNull and is marked not required, so a request may leave it
  // out.
  @IsBankCode
  @XmlElement(name = "custodyaccountbankcode", required = false)
  private String custodyAccountBankCode;

  @NotNull
  @IsBankAccount
  @XmlElement(name =  "custodyaccountnumber", required = true)
  private String custodyAccountNumber;

  // JAXB needs this no-argument constructor to create an instance before it sets the fields while
  // unmarshalling.
  public AddAccountRouteRequest() {}

  // Assigns the arguments as given with no checks; validation happens only when a validator is run
  // on the object.
  public AddAccountRouteRequest(String accountRouteReference, String custodyAccountBankCode, String custodyAccountNumber) {
    this.accountRouteReference = accountRouteReference;
    this.custodyAccountBankCode = custodyAccountBankCode;
    this.custodyAccountNumber = custodyAccountNumber;
  }

  public String getAccountRouteReference() {
    return this.accountRouteReference;
  }

  public void setAccountRouteReference(String accountRouteReference) {
    this.accountRouteReference = accountRouteReference;
  }

  public String getCustodyAccountBankCode() {
    return this.custodyAccountBankCode;
  }

  public void setCustodyAccountBankCode(String custodyAccountBankCode) {
    this.custodyAccountBankCode = custodyAccountBankCode;
  }

  public String getCustodyAccountNumber() {
    return this.custodyAccountNumber;
  }

  public void setCustodyAccountNumber(String custodyAccountNumber) {
    this.custodyAccountNumber = custodyAccountNumber;
  }
}
