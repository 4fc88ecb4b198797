package com.ericsson.em.m3if.provisioning.v1_3.getaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The get account request holds the account FRI for which the account details are to be retrieved.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = "fri")
public class GetAccountRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Cascades bean validation into the FRI value; a null fri passes, since there is no NotNull
   * constraint.
   */
  @Valid
  @XmlElement(name = "fri", type = FRIValue.class)
  private FRIValue fri;

  /**
   * Required by JAXB for unmarshalling; leaves fri null until set.
   */
  public GetAccountRequest() {
    super();
  }

  /**
   * Construct an account request.
   * 
   * @param fri the account FRI
   */
  public GetAccountRequest(final FRIValue fri) {
    super();
    this.fri = fri;
  }

  /**
   * Sets the account FRI.
   * 
   * @param fri the account FRI
   */
  public void setFri(FRIValue fri) {
    this.fri = fri;
  }

  /**
   * Returns the account FRI.
   * 
   * @return the account FRI
   */
  public FRIValue getFri() {
    return fri;
  }
}
