// Stand-in for the application container's HTTP message-signing API (the container is a host
// program, not in the tree): checks the signature of a request and signs the response to it.
package com.ericsson.lwac.http.security;

import com.ericsson.lwac.http.HttpOperationBase;
import com.ericsson.lwac.net.http.core.security.SigningChallenge;

public interface ServerSignerProvider {

    SigningChallenge verifyMessage(ServerRequestWrapper request, HttpOperationBase operation);

    void signMessage(ServerResponseWrapper response, HttpOperationBase operation, SigningChallenge challenge);
}
