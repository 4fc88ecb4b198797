package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.m3if.operations.validation.NotFutureDate;
import com.ericsson.em.validators.IsDateTime;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for IndividualPerson8 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndividualPerson8", propOrder = { "nmPrfx", "xtndedNmPrfx", "gvnNm", "mddlNm", "nm", "nmSfx",
    "gndr", "lang", "birthDt", "ctryOfBirth", "prvcOfBirth", "cityOfBirth", "prfssn", "taxtnCtry", "ctryAndResdtlSts",
    "pstlAdr", "ctznsh", "emplngCpny", "bizFctn", "pmryComAdr", "scndryComAdr", "othrId" })
public class IndividualPerson8 implements Serializable {

    // Instances are Serializable; changing the field set without changing this value lets old
    // serialized forms deserialize into a mismatched shape.
    private static final long serialVersionUID = 1L;
    // Optional coded prefix; nothing here stops both it and the free-text prefix below from being
    // set.
    @XmlElement(name = "NmPrfx")
    protected NamePrefix1Code nmPrfx;
    // Validation limits the extended name prefix to 512 characters, while the middle name and
    // suffix allow only 48.
    @IsRestrictedString
    @Length(max = 512)
    @XmlElement(name = "XtndedNmPrfx")
    protected String xtndedNmPrfx;
    // No Length limit; IsFirstname is the only check on the given name.
    @IsFirstname
    @XmlElement(name = "GvnNm")
    protected String gvnNm;
    @IsPersonalName
    @Length(max = 48)
    @XmlElement(name = "MddlNm")
    protected String mddlNm;
    // No Length limit on the surname either; only IsSurname applies.
    @IsSurname
    @XmlElement(name = "Nm")
    protected String nm;
    @IsRestrictedString
    @Length(max = 48)
    @XmlElement(name = "NmSfx")
    protected String nmSfx;
    // Only the two GenderCode values can be bound.
    @XmlElement(name = "Gndr")
    protected GenderCode gndr;
    // No Length on the language; IsLanguage alone decides what is accepted.
    @IsLanguage
    @XmlElement(name = "Lang")
    protected String lang;
    // Birth date must pass three checks: nested validation, a floor of 1890-01-01 and not lying in
    // the future. It is bound as an XML date, so time-of-day parts are not expected.
    @Valid
    @IsDateTime(minDate = "1890-01-01")
    @NotFutureDate
    @XmlElement(name = "BirthDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar birthDt;
    // Country of birth is capped at 16 characters, half the limit of the taxation country.
    @IsGeographicalName
    @Length(max = 16)
    @XmlElement(name = "CtryOfBirth")
    protected String ctryOfBirth;
    // Province and city of birth share the 48-character limit.
    @IsGeographicalName
    @Length(max = 48)
    @XmlElement(name = "PrvcOfBirth")
    protected String prvcOfBirth;
    @IsGeographicalName
    @Length(max = 48)
    @XmlElement(name = "CityOfBirth")
    protected String cityOfBirth;
    @IsRestrictedString
    @Length(max = 64)
    @XmlElement(name = "Prfssn")
    protected String prfssn;
    // Taxation country is checked as a geographical name up to 32 characters, not as a
    // fixed-length code.
    @IsGeographicalName
    @Length(max = 32)
    @XmlElement(name = "TaxtnCtry")
    protected String taxtnCtry;
    // Valid carries validation into the nested status object when one is present.
    @Valid
    @XmlElement(name = "CtryAndResdtlSts")
    protected CountryAndResidentialStatusType1 ctryAndResdtlSts;
    // Field access means JAXB fills this list directly during unmarshalling, bypassing the getter.
    // It may stay null until first read through getPstlAdr.
    @Valid
    @NoNullElements
    @XmlElement(name = "PstlAdr", type = PostalAddress3.class)
    protected List<PostalAddress3> pstlAdr;
    // Same list rules as the postal addresses: a live list, created on first read, with no null
    // entries allowed.
    @Valid
    @NoNullElements
    @XmlElement(name = "Ctznsh", type = CitizenshipInformation.class)
    protected List<CitizenshipInformation> ctznsh;
    // The employer allows 256 characters, the largest limit after the extended prefix.
    @IsRestrictedString
    @Length(max = 256)
    @XmlElement(name = "EmplngCpny")
    protected String emplngCpny;
    @IsRestrictedString
    @Length(max = 48)
    @XmlElement(name = "BizFctn")
    protected String bizFctn;
    // Primary and secondary addresses are the same type; Valid checks each one when present.
    @Valid
    @XmlElement(name = "PmryComAdr")
    protected CommunicationAddress3 pmryComAdr;
    @Valid
    @XmlElement(name = "ScndryComAdr")
    protected CommunicationAddress3 scndryComAdr;
    // The list holds GenericIdentification9 entries, not GenericIdentification1.
    @Valid
    @NoNullElements
    @XmlElement(name = "OthrId", type = GenericIdentification9.class)
    protected List<GenericIdentification9> othrId;

    /**
     * Gets the value of the nmPrfx property.
     * 
     * @return
     *         possible object is {@link NamePrefix1Code }
     * 
     */
    public NamePrefix1Code getNmPrfx() {
        return nmPrfx;
    }

    /**
     * Sets the value of the nmPrfx property.
     * 
     * @param value
     *            allowed object is {@link NamePrefix1Code }
     * 
     */
    public void setNmPrfx(final NamePrefix1Code value) {
        // Passing null clears the prefix, and JAXB then leaves the element out.
        this.nmPrfx = value;
    }

    /**
     * Gets the value of the xtndedNmPrfx property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getXtndedNmPrfx() {
        return xtndedNmPrfx;
    }

    /**
     * Sets the value of the xtndedNmPrfx property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setXtndedNmPrfx(final String value) {
        // Longer text is stored as given; the 512 limit applies only at validation.
        this.xtndedNmPrfx = value;
    }

    /**
     * Gets the value of the gvnNm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getGvnNm() {
        return gvnNm;
    }

    /**
     * Sets the value of the gvnNm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGvnNm(final String value) {
        this.gvnNm = value;
    }

    /**
     * Gets the value of the mddlNm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getMddlNm() {
        return mddlNm;
    }

    /**
     * Sets the value of the mddlNm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMddlNm(final String value) {
        this.mddlNm = value;
    }

    /**
     * Gets the value of the nm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getNm() {
        return nm;
    }

    /**
     * Sets the value of the nm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNm(final String value) {
        this.nm = value;
    }

    /**
     * Gets the value of the nmSfx property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getNmSfx() {
        return nmSfx;
    }

    /**
     * Sets the value of the nmSfx property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNmSfx(final String value) {
        this.nmSfx = value;
    }

    /**
     * Gets the value of the gndr property.
     * 
     * @return
     *         possible object is {@link GenderCode }
     * 
     */
    public GenderCode getGndr() {
        // Null when the element was absent.
        return gndr;
    }

    /**
     * Sets the value of the gndr property.
     * 
     * @param value
     *            allowed object is {@link GenderCode }
     * 
     */
    public void setGndr(final GenderCode value) {
        this.gndr = value;
    }

    /**
     * Gets the value of the lang property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLang(final String value) {
        this.lang = value;
    }

    /**
     * Gets the value of the birthDt property.
     * 
     * @return
     *         possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getBirthDt() {
        // Returns the stored calendar itself; changing it changes this person's birth date.
        return birthDt;
    }

    /**
     * Sets the value of the birthDt property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setBirthDt(final XMLGregorianCalendar value) {
        // Stores the date unchecked; the 1890 floor and the future check run only at validation.
        this.birthDt = value;
    }

    /**
     * Gets the value of the ctryOfBirth property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCtryOfBirth() {
        return ctryOfBirth;
    }

    /**
     * Sets the value of the ctryOfBirth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCtryOfBirth(final String value) {
        this.ctryOfBirth = value;
    }

    /**
     * Gets the value of the prvcOfBirth property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getPrvcOfBirth() {
        return prvcOfBirth;
    }

    /**
     * Sets the value of the prvcOfBirth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrvcOfBirth(final String value) {
        this.prvcOfBirth = value;
    }

    /**
     * Gets the value of the cityOfBirth property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCityOfBirth() {
        return cityOfBirth;
    }

    /**
     * Sets the value of the cityOfBirth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCityOfBirth(final String value) {
        this.cityOfBirth = value;
    }

    /**
     * Gets the value of the prfssn property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getPrfssn() {
        return prfssn;
    }

    /**
     * Sets the value of the prfssn property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrfssn(final String value) {
        this.prfssn = value;
    }

    /**
     * Gets the value of the taxtnCtry property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getTaxtnCtry() {
        return taxtnCtry;
    }

    /**
     * Sets the value of the taxtnCtry property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTaxtnCtry(final String value) {
        this.taxtnCtry = value;
    }

    /**
     * Gets the value of the ctryAndResdtlSts property.
     * 
     * @return
     *         possible object is {@link CountryAndResidentialStatusType1 }
     * 
     */
    public CountryAndResidentialStatusType1 getCtryAndResdtlSts() {
        return ctryAndResdtlSts;
    }

    /**
     * Sets the value of the ctryAndResdtlSts property.
     * 
     * @param value
     *            allowed object is {@link CountryAndResidentialStatusType1 }
     * 
     */
    public void setCtryAndResdtlSts(final CountryAndResidentialStatusType1 value) {
        // Stores the reference, not a copy, so later changes to that object show here.
        this.ctryAndResdtlSts = value;
    }

    /**
     * Gets the value of the pstlAdr property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pstlAdr property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPstlAdr().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PostalAddress3 }
     * 
     * 
     */
    public List<PostalAddress3> getPstlAdr() {
        // A null list is created lazily, so callers never see null. Reading the list on an empty
        // object therefore allocates and stores an empty list.
        if (pstlAdr == null) {
            pstlAdr = new ArrayList<PostalAddress3>();
        }
        // Once created, every call returns the same list instance.
        return this.pstlAdr;
    }

    /**
     * Gets the value of the ctznsh property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ctznsh property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCtznsh().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CitizenshipInformation }
     * 
     * 
     */
    public List<CitizenshipInformation> getCtznsh() {
        // Same lazy creation as the postal address list. Modifying the returned list changes this
        // object directly, since no copy is made.
        if (ctznsh == null) {
            ctznsh = new ArrayList<CitizenshipInformation>();
        }
        // A reference kept by a caller stays the list that this object holds.
        return this.ctznsh;
    }

    /**
     * Gets the value of the emplngCpny property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getEmplngCpny() {
        return emplngCpny;
    }

    /**
     * Sets the value of the emplngCpny property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmplngCpny(final String value) {
        this.emplngCpny = value;
    }

    /**
     * Gets the value of the bizFctn property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getBizFctn() {
        return bizFctn;
    }

    /**
     * Sets the value of the bizFctn property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBizFctn(final String value) {
        this.bizFctn = value;
    }

    /**
     * Gets the value of the pmryComAdr property.
     * 
     * @return
     *         possible object is {@link CommunicationAddress3 }
     * 
     */
    public CommunicationAddress3 getPmryComAdr() {
        return pmryComAdr;
    }

    /**
     * Sets the value of the pmryComAdr property.
     * 
     * @param value
     *            allowed object is {@link CommunicationAddress3 }
     * 
     */
    public void setPmryComAdr(final CommunicationAddress3 value) {
        // Stores the reference to the address object, not a copy.
        this.pmryComAdr = value;
    }

    /**
     * Gets the value of the scndryComAdr property.
     * 
     * @return
     *         possible object is {@link CommunicationAddress3 }
     * 
     */
    public CommunicationAddress3 getScndryComAdr() {
        return scndryComAdr;
    }

    /**
     * Sets the value of the scndryComAdr property.
     * 
     * @param value
     *            allowed object is {@link CommunicationAddress3 }
     * 
     */
    public void setScndryComAdr(final CommunicationAddress3 value) {
        // Stores the reference, like the primary address.
        this.scndryComAdr = value;
    }

    /**
     * Gets the value of the othrId property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the othrId property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOthrId().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link GenericIdentification9 }
     * 
     * 
     */
    public List<GenericIdentification9> getOthrId() {
        // Same lazy creation as the other lists. NoNullElements on the field rejects null entries
        // added through this live list at validation time.
        if (othrId == null) {
            othrId = new ArrayList<GenericIdentification9>();
        }
        // Entries are checked through Valid at validation time, not when they are added.
        return this.othrId;
    }

}
