package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsAddress;
import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsPostalCode;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PostalAddress3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalAddress3", propOrder = { "adrTp", "adrLine", "strtNm", "bldgNb", "pstCd", "twnNm",
    "ctrySubDvsn", "ctry" })
public class PostalAddress3 implements Serializable {

    private static final long serialVersionUID = 1L;
    // The address type has no validation annotation, so any constant or null passes.
    @XmlElement(name = "AdrTp")
    protected AddressType2Code adrTp;
    // Address lines are wrapped in AddressLine objects rather than stored as raw strings. Use
    // addAddressLine or getAddressLineStrings to work in plain strings.
    @Valid
    @NoNullElements
    @XmlElement(name = "AdrLine", type = AddressLine.class)
    protected List<AddressLine> adrLine;
    // Street name, postal code, town, subdivision and country carry no NotNull, so each may be
    // left unset. When set, each is checked for format and length.
    @IsAddress
    @Length(max = 128)
    @XmlElement(name = "StrtNm")
    protected String strtNm;
    // The building number is capped at 16 characters, much shorter than the 128 allowed for the
    // street name.
    @IsAddress
    @Length(max = 16)
    @XmlElement(name = "BldgNb")
    protected String bldgNb;
    // The postal code allows 64 characters, the same as the geographical names, and is checked by
    // its own format rule.
    @IsPostalCode
    @Length(max = 64)
    @XmlElement(name = "PstCd")
    protected String pstCd;
    @IsGeographicalName
    @Length(max = 64)
    @XmlElement(name = "TwnNm")
    protected String twnNm;
    @IsGeographicalName
    @Length(max = 64)
    @XmlElement(name = "CtrySubDvsn")
    protected String ctrySubDvsn;
    // The country is checked as a geographical name of up to 64 characters, not as a fixed-length
    // code.
    @IsGeographicalName
    @Length(max = 64)
    @XmlElement(name = "Ctry")
    protected String ctry;

    /**
     * Gets the value of the adrTp property.
     * 
     * @return
     *         possible object is {@link AddressType2Code }
     * 
     */
    public AddressType2Code getAdrTp() {
        return adrTp;
    }

    /**
     * Sets the value of the adrTp property.
     * 
     * @param value
     *            allowed object is {@link AddressType2Code }
     * 
     */
    public void setAdrTp(final AddressType2Code value) {
        // Null clears the type. Nothing is validated at set time.
        this.adrTp = value;
    }

    /**
     * Gets the value of the adrLine property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the adrLine property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAdrLine().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AddressLine }
     * 
     * 
     */
    public List<AddressLine> getAdrLine() {
        // The list is created lazily. A new object, or one with no address lines, therefore
        // returns an empty list that callers can add to.
        if (adrLine == null) {
            adrLine = new ArrayList<AddressLine>();
        }
        // This returns the field itself. Anything the caller adds, including a null element, is
        // seen by marshalling and validation, and NoNullElements rejects the null.
        return this.adrLine;
    }

    /**
     * Returns an unmodifiable {@link java.util.List<java.lang.String> } of address lines. This method will never
     * return {@code null}.
     */
    public List<String> getAddressLineStrings() {
        // A fresh list is built on each call, so later changes to adrLine are not reflected in a
        // list returned earlier.
        final List<String> addressLines = new ArrayList<>();
        // Going through getAdrLine means an object with no lines yields an empty list rather than
        // failing. This call also creates the backing list as a side effect.
        for (final AddressLine line : getAdrLine()) {
            // The order of the returned strings follows the order of adrLine.
            addressLines.add(line.getAddressLine());
        }

        // The caller gets a read-only view. To add lines, use addAddressLine or getAdrLine
        // instead.
        return Collections.unmodifiableList(addressLines);
    }

    // Appends one line, wrapped in an AddressLine. The wrapper is built in Java and adds no length
    // or format check of its own.
    public void addAddressLine(final String addressLine) {
        // A null argument is silently ignored, keeping the list free of null-backed lines; empty
        // strings are still added.
        if (addressLine != null) {
            this.getAdrLine().add(new AddressLine(addressLine));
        }
    }

    /**
     * Gets the value of the strtNm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getStrtNm() {
        return strtNm;
    }

    /**
     * Sets the value of the strtNm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStrtNm(final String value) {
        // This setter and the ones below store the value unchecked. Length limits and format rules
        // are enforced only when the bean is validated.
        this.strtNm = value;
    }

    /**
     * Gets the value of the bldgNb property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getBldgNb() {
        return bldgNb;
    }

    /**
     * Sets the value of the bldgNb property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBldgNb(final String value) {
        this.bldgNb = value;
    }

    /**
     * Gets the value of the pstCd property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getPstCd() {
        return pstCd;
    }

    /**
     * Sets the value of the pstCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPstCd(final String value) {
        this.pstCd = value;
    }

    /**
     * Gets the value of the twnNm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getTwnNm() {
        return twnNm;
    }

    /**
     * Sets the value of the twnNm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTwnNm(final String value) {
        this.twnNm = value;
    }

    /**
     * Gets the value of the ctrySubDvsn property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCtrySubDvsn() {
        return ctrySubDvsn;
    }

    /**
     * Sets the value of the ctrySubDvsn property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCtrySubDvsn(final String value) {
        this.ctrySubDvsn = value;
    }

    /**
     * Gets the value of the ctry property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCtry() {
        return ctry;
    }

    /**
     * Sets the value of the ctry property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCtry(final String value) {
        this.ctry = value;
    }

}
