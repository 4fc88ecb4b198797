package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.linkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;xs:element name="linkfinancialresourceinformationrequest">
 * &lt;xs:complexType mixed="false">
 * &lt;xs:sequence>
 * &lt;xs:element ref="ns2:fri"/>
 * &lt;xs:element ref="ns1:accountholderidentity" minOccurs="0"/>
 * &lt;xs:element ref="ns1:extension" minOccurs="0"/>
 * &lt;xs:element ref="ns2:currency" minOccurs="0"/>
 * &lt;/xs:sequence>
 * &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "linkfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = {
        "fri", "accountHolderIdentity", "extension", "currency" })
public class LinkFinancialResourceInformationRequest implements Serializable
{
    // Fixed at 1 so that serialized forms stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    
    /**
     * The wallet identity composing of bank domain name and wallet identity that will be used to distinguish this wallet from
     * other wallets.
     * 
     * <pre>
     * &lt;xs:element name="fri"  type="ns2:FRIValue" />
     * </pre>
     */
    @Valid
    @NotNull
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;
    
    /**
     * The optional account holder identity.
     * 
     * <pre>
     * &lt;xs:element name="accountholderidentity" type="ns1:IdentityValue"/>
     * </pre>
     */
    @Valid
    @XmlElement(name = "accountholderidentity")
    private IdentityValue accountHolderIdentity;
    
    /**
     * Contains generic additional properties that are provider or bank deployment specific.
     * 
     * <pre>
     * &lt;xs:element name="extension" type="ns1:ExtensionType"/>
     * </pre>
     */
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;
    
    /**
     * Default currency of the wallet.
     * 
     * <pre>
     * &lt;xs:element name="currency" type="ns2:CurrencyCode"/>
     * </pre>
     */
    @Valid
    @XmlElement(name = "currency")
    private CurrencyCode currency;
    
    /**
     * 
     * @return {@link #fri}
     */
    public FRIValue getFri()
    {
        return fri;
    }
    
    // Only fri is required; the other three elements may stay null and are then left out of the
    // XML, while a null fri fails the NotNull check.
    public void setFri(FRIValue fri)
    {
        this.fri = fri;
    }
    
    /**
     * 
     * @return {@link #accountHolderIdentity}
     */
    public IdentityValue getAccountHolderIdentity()
    {
        return accountHolderIdentity;
    }
    
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity)
    {
        this.accountHolderIdentity = accountHolderIdentity;
    }
    
    /**
     * 
     * @return {@link #extension}
     */
    public ExtensionType getExtension()
    {
        return extension;
    }
    
    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }
    
    /**
     * 
     * @return {@link #currency}
     */
    public CurrencyCode getCurrency()
    {
        return currency;
    }
    
    public void setCurrency(CurrencyCode currency)
    {
        this.currency = currency;
    }
}
