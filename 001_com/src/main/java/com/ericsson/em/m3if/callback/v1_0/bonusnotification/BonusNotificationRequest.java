/*
 * Binds a bonus notification callback request to XML in the callback v1_0 namespace. It carries a
 * subscriber identity and an optional bonus counter. JAXB reads and writes the fields directly,
 * writing identity before bonuscounter as propOrder fixes. The constraint annotations act only
 * when a Bean Validation run checks an instance; the setters store values without checks.
 */
package com.ericsson.em.m3if.callback.v1_0.bonusnotification;

import com.ericsson.em.m3if.callback.v1_0.common.BonusCounter;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "bonusnotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "", propOrder = {
 "identity",
 "bonusCounter"
})

public class BonusNotificationRequest implements Serializable {

 private static final long serialVersionUID = 1L;

 // Static constant bound as an attribute of the root element, so each marshalled request carries
 // version 1.0 and no setter can change it.
 @XmlAttribute
 public static final String version = "1.0";

 @NotNull
 @IsIdentity
 @XmlElement(name="identity", required = true)
 private String identity;

 @Valid
 @XmlElement(name="bonuscounter")
 private BonusCounter bonusCounter;

 public String getIdentity() {
	  return identity;
 }

 public void setIdentity(String identity) {
	  this.identity = identity;
 }

 public BonusCounter getBonusCounter() {
	  return bonusCounter;
 }

 public void setBonusCounter(BonusCounter bonusCounter) {
	  this.bonusCounter = bonusCounter;
 }
}
