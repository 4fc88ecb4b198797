package com.ericsson.em.m3if.provisioning.v1_3.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_3.common.AccountDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The get all accounts response holds a collection of account details.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = "accounts")
public class GetAccountsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Entries must not be null, but unlike the credentials response there is no NotNull on the list
   * itself. A null list omits the accountslist wrapper despite required being set.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "accountslist", required = true)
  @XmlElements(value = @XmlElement(name = "account", type = AccountDetails.class))
  private List<AccountDetails> accounts;

  /**
   * Default constructor.
   */
  public GetAccountsResponse() {
    // Starts empty so marshalling writes an empty accountslist wrapper instead of leaving it out.
    this.accounts = new LinkedList<AccountDetails>();
  }

  /**
   * Constructs an all accounts response.
   * 
   * @param accounts the accounts details
   */
  public GetAccountsResponse(final List<AccountDetails> accounts) {
    // The caller's list is kept by reference and may be null, which the validation on this field
    // allows.
    this.accounts = accounts;
  }

  /**
   * Returns the account details.
   * 
   * @return the accounts details
   */
  public List<AccountDetails> getAccounts() {
    return accounts;
  }

  /**
   * Sets the account details.
   * 
   * @param accounts the accounts details
   */
  public void setAccounts(List<AccountDetails> accounts) {
    this.accounts = accounts;
  }
}
