package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderusername;

import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used to get the response parameters of getAccountHolderUsername. This class contains
 * following parameter. username - it is of the format UsernameString.
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderusernameresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "username" })

/**
 * @category MESSAGE_ATTRIBUTES
 */

public class GetAccountHolderUsernameResponse implements Serializable {

    /**
     * Default serial id for serializable interface.
     */
    private static final long serialVersionUID = 1L;

    // At most 64 characters and must pass IsUsername; no NotNull, so the element may be absent.
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    public GetAccountHolderUsernameResponse() {
        // Default constructor for schema compliance
    }

    /**
     * Logic constructor.
     */
    public GetAccountHolderUsernameResponse(final String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }
}
