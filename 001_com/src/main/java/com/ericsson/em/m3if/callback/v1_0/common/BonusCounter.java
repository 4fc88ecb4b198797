/*
 * Holds one named bonus counter with its level and an optional balance. It is bound to XML as the
 * common bonuscounter type, with elements written in the order countername, bonuslevel, balance.
 */
package com.ericsson.em.m3if.callback.v1_0.common;

import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/callback/v1_0/common",
        name = "bonuscounter",
        propOrder = {
                "counterName",
                "bonusLevel",
                "balance"
        }
)

public class BonusCounter implements Serializable {
 private static final long serialVersionUID = 1L;

 @IsRestrictedString
 @NotNull
 @XmlElement(name="countername")
 private String counterName;

 // BigDecimal keeps exact decimal amounts. The level must be present when validated, unlike
 // balance, which may be null.
 @NotNull
 @XmlElement(name="bonuslevel")
 private BigDecimal bonusLevel;
 
 @XmlElement(name="balance")
 private BigDecimal balance;

 
 public BonusCounter() {
	 
 }
 
 // Routes through the setters, so any logic later added to them also applies here; no argument is
 // checked, and nulls are stored as given.
 public BonusCounter(String counterName, BigDecimal bonusLevel, BigDecimal balance) {
  setCounterName(counterName);
  setBonusLevel(bonusLevel);
  setBalance(balance);
 }

 
 public void setCounterName(String counterName) {
  this.counterName = counterName;
 }

 public void setBonusLevel(BigDecimal bonusLevel) {
  this.bonusLevel = bonusLevel;
 }

 public String getCounterName() {
  return counterName;
 }

 public BigDecimal getBonusLevel() {
  return bonusLevel;
 }

public BigDecimal getBalance() {
	return balance;
}

public void setBalance(BigDecimal balance){
	this.balance = balance;
}
 
}
