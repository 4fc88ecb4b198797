/*
 * Carries the request that adds a supervisor to an account. JAXB binds it to XML through its
 * fields in the supervision v1_0 namespace, and Bean Validation checks it. The account FRI and
 * supervisor identity are mandatory and validated recursively. The OTP and description are
 * optional. propOrder fixes the element order as account FRI, supervisor identity, description,
 * otp.
 */
package com.ericsson.em.m3if.supervision.v1_0.addaccountsupervisor;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.OtpValue;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "addaccountsupervisorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
    "accountFri", "supervisorIdentity", "description", "otp"
})
public class AddAccountSupervisorRequest implements Serializable {
  private static final long serialVersionUID = -374591589503398822L;

  // Both @NotNull and @Valid apply: validation fails when the FRI is absent, and otherwise
  // descends into the FRIValue's own constraints.
  @NotNull
  @Valid
  @XmlElement(name = "accountfri", required = true)
  private FRIValue accountFri;

  @NotNull
  @Valid
  @XmlElement(name = "supervisoridentity", required = true)
  private IdentityValue supervisorIdentity;

  @Valid
  @XmlElement(name = "otp", type = OtpValue.class)
  private OtpValue otp;

  // Optional free text: null passes, and a value is checked against a maximum of 512 through the
  // project's Length and IsRestrictedString validators.
  @Length(max = 512)
  @IsRestrictedString
  @XmlElement(name = "description")
  private String description;

  public FRIValue getAccountFri() {
    return accountFri;
  }

  public void setAccountFri(FRIValue accountFri) {
    this.accountFri = accountFri;
  }

  public IdentityValue getSupervisorIdentity() {
    return supervisorIdentity;
  }

  public void setSupervisorIdentity(IdentityValue supervisorIdentity) {
    this.supervisorIdentity = supervisorIdentity;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  // Wraps the nullable field so callers must handle a missing OTP; because access is by field,
  // JAXB reads the field directly and never this getter.
  public Optional<OtpValue> getOtp() {
    return Optional.ofNullable(otp);
  }

  public void setOtp(OtpValue otp) {
    this.otp = otp;
  }
}
