package com.ericsson.em.m3if.provisioning.v1_3.getaccount;

import com.ericsson.em.m3if.provisioning.v1_3.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The get account response holds the account details.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = "account")
public class GetAccountResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Validation cascades into the account details, but a null account is accepted and simply
   * produces no account element.
   */
  @Valid
  @XmlElement(name = "account")
  private AccountDetails account;

  /**
   * JAXB needs this no-argument constructor; the account stays null until set.
   */
  public GetAccountResponse() {
    super();
  }

  /**
   * Constructs an account response.
   * 
   * @param accountDetails the account details belonging to the requested FRI
   */
  public GetAccountResponse(AccountDetails accountDetails) {
    super();
    // The reference is stored as given, so later changes to the passed object show up in this
    // response.
    account = accountDetails;
  }

  /**
   * Returns the account details.
   * 
   * @return the account details
   */
  public AccountDetails getAccount() {
    return account;
  }

  /**
   * Sets the account details.
   * 
   * @param accountDetails the account details
   */
  public void setAccount(AccountDetails accountDetails) {
    account = accountDetails;
  }
}
