package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.HttpOperation;
import com.ericsson.lwac.http.HttpOperationRequest;
import com.ericsson.lwac.http.HttpOperationResponse;

import jakarta.ejb.Local;

/**
 * Defines the interface for generic XML over HTTP screen operations.
 * <p>
 * This is a local J2EE interface definition language (IDL) that defines a single handle method for
 * handling XML over HTTP. The type parameters of the handle method allow
 * for a user defined type to be specified as the request and response types.
 * <p>
 * A JAX-B XML compiler is used to generate the marshaller source code that maps between the Schema defined
 * response and request types and the Java types. A collection of cached JAXB contexts accomplish this
 * transformation to/from the underlying input/output types.
 * <p>
 * For complex operations it is recommended that the {@link AbstractDynamicXmlOperation} is used, there it is
 * possible to implement multiple URL sub-paths through a single implementation.
 */
@Local
public interface AdvancedXmlOperation extends HttpOperation, AdvancedXmlOperationBase {

    /**
     * The generic handle method that can accept arbitrary request types and return arbitrary response types without any explicit depenency.
     * <p>
     * The implementing class must be transactional and it would typically be annotated as follows:
     *
     * <pre>
     * &#064;Stateless
     * &#064;Local(AdvancedXmlOperation.class)
     * &#064;SecurityDomain("")
     * &#064;RolesAllowed("...")
     * &#064;TransactionAttribute(MANDATORY)
     * public class ConcreteXmlOperation extends AbstractAdvancedXmlOperation {
     *      ...
     *
     *      &#064;Override
     *      public &lt;Rms, Rmq&gt; Rms handle(final HttpOperationRequest httpOperationRequest,  final HttpOperationResponse httpOperationResponse, Rmq request)
     *                                   throws Exception {
     *          ...
     *      }
     *
     *      ...
     * }
     * </pre>
     *
     * @param <Rmq>     the request type.
     * @param <Rms>     the response type.
     * @param httpOperationRequest provides context information about the HTTP operation.
     * @param httpOperationResponse the HTTP response of the operation.
     * @param program   the input request program.
     * @return the output response.
     */
    <Rms, Rmq> Rms handle(final HttpOperationRequest httpOperationRequest, final HttpOperationResponse httpOperationResponse, final Rmq program)
            throws Exception;
}
