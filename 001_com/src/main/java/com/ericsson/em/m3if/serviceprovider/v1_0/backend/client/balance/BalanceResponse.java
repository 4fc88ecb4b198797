/*
 * Holds the result of a balance query: one required MoneyDetails amount, which JAXB writes through
 * the field as the root element balanceresponse.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.balance;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "balanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {
      "amount"
})
public class BalanceResponse implements Serializable {
   private static final long serialVersionUID = 1L;

   // @NotNull rules out a missing amount, and @Valid makes a validator also check the constraints
   // declared inside MoneyDetails.
   @Valid
   @NotNull
   @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
   private MoneyDetails amount;

   public BalanceResponse() {
      // Required by JAXB
   }

   // Stores the amount reference as given, without copying it or checking for null.
   public BalanceResponse(MoneyDetails amount) {
      setAmount(amount);
   }

   public MoneyDetails getAmount() {
      return amount;
   }

   public void setAmount(MoneyDetails amount) {
      this.amount = amount;
   }

}
