/*
 * Response carrying an optional signing certificate followed by a CA chain, each entry a PEMValue
 * written as element text. propOrder places the signingcertificate element before the cachain
 * wrapper. The setters store the caller's objects directly, so later changes to a passed list show
 * up in the response.
 */
package com.ericsson.em.m3if.messagesigning.v1_0.getsigningcertificate;

import com.ericsson.em.m3if.messagesigning.v1_0.common.PEMValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "getsigningcertificateresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0",
        name = "",
        propOrder = { "signingCertificate", "caChain" })
public class GetSigningCertificateResponse implements Serializable
{
    private static final long serialVersionUID = 1l;

    @Valid
    @XmlElement(name = "signingcertificate")
    private PEMValue signingCertificate;

    // @Valid descends into each listed PEMValue. A null list leaves out the cachain wrapper
    // entirely, while an empty list writes an empty wrapper; entries appear as repeated ca
    // children in list order.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "cachain")
    @XmlElements(
        {
            @XmlElement(
                    name = "ca",
                    type = PEMValue.class) })
    private java.util.List<PEMValue> caChain;

    public PEMValue getSigningCertificate()
    {
        return signingCertificate;
    }

    public void setSigningCertificate( PEMValue signingCertificate )
    {
        this.signingCertificate = signingCertificate;
    }

    public java.util.List<PEMValue> getCaChain()
    {
        return caChain;
    }

    public void setCaChain( java.util.List<PEMValue> caChain )
    {
        this.caChain = caChain;
    }
}
