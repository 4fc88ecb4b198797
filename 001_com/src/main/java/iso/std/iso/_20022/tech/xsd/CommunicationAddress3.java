package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsIsoPhoneNumber;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für CommunicationAddress3 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommunicationAddress3", propOrder = {
		"email",
		"phne",
		"mob",
		"faxNb",
		"tlxAdr",
		"URLAdr"
})
public class CommunicationAddress3 implements Serializable {

	// Each field is checked by its own validator; phone, mobile and fax are limited to 30
	// characters.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Email")
	@IsEmail
	protected String email;
	@XmlElement(name = "Phne")
	@Length(max = 30)
	@IsIsoPhoneNumber
	protected String phne;
	@XmlElement(name = "Mob")
	@Length(max = 30)
	@IsIsoPhoneNumber
	protected String mob;
	@XmlElement(name = "FaxNb")
	@Length(max = 30)
	@IsIsoPhoneNumber
	protected String faxNb;
	// The telex address allows several words, up to 35 characters.
	@XmlElement(name = "TlxAdr")
	@Length(max = 35)
	@IsMultiWordString
	protected String tlxAdr;
	// The field name keeps the element's capitals, which propOrder has to match exactly.
	@XmlElement(name = "URLAdr")
	@Length(max = 256)
	@IsURL
	protected String URLAdr;

	/**
	 * Ruft den Wert der email-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getEmail() {
		return this.email;
	}

	/**
	 * Legt den Wert der email-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setEmail(String value) {
		this.email = value;
	}

	/**
	 * Ruft den Wert der phne-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getPhne() {
		return this.phne;
	}

	/**
	 * Legt den Wert der phne-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setPhne(String value) {
		this.phne = value;
	}

	/**
	 * Ruft den Wert der mob-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getMob() {
		return this.mob;
	}

	/**
	 * Legt den Wert der mob-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setMob(String value) {
		this.mob = value;
	}

	/**
	 * Ruft den Wert der faxNb-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getFaxNb() {
		return this.faxNb;
	}

	/**
	 * Legt den Wert der faxNb-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setFaxNb(String value) {
		this.faxNb = value;
	}

	/**
	 * Ruft den Wert der tlxAdr-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getTlxAdr() {
		return this.tlxAdr;
	}

	/**
	 * Legt den Wert der tlxAdr-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTlxAdr(String value) {
		this.tlxAdr = value;
	}

	/**
	 * Ruft den Wert der URLAdr-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getURLAdr() {
		return this.URLAdr;
	}

	/**
	 * Legt den Wert der URLAdr-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setURLAdr(String value) {
		this.URLAdr = value;
	}

}
