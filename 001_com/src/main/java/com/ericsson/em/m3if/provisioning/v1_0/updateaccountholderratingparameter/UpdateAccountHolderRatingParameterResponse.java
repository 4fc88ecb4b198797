/*
 * Holds the XML reply to the rating-parameter request, which carries one mandatory internal
 * identity as an IdentityValue. The no-argument constructor leaves that field null, so the sender
 * must call setInternalIdentity before the object passes @NotNull validation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderratingparameter;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderratingparameterresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "internalIdentity" })
public class UpdateAccountHolderRatingParameterResponse implements Serializable {

   private static final long serialVersionUID = 1L;

   // Declared mandatory both for the schema (required = true) and for Bean Validation (@NotNull),
   // and @Valid checks the IdentityValue's own constraints as well.
   @XmlElement(name = "internalidentity", required = true, type = IdentityValue.class)
   @Valid()
   @NotNull
   private IdentityValue internalIdentity;

   public UpdateAccountHolderRatingParameterResponse() {}

   public IdentityValue getInternalIdentity() {
      return internalIdentity;
   }

   public void setInternalIdentity(IdentityValue internalIdentity) {
      this.internalIdentity = internalIdentity;
   }
}
