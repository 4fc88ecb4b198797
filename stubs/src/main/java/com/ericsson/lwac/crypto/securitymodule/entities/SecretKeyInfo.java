// Stand-in for the application container's security module (the container is a host program, not
// in the tree): the description of one secret key.
package com.ericsson.lwac.crypto.securitymodule.entities;

import com.ericsson.lwac.crypto.securitymodule.KeyInfo;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class SecretKeyInfo implements KeyInfo {

    private final String keyDomain;
    private final String alias;
    private final String algorithm;
    private final Date creationDate;
    private final Status status;
    private final String keystore;
}
