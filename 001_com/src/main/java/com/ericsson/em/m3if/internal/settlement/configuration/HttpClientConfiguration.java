/*
 * Holds the connection settings settlement uses for an outbound HTTP client and binds them as a
 * nested XML type, with elements in the propOrder sequence. Four fields have initializers matching
 * their XML defaultValue. An object built with new, or unmarshalled from XML that lacks those
 * elements, therefore starts with protocol TLS, pool size 20, idle time 30 and connection timeout
 * 10. Only the three numbers are NotNull; the string settings may stay null.
 */
package com.ericsson.em.m3if.internal.settlement.configuration;

import com.ericsson.em.m3if.internal.NSConstants;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsURL;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration used by settlement in order to connect to an external entity.
 *
 */
@XmlType(namespace = NSConstants.NS_INTERNAL_SETTLEMENT, name = "", propOrder = { "url", "secureSocketProtocol",
        "clientAlias", "passwordKey", "username", "maxPoolSize", "idleTime", "connectionTimeout" })
@XmlAccessorType(XmlAccessType.FIELD)
public class HttpClientConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    // Length bounds the url to between 8 and 256 characters; for example, a 7-character value is
    // out of range.
    @XmlElement(name = "url")
    @Length(min = 8, max = 256)
    @IsURL
    private String url;

    @XmlElement(name = "securesocketprotocol", defaultValue = "TLS")
    @IsASCIISimpleString
    private String secureSocketProtocol = "TLS";

    @XmlElement(name = "clientalias")
    @IsASCIISimpleString
    private String clientAlias;

    @XmlElement(name = "passwordkey")
    @Length(min = 0, max = 64)
    @IsASCIISimpleString
    private String passwordKey;

    @XmlElement(name = "username")
    @Length(min = 0, max = 64)
    @IsUsername
    private String username;

    // NotNull with Min(0) accepts 0 and any positive value but rejects a negative number or an
    // explicit null. For example, setMaxPoolSize(-1) or setMaxPoolSize(null) fails validation
    // while 0 passes; idleTime and connectionTimeout follow the same rule.
    @XmlElement(name = "maxpoolsize", defaultValue = "20")
    @NotNull
    @Min(0)
    private Integer maxPoolSize = 20;

    @XmlElement(name = "idletime", defaultValue = "30")
    @NotNull
    @Min(0)
    private Integer idleTime = 30;

    @XmlElement(name = "connectiontimeout", defaultValue = "10")
    @NotNull
    @Min(0)
    private Integer connectionTimeout = 10;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSecureSocketProtocol() {
        return secureSocketProtocol;
    }

    // The parameter name differs from the field, but the value is stored as given and replaces the
    // TLS default. IsASCIISimpleString is checked only at validation.
    public void setSecureSocketProtocol(String protocol) {
        this.secureSocketProtocol = protocol;
    }

    public String getClientAlias() {
        return clientAlias;
    }

    public void setClientAlias(String clientAlias) {
        this.clientAlias = clientAlias;
    }

    public String getPasswordKey() {
        return passwordKey;
    }

    public void setPasswordKey(String passwordKey) {
        this.passwordKey = passwordKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(Integer maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public Integer getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(Integer idleTime) {
        this.idleTime = idleTime;
    }

    public Integer getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(Integer connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }
}
