package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.http.HttpOperationRequest;
import com.ericsson.lwac.http.HttpOperationResponse;
import com.ericsson.lwac.http.core.HttpBadRequestException;
import com.ericsson.lwac.http.core.HttpMethodNotAllowedException;
import com.ericsson.lwac.http.core.HttpNotFoundException;
import com.ericsson.lwac.http.core.HttpResponseCode;

import jakarta.annotation.Resource;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An abstract base class for all second generation HTTP operations that are implemented through JAX-B XML serialisation.
 * <p>
 * Unlike traditional Http operations the screen operation URLs are handled in a single method on a screen operation interface. The URL
 * is translated into a "sub-path" and the appropriate annotated method is executed. Hence, the screen operation becomes dynamic in the sense
 * that methods available for execution can be dynamically enabled and disabled by the developer of the screen operation implementation.
 * <p>
 * The implementor of this class should specify a nested inner interface that extends an {@link XmlOperation} type where methods are annotated
 * with the annotation {@link DynamicMethod} for each entry point in the operation. For example,
 *
 * <pre>
 * public interface FooOperation extends XmlOperation&lt;FooRequest, FooResponse&gt; {
 *
     &#064;DynamicMethod
     FooResponse bar(FooRequest request);
     FooResponse zoo(FooRequest request);
 * }
 * </pre>
 *
 * The '<code>bar</code>' method will be valid but the '<code>zoo</code>' method will be invalid.
 * <p>
 * A concrete implementation of the screen operation is defined as;
 *
 * <pre>
 * public class FooOperation extends AbstractDynamicXmlOperation&lt;FooRequest, FooResponse, FooOperation.Methods&gt; {
 *
     public interface Methods extends XmlOperation&lt;FooRequest, FooResponse&gt; {
         &#064;DynamicMethod
         FooResponse bar(FooRequest request);
         FooResponse zoo(FooRequest request);
     }

     public FooOperation() {
         super(Methods.class);
     }

     ...
 * }
 * </pre>
 * <p>
 * This implementation is best suited to the implementation of complex requests. For cases that are less complex see {@link AbstractXmlOperation}.
 *
 * @param <Rq> the request entity type.
 * @param <Rs> the response entity type.
 * @param <I>  the inner interface defining the screen operation services.
 */
public abstract class AbstractDynamicXmlOperation<Rq, Rs, I extends XmlOperation<Rq, Rs>> extends AbstractAdvancedXmlOperation {

    /**
     * Both maps are keyed by method name, so overloaded interface methods overwrite each other and
     * the last one returned by getMethods wins.
     */
    private final Map<String, Method> methods = new ConcurrentHashMap<>();

    private final Map<String, HttpResponseCode> responseCodes = new ConcurrentHashMap<>();

    /**
     * Handles inspection of the provided class for {@link DynamicMethod} annotations. See {@link AbstractDynamicXmlOperation} for description of the method.
     *
     * @param clazz the class of the method interface typically specified by the type parameter "I := I extends XmlOperation&lt;Rq, Rs&gt;"
     */
    protected AbstractDynamicXmlOperation(final Class<?> clazz) {
        inspectInterface(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <Rms, Rmq> Rms handle(HttpOperationRequest httpOperationRequest, HttpOperationResponse httpOperationResponse, Rmq request) throws Exception {
        // The instance is resolved lazily on first use through the container, presumably so that
        // calls pass through the EJB proxy and keep their transaction and security behaviour. The
        // check is not synchronised, so concurrent first calls may each resolve it, and the last
        // one wins.
        if (instance == null) {
            instance = (I) applicationContext.getThis();
        }

        Rms response;

        // The first sub-path entry chooses the annotated method. With no sub-path, the call falls
        // back to the interface's generic handle.
        String methodName = httpOperationRequest.getHttpOperationPath().getSubPathEntry(0);

        try {
            switch (httpOperationRequest.getHttpMethod()) {
                case POST: {
                    // The default handle path leaves the response code unchanged and skips the
                    // DynamicMethod lookup.
                    if (methodName == null) {
                        return (Rms) instance.handle((Rq) request);
                    }

                    final Method method = methods.get(methodName);
                    if (method != null) {
                        try {
                            response = (Rms) method.invoke(instance, request);
                            // This sets the status from the annotation, which defaults to HTTP_OK.
                            // It happens only after the invoke returns normally.
                            httpOperationResponse.setHttpResponseCode(responseCodes.get(methodName));
                        } catch (final InvocationTargetException e) {
                            if (e.getTargetException() instanceof Exception) {
                                throw (Exception) e.getTargetException();
                            } else {
                                throw new RuntimeException(e.getTargetException());
                            }
                        }
                    } else {
                        throw new HttpNotFoundException("Method not supported");
                    }

                    break;
                }

                default: {
                    throw new HttpMethodNotAllowedException("HTTP method not supported");
                }
            }
        } catch (final IllegalArgumentException e) {
            throw new HttpBadRequestException("Invalid request", e);
        } catch (final ClassCastException e) {
            throw new HttpBadRequestException("Invalid request type", e);
        }

        return response;
    }

    /**
     * Update the supplied lookup with the values in the interface.
     *
     * @param type the interface to create the lookup.
     */
    private void inspectInterface(final Class<?> type) {
        // Only interface methods are considered, so annotations on the implementing class itself
        // are ignored.
        if (!type.isInterface()) {
            throw new IllegalArgumentException("Must be an interface");
        }

        // getMethods includes inherited public methods, so annotations on superinterfaces are
        // picked up too.
        for (final Method method : type.getMethods()) {
            final DynamicMethod dynamicMethod = method.getAnnotation(DynamicMethod.class);
            if (dynamicMethod != null) {
                methods.put(method.getName(), method);
                responseCodes.put(method.getName(), dynamicMethod.value());
            }
        }
    }

    /**
     * Marks a single screen operation method. The value is the HTTP response code set on success.
     *
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface DynamicMethod {
        /**
         * @return the httpCode
         */
        HttpResponseCode value() default HttpResponseCode.HTTP_OK;
    }

    @Resource
    private ApplicationContext applicationContext;

    private I instance;

}
