package com.ericsson.em.m3if.financial.v1_0.cancelvoucher;

import com.ericsson.em.m3if.v1_0.common.Loyalty;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@code <xs:complexType name="CancelVoucherResponse">}
 * <p>
 * The Financial Interface request is received by the M3Proxy and passes
 * through the "M3Proxy" domain to the "Bx Svr" for processing. It is then
 * passed to the "IfProxy" during "Bx Svr" processing and gaining access to the
 * 3rd party IF interfaces. In very simple terms, if you want to extend the
 * Financial Interface in any way, you will have to add elements / fields to
 * both of the Java Models (known as POJO's). This could either be in the
 * request or response of whichever interface you need to update.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cancelvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder =
{ "loyalty" })
public class CancelVoucherResponse implements Serializable
{

    /**
     * The field serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The total loyalty value in loyalty scheme after cancel voucher operation.
     *
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // JAXB needs this no-argument constructor; loyalty stays null until set, although the schema
    // above lists the element as required.
    public CancelVoucherResponse()
    {
    }

    /**
     * Construct a CancelVoucherResponse object
     *
     * @param loyalty
     */
    public CancelVoucherResponse(Loyalty loyalty)
    {
        // The loyalty object is held by reference, so later changes to the caller's instance show
        // up in this response.
        this.loyalty = loyalty;
    }

    /**
     * &lt;xs:element minOccurs="1" maxOccurs="1" name="loyalty" type="me:loyalty"&gt; <br>
     * &lt;/xs:element&gt;
     * <p>
     * The total loyalty value in loyalty scheme after cancel voucher operation.
     * </p>
     *
     * @return
     *         possible object is
     *         {@link Loyalty }
     *
     */
    public Loyalty getLoyalty()
    {
        // @Valid on the field cascades validation into the returned Loyalty only when it is not
        // null.
        return loyalty;
    }

    /**
     * Sets the value of the loyalty property.
     *
     */
    public void setLoyalty(Loyalty value)
    {
        this.loyalty = value;
    }

}
