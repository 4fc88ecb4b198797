package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.http.HttpOperationRequest;
import com.ericsson.lwac.http.HttpOperationResponse;
import com.ericsson.lwac.http.core.HttpMethodNotAllowedException;

import jakarta.annotation.Resource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Abstract base class of all first generation HTTP operations that are implemented through JAX-B XML serialisation.
 * <p>
 * This implementation is best suited to the implementation of simple requests. For cases that are more complex see {@link AbstractAdvancedXmlOperation} and
 * {@link AbstractDynamicXmlOperation}.
 * <p>
 * This class is broadly equivalent to <code>javax.servlet.http.HttpServlet</code>. It handles the details of the HTTP protocol, leaving subclasses to
 * implement the approach detailed by '<code>XmlOperation.handle(Rq)</code>' method.
 *
 * @param <Rq> the request entity type.
 * @param <Rs> the response entity type.
 */
public abstract class AbstractXmlOperation<Rq, Rs> extends AbstractAdvancedXmlOperation implements XmlOperation<Rq, Rs> {

    /**
     * Constructs the {@link AbstractXmlOperation}
     */
    protected AbstractXmlOperation() {
        // Default constructor
    }

    /**
     * {@inheritDoc} The call to <code>super.getRequestResponseClasses()</code> returns the array with two element: Rq and Rs. Serialization classes can be
     * added manually for example. In this case the code will be like this:
     *
     * <pre>
     * &#064;Override
     * public Class&lt;?&gt;[] getRequestResponseClasses() {
     *     final Class&lt;?&gt;[] helper = super.getRequestResponseClasses();
     *     final Class&lt;?&gt;[] result = Arrays.copyOf(helper, helper.length + 1);
     *     result[helper.length] = SOME_HELPER.class;
     *     return result;
     * }
     * </pre>
     *
     * @return the request/response classes plus <code>typeOfRequest</code> and <code>typeOfResponse</code>
     */
    @Override
    public Class<?>[] getRequestResponseClasses() {
        // This builds the array directly instead of using the interface default. It relies on
        // getRequestClass and getResponseClass resolving from the generic superclass.
        return new Class<?>[] { getRequestClass(), getResponseClass() };
    }

    @SuppressWarnings("unchecked")
    @Override
    public <Rms, Rmq> Rms handle(HttpOperationRequest httpOperationRequest, HttpOperationResponse httpOperationResponse, Rmq request) throws Exception {
        // Every HTTP method other than POST is rejected before the request object is used.
        if (httpOperationRequest.getHttpMethod() != HttpOperationRequest.HttpMethod.POST) {
            throw new HttpMethodNotAllowedException("Only HTTP POST supported");
        }
        // The instance is resolved through the container the first time it is needed. The check is
        // not synchronised, so concurrent first calls may each resolve it, and the last assignment
        // wins.
        if (instance == null) {
            instance = (XmlOperation<Rq, Rs>) applicationContext.getThis();
        }

        return (Rms) instance.handle((Rq) request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<Rq> getRequestClass() {
        // This is cached after the first resolution. It is first called from the base constructor
        // through getRequestResponseClasses.
        if (classRq == null) {
            classRq = (Class<Rq>) getType(TYPE_ARGUMENT_REQUEST);
        }
        return classRq;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<Rs> getResponseClass() {
        if (classRs == null) {
            classRs = (Class<Rs>) getType(TYPE_ARGUMENT_RESPONSE);
        }
        return classRs;
    }

    /**
     * This works only when the runtime class directly extends AbstractXmlOperation with concrete
     * type arguments. An intermediate subclass or a raw type makes the cast to ParameterizedType
     * or the Class cast fail.
     */
    private java.lang.reflect.Type getType(final int typeArgument) {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[typeArgument];
    }

    private static final int TYPE_ARGUMENT_REQUEST = 0;

    private static final int TYPE_ARGUMENT_RESPONSE = 1;

    private Class<Rq> classRq;

    private Class<Rs> classRs;

    @Resource
    private ApplicationContext applicationContext;

    private XmlOperation<Rq, Rs> instance;
}
