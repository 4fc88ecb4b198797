package com.ericsson.em.m3if.payee.v1_0.removepayee;

import com.ericsson.em.m3if.payee.v1_0.common.PayeeInfo;
import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for anonymous complex type.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "removepayeerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "", propOrder = { "accountFri", "payeeInfo" })
public class RemovePayeeRequest implements Serializable {
    // The schema fixes the element order as accountfri then payeeinfo, and both elements are
    // required, so reordering the fields changes nothing but renaming one breaks existing XML.
    private static final long serialVersionUID = 1L;

    /**
     * The FRIValue type.
     */
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    @NotNull
    private FRIValue accountFri;

    /**
     * The PayeeInfo type.
     */
    @Valid
    @XmlElement(name = "payeeinfo", type = PayeeInfo.class, required = true)
    @NotNull
    private PayeeInfo payeeInfo;

    /**
     * This is a getter method for field "accountFri".
     * 
     * @see #accountFri
     * @return The FRIValue type.
     */
    public FRIValue getAccountFri() {
        // May return null when the request was unmarshalled without the element, since @NotNull is
        // only checked when a validator runs.
        return accountFri;
    }

    /**
     * This is a setter method for field "accountFri".
     * 
     * @see #accountFri
     * @param accountFri
     *            The FRIValue type.
     */
    public void setAccountFri(final FRIValue accountFri) {
        // Null is accepted here, and such a request fails only at bean validation, not at this
        // call.
        this.accountFri = accountFri;
    }

    /**
     * This is a getter method for field "payeeInfo".
     * 
     * @see #payeeInfo
     * @return The PayeeInfo type.
     */
    public PayeeInfo getPayeeInfo() {
        // The returned object is the stored one, so changes made through it alter this request.
        return payeeInfo;
    }

    /**
     * This is a setter method for field "payeeInfo".
     * 
     * @see #payeeInfo
     * @param payeeInfo
     *            The PayeeInfo type.
     */
    public void setPayeeInfo(final PayeeInfo payeeInfo) {
        // Nested PayeeInfo constraints apply only because of @Valid on the field.
        this.payeeInfo = payeeInfo;
    }

}
