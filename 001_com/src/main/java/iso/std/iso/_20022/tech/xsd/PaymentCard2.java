package iso.std.iso._20022.tech.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for PaymentCard2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentCard2", propOrder = { "tp", "nb", "hldrNm", "startDt", "xpryDt", "cardIssrNm",
    "cardIssrId", "sctyCd", "seqNb" })
public class PaymentCard2 implements Serializable {

    // Unlike the person and address types, no bean validation annotations are applied here. Only
    // the JAXB required flags mark mandatory elements, and those are not checked when the object
    // is built in Java.
    private static final long serialVersionUID = 1L;
    // Type, number, holder name and expiry date are the required elements. The start date, issuer
    // details, security code and sequence number are optional.
    @XmlElement(name = "Tp", required = true)
    protected CardType1Code tp;
    @XmlElement(name = "Nb", required = true)
    protected String nb;
    @XmlElement(name = "HldrNm", required = true)
    protected String hldrNm;
    @XmlElement(name = "StartDt")
    protected XMLGregorianCalendar startDt;
    @XmlElement(name = "XpryDt", required = true)
    protected XMLGregorianCalendar xpryDt;
    @XmlElement(name = "CardIssrNm")
    protected String cardIssrNm;
    @XmlElement(name = "CardIssrId")
    protected PartyIdentification2Choice cardIssrId;
    // The security code is held as a plain String with no length or content check.
    @XmlElement(name = "SctyCd")
    protected String sctyCd;
    @XmlElement(name = "SeqNb")
    protected String seqNb;

    /**
     * Gets the value of the tp property.
     * 
     * @return
     *         possible object is {@link CardType1Code }
     * 
     */
    public CardType1Code getTp() {
        return tp;
    }

    /**
     * Sets the value of the tp property.
     * 
     * @param value
     *            allowed object is {@link CardType1Code }
     * 
     */
    public void setTp(final CardType1Code value) {
        this.tp = value;
    }

    /**
     * Gets the value of the nb property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getNb() {
        return nb;
    }

    /**
     * Sets the value of the nb property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNb(final String value) {
        this.nb = value;
    }

    /**
     * Gets the value of the hldrNm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getHldrNm() {
        return hldrNm;
    }

    /**
     * Sets the value of the hldrNm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHldrNm(final String value) {
        this.hldrNm = value;
    }

    /**
     * Gets the value of the startDt property.
     * 
     * @return
     *         possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartDt() {
        return startDt;
    }

    /**
     * Sets the value of the startDt property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartDt(final XMLGregorianCalendar value) {
        this.startDt = value;
    }

    /**
     * Gets the value of the xpryDt property.
     * 
     * @return
     *         possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getXpryDt() {
        return xpryDt;
    }

    /**
     * Sets the value of the xpryDt property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setXpryDt(final XMLGregorianCalendar value) {
        this.xpryDt = value;
    }

    /**
     * Gets the value of the cardIssrNm property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCardIssrNm() {
        return cardIssrNm;
    }

    /**
     * Sets the value of the cardIssrNm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCardIssrNm(final String value) {
        this.cardIssrNm = value;
    }

    /**
     * Gets the value of the cardIssrId property.
     * 
     * @return
     *         possible object is {@link PartyIdentification2Choice }
     * 
     */
    public PartyIdentification2Choice getCardIssrId() {
        return cardIssrId;
    }

    /**
     * Sets the value of the cardIssrId property.
     * 
     * @param value
     *            allowed object is {@link PartyIdentification2Choice }
     * 
     */
    public void setCardIssrId(final PartyIdentification2Choice value) {
        this.cardIssrId = value;
    }

    /**
     * Gets the value of the sctyCd property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getSctyCd() {
        return sctyCd;
    }

    /**
     * Sets the value of the sctyCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSctyCd(final String value) {
        this.sctyCd = value;
    }

    /**
     * Gets the value of the seqNb property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getSeqNb() {
        return seqNb;
    }

    /**
     * Sets the value of the seqNb property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSeqNb(final String value) {
        this.seqNb = value;
    }

}
