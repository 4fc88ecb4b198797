package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für CountryAndResidentialStatusType1 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryAndResidentialStatusType1", propOrder = {
		"ctry",
		"resdtlSts"
})
public class CountryAndResidentialStatusType1 implements Serializable {

	// The country is checked as a geographical name of at most 32 characters.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Ctry")
	@IsGeographicalName
	@Length(max = 32)
	protected String ctry;
	// Optional; null leaves the element out.
	@XmlElement(name = "ResdtlSts")
	protected ResidentialStatus1Code resdtlSts;

	/**
	 * Ruft den Wert der ctry-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link String }
	 *
	 */
	public String getCtry() {
		return this.ctry;
	}

	/**
	 * Legt den Wert der ctry-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCtry(String value) {
		this.ctry = value;
	}

	/**
	 * Ruft den Wert der resdtlSts-Eigenschaft ab.
	 *
	 * @return mögliches Objekt ist {@link ResidentialStatus1Code }
	 *
	 */
	public ResidentialStatus1Code getResdtlSts() {
		return this.resdtlSts;
	}

	/**
	 * Legt den Wert der resdtlSts-Eigenschaft fest.
	 *
	 * @param value allowed object is {@link ResidentialStatus1Code }
	 *
	 */
	public void setResdtlSts(ResidentialStatus1Code value) {
		this.resdtlSts = value;
	}

}
