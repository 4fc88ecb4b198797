/*
 * Carries the account details returned for a get-accounts call as a JAXB-mapped bean. The list is
 * written as account elements inside a required accountslist wrapper. Validation requires the list
 * to be non-null, to hold no null entries, and each entry to be valid.
 */
package com.ericsson.em.m3if.provisioning.v1_8.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_7.common.AccountDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * Javabean holding a list of the account information (AccountDetails) of the subscribed accounts for a customer.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "", propOrder = { "accounts", })
public class GetAccountsResponse implements Serializable {

   /**
    * JAVA generated serial number.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The list of account details.
    */
   @Valid
   @NotNull
   @NoNullElements
   @XmlElementWrapper(name = "accountslist", required = true)
   @XmlElements(value = { @XmlElement(name = "account", type = AccountDetails.class) })
   private List<AccountDetails> accounts;

   // Starts with an empty list, so callers can add through getAccounts() without a null check and
   // the @NotNull rule already holds.
   public GetAccountsResponse() {
      this.accounts = new LinkedList<AccountDetails>();
   }

   // Stores the given list itself rather than a copy; passing null leaves the response failing the
   // @NotNull check.
   public GetAccountsResponse( final List<AccountDetails> accounts ) {

      this.accounts = accounts;
   }

   /**
    * @return the accounts
    */
   public List<AccountDetails> getAccounts() {

      // Returns the live list, so any change made through it changes this response.
      return accounts;
   }

   /**
    * @param accounts the accounts to set
    */
   public void setAccounts( final List<AccountDetails> accounts ) {

      this.accounts = accounts;
   }
}
