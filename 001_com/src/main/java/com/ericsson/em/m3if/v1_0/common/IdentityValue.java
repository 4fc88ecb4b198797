package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Represents the value of an actor's identity.
 *
 * An identity consists of an identifier and an Identity type. These are represented on the common
 * format as
 *
 * ID:&lt;identifier&gt;/&lt;IdentityType&gt;
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "identity")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "identity")
public class IdentityValue implements Comparable<IdentityValue>, Serializable, ValueObject {
    private static final long serialVersionUID = 1L;
    /**
     * Case-insensitive, so "id:" is accepted too. The greedy first group runs up to the last "/",
     * e.g. "ID:a/b/USER" gives id "a/b" and type "USER". \w* stops at the first non-word
     * character.
     */
    private static final Pattern PATTERN = Pattern.compile("ID:(.*)/(\\w*)", Pattern.CASE_INSENSITIVE);

    @IsIdentity
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String identityvalue;

    /**
     * No-arg constructor for JAXB, which sets the final field reflectively after construction.
     */
    protected IdentityValue() {
        this.identityvalue = null;
    }

    private IdentityValue(String identity) {
        this.identityvalue = identity;
    }

    public static IdentityValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new IdentityValue(value);
    }

    /**
     * Creates a new Identity
     *
     * @param identifier The identifier
     * @param type The type of identity
     * @return The new Identity, or null if identifier or type is null
     */
    public static IdentityValue valueOf(String identifier, IdentityType type) {
        // A null type becomes a null String, so the overload below returns null.
        return valueOf(identifier, Optional.ofNullable(type).map(IdentityType::name).orElse(null));
    }

    public static IdentityValue valueOf(String identifier, String type) {
        if (identifier == null || type == null) {
            return null;
        }
        // Builds "ID:<identifier>/<type>", e.g. ("46701", "MSISDN") gives "ID:46701/MSISDN".
        return fromString("ID:" + identifier + "/" + type);
    }

    @Override
    public String getValueAsString() {
        return identityvalue;
    }

    /**
     * @return Returns the Id portion of the identity, i.e. the string after "ID:" but before the "/"
     */
    public String getId() {
        // A null value is matched as "" so the pattern fails and "" is returned instead of
        // throwing.
        return getGroup(PATTERN.matcher( identityvalue == null ? "" : identityvalue), 1);
    }

    /**
     * @return Returns the IdentityType portion of the identity, i.e. the string after "/"
     */
    public String getType() {
        return getGroup(PATTERN.matcher( identityvalue == null ? "" : identityvalue), 2);
    }

    /**
     * Uses find(), not matches(), so the pattern may match inside a longer string; if nothing
     * matches the result is "", never null.
     */
    private String getGroup(Matcher matcher, int groupNumber) {
        if(matcher.find()) {
            return matcher.group(groupNumber);
        }else {
            return "";
        }
    }

    public static Optional<String> asString(IdentityValue identity) {
        if (identity == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(identity.getValueAsString());
    }

    @Override
    public String toString() {
        // May return null when built by the no-arg constructor.
        return identityvalue;
    }

    /**
     * Hashes only the raw string, consistent with equals; two identities differing only in "ID:"
     * case are unequal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((identityvalue == null) ? 0 : identityvalue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a subclass instance never equals an IdentityValue.
        if (getClass() != obj.getClass())
            return false;
        IdentityValue other = (IdentityValue) obj;
        if (identityvalue == null) {
            if (other.identityvalue != null)
                return false;
        } else if (!identityvalue.equals(other.identityvalue))
            return false;
        return true;
    }

    @Override
    public int compareTo(IdentityValue o) {
        // Lexicographic, case-sensitive ordering of the raw string; throws NullPointerException if
        // either value is null.
        return identityvalue.compareTo(o.identityvalue);
    }
}
