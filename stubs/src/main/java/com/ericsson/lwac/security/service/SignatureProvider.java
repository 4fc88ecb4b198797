// Stand-in for the application container's security API (the container is a host program, not in the tree):
// what gives signatures for signing and verifying, registered with SecurityService.
package com.ericsson.lwac.security.service;

import java.security.Signature;

public interface SignatureProvider {

    Signature getInitializedSignature(String algorithm, String keyStoreName);

    String getRsaSignerProviderName();

    Signature getInitializedSignatureForVerification(String signatureAlgorithm, String rsaSignerProviderName);
}
