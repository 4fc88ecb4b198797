package com.ericsson.lwac.http;

import com.ericsson.lwac.net.http.HttpMessageProtocol;

import java.util.List;

/**
 * An HTTP service entry bean.
 * <br>This is the HTTP service entry bean with its interface specified.
 * It allows a single access point to all provided HTTP operations and supports protocol versioning.
 */
public interface HttpOperationService extends HttpMessageProtocol {

    /**
     * Provides information about the registered HTTP operations in the service.
     *
     * @return A list of {@link OperationClassInfo} representing the service's operations.
     */
    List<OperationClassInfo> getOperationClassInfo();

    /**
     * Registers the HTTP operations of the given container.
     *
     * @param httpOperationContainer       the HTTP operation container where to register the HTTP operations.
     */
    void registerOperationContainer(HttpOperationContainer httpOperationContainer);

    /**
     * Sets the version resolver to use.
     *
     * @param versionResolverClassName name of the version resolver class.
     */
    void setVersionResolverName(String versionResolverClassName);

    /**
     * Sets the HTTP operation request interceptor to use.
     *
     * @param requestInterceptorName name of the request interceptor class.
     */
    void setRequestInterceptorName(String requestInterceptorName);

    /**
     * Sets the HTTP operation response interceptor to use.
     *
     * @param responseInterceptorName name of the response interceptor class.
     */
    void setResponseInterceptorName(String responseInterceptorName);

    /**
     * Adds a new HTTP operation.
     *
     * @param op an instance of the operation class that implements the {@link HttpOperation} interface.
     */
    void registerHttpOperation(HttpOperation op);

}
