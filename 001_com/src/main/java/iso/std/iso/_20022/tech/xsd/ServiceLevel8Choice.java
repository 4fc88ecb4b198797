package iso.std.iso._20022.tech.xsd;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A service level, either as a code from the external code list or as a proprietary name; one of
 * the two is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceLevel8Choice", propOrder = { "cd", "prtry" })
public class ServiceLevel8Choice implements Serializable {

    private static final long serialVersionUID = 1L;

    // The code must be a single word of 1 to 4 characters, so an empty string fails the minimum.
    @IsSingleWordString
    @Length(min = 1, max = 4)
    @XmlElement(name = "Cd")
    protected String cd;

    // The proprietary value is also a single word, but may be up to 35 characters.
    @IsSingleWordString
    @Length(min = 1, max = 35)
    @XmlElement(name = "Prtry")
    protected String prtry;

    public String getCd() {
        return cd;
    }

    public void setCd(final String value) {
        this.cd = value;
    }

    public String getPrtry() {
        return prtry;
    }

    public void setPrtry(final String value) {
        this.prtry = value;
    }
}
