/*
 * Holds the XML payload of a request that names an identity, a reason, a rating parameter name and
 * an optional value, each as a typed value object. JAXB writes them in propOrder sequence:
 * identity, reason, ratingparametername, ratingparametervalue. Unlike the string-based requests
 * here, this class has no version attribute, no convenience constructors and no has-methods, so
 * callers null-check the getters themselves.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderratingparameter;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterName;
import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderratingparameterrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
                                                                                                  "reason",
                                                                                                  "ratingParameterName",
                                                                                                  "ratingParameterValue" })
public class UpdateAccountHolderRatingParameterRequest implements Serializable {

   private static final long serialVersionUID = 1L;

   // No @NotNull, so the request passes validation without an identity, but when one is present
   // @Valid checks its own constraints.
   @XmlElement(name = "identity", type = IdentityValue.class)
   @Valid()
   private IdentityValue identity;

   // Required in two places: required = true marks the element mandatory in a schema built from
   // this class, and @NotNull makes validation reject a null.
   @Valid()
   @NotNull
   @XmlElement(name = "reason", type = ReasonValue.class, required = true)
   private ReasonValue reason;

   // Required the same way as reason, and @Valid also checks the constraints inside the name
   // object.
   @Valid()
   @NotNull
   @XmlElement(name = "ratingparametername", type = RatingParameterName.class, required = true)
   private RatingParameterName ratingParameterName;

   // The only one of the four payload fields with neither required nor @NotNull, so it may be left
   // null.
   @Valid()
   @XmlElement(name = "ratingparametervalue", type = RatingParameterValue.class)
   private RatingParameterValue ratingParameterValue;

   public UpdateAccountHolderRatingParameterRequest() {}

   public IdentityValue getIdentity() {
      return identity;
   }

   public void setIdentity(IdentityValue identity) {
      this.identity = identity;
   }

   public ReasonValue getReason() {
      return reason;
   }

   public void setReason(ReasonValue reason) {
      this.reason = reason;
   }

   public RatingParameterName getRatingParameterName() {
      return ratingParameterName;
   }

   public void setRatingParameterName(RatingParameterName ratingParameterName) {
      this.ratingParameterName = ratingParameterName;
   }

   public RatingParameterValue getRatingParameterValue() {
      return ratingParameterValue;
   }

   public void setRatingParameterValue(RatingParameterValue ratingParameterValue) {
      this.ratingParameterValue = ratingParameterValue;
   }
}
