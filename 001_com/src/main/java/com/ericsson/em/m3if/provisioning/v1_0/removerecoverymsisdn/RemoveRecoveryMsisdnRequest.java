package com.ericsson.em.m3if.provisioning.v1_0.removerecoverymsisdn;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents the RemoveRecoveryMsisdn request object
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "identity", "msisdn" })
@XmlRootElement(name = "removerecoverymsisdnrequest",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRecoveryMsisdnRequest {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The identity.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "identity", type = IdentityValue.class, required = true)
	private IdentityValue identity;

	/**
	 * The msisdn.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "msisdn", type = MsisdnValue.class, required = true)
	private MsisdnValue msisdn;

	/**
	 * Return the identity.
	 * 
	 * @return the identity
	 */
	public IdentityValue getIdentity() {
		// This class does not implement Serializable, so its serialVersionUID has no effect; the
		// getter is not used by JAXB under FIELD access.
		return this.identity;
	}

	/**
	 * Sets the identity for this request.
	 * 
	 * @param identity
	 *            the identity to set
	 */
	public void setIdentity(IdentityValue identity) {
		// Null is accepted; the NotNull rule is checked only when the request is validated, and
		// Valid then cascades into the identity.
		this.identity = identity;
	}

	/**
	 * Return the msisdn to remove from the recovery list.
	 * 
	 * @return the msisdn
	 */
	public MsisdnValue getMsisdn() {
		// The msisdn is written after the identity in the XML, following the propOrder declared on
		// the type.
		return this.msisdn;
	}

	/**
	 * Sets the msisdn to remove from the recovery list.
	 * 
	 * @param msisdn
	 *            the msisdn to set
	 */
	public void setMsisdn(MsisdnValue msisdn) {
		// The value is kept by reference and not copied, so caller changes to the same object show
		// up here.
		this.msisdn = msisdn;
	}

}
