/*
 * Immutable wrapper for PEM text that JAXB writes as the plain text content of its element, with
 * equality, hashing and ordering based on that text. The no-argument constructor leaves the text
 * null.
 */
package com.ericsson.em.m3if.messagesigning.v1_0.common;

import com.ericsson.em.validators.IsPrivacyEnhancedMail;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/messagesigning/v1_0/common",
        name = "pemvalue")
public class PEMValue implements Comparable<PEMValue>, Serializable
{
    private static final long serialVersionUID = 1L;

    @IsPrivacyEnhancedMail
    @NotBlank
    @XmlValue
    private final String encoded;

    public PEMValue()
    {
        this.encoded = null;
    }
    
    public PEMValue(String pem)
    {
        this.encoded = pem;
    }

    public static PEMValue fromString(String str)
    {
        return new PEMValue(str);
    }

    /**
     * Null text hashes to 31 (31 * 1 + 0); otherwise the result is 31 plus the string's hash, so
     * equal values always hash alike.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( encoded == null ) ? 0 : encoded.hashCode() );
        return result;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Exact class comparison, so a subclass instance never equals a PEMValue with the same
        // text.
        if ( getClass() != obj.getClass() )
            return false;
        PEMValue other = (PEMValue) obj;
        if ( encoded == null )
        {
            if ( other.encoded != null )
                return false;
        }
        else if ( !encoded.equals( other.encoded ) )
            return false;
        return true;
    }

    /**
     * Plain String order on the encoded text; a null on either side throws NullPointerException.
     */
    @Override
    public int compareTo( PEMValue o )
    {
        return encoded.compareTo( o.encoded );
    }

    @Override
    public String toString()
    {
        return encoded;
    }

    public String getEncoded()
    {
        return encoded;
    }

}
