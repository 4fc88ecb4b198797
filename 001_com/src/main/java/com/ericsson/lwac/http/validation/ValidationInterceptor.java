/*
 * Runs Bean Validation on the arguments of interface methods marked with Validate before they are
 * invoked, and turns any violations into a ValidationException keyed by XML names. At construction
 * the interceptor helper scans the bean and its interfaces and reports each annotation back
 * through onAnnotationFound, which collects the marked interface methods. before() then validates
 * each argument, element by element for collections and object arrays, and throws at the first
 * argument that has violations. Property paths are turned by reflection into the names set by the
 * JAXB annotations on the violating fields, falling back to the raw path when a field cannot be
 * found.
 */
package com.ericsson.lwac.http.validation;

import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.deployer.AnnotationListener;
import com.ericsson.lwac.deployer.interceptor.Interceptor;
import com.ericsson.lwac.deployer.interceptor.InterceptorException;
import com.ericsson.lwac.deployer.interceptor.InterceptorHelper;
import com.ericsson.lwac.utilities.UrlClassPathResourceMessageInterpolator;

import jakarta.validation.Configuration;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Path;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executes the built in validation in a validation operation interceptor.
 */
public class ValidationInterceptor implements Interceptor<Void>, AnnotationListener {

    private static final Logger log = LoggerFactory.getLogger(ValidationInterceptor.class);
    /**
     * Written while annotations are reported and read on every intercepted call; a copy-on-write
     * set suits this write-rarely, read-often use.
     */
    private final Set<Method> validationMethods = new CopyOnWriteArraySet<>();
    /**
     * One validator shared by all instances, created once in the static block with the classpath
     * message interpolator so constraint messages are resolved through it.
     */
    private final static Validator validator;

    static {
        final Configuration<?> config = Validation.byDefaultProvider().configure();
        config.messageInterpolator(new UrlClassPathResourceMessageInterpolator());
        final ValidatorFactory factory = config.buildValidatorFactory();
        validator = factory.getValidator();
    }

    public ValidationInterceptor(final Class<?> beanClass, final List<Class<?>> interfaceClasses)
            throws NoSuchMethodException {
        final InterceptorHelper interceptorHelper = ObjectHelperFactory.createInterceptorHelper();
        // Passing this object as the listener is what fills validationMethods; before() checks
        // nothing for methods that are not reported here.
        interceptorHelper.processAnnotations(beanClass, interfaceClasses, this);
    }

    @Override
    public Optional<Void> before(final Method method, final Object... arguments) throws InterceptorException {
        // The lookup uses the interface Method recorded in onAnnotationFound, so the Method passed
        // in must be that interface method for any validation to happen.
        if (validationMethods.contains(method)) {
            ValidationException exc = null;
            for (final Object argument : arguments) {
                // All failing elements of one collection add to the same exception, each under its
                // own "[index]." prefix; index counts every element, whether it passes or not.
                if (argument instanceof Collection) {
                    int index = 0;
                    final Collection<?> collArg = (Collection<?>) argument;
                    for (final Object argVal : collArg) {
                        final Set<ConstraintViolation<Object>> violations = validator.validate(argVal);
                        if (!violations.isEmpty()) {
                            exc = constructException(exc, argument, violations, index);
                        }
                        index++;
                    }
                } else if (argument instanceof Object[]) {
                    int index = 0;
                    final Object[] arrArg = (Object[]) argument;
                    for (final Object argVal : arrArg) {
                        final Set<ConstraintViolation<Object>> violations = validator.validate(argVal);
                        if (!violations.isEmpty()) {
                            exc = constructException(exc, argument, violations, index);
                        }
                        index++;
                    }
                } else {
                    final Set<ConstraintViolation<Object>> violations = validator.validate(argument);
                    if (!violations.isEmpty()) {
                        // exc is always null at this point, since any earlier failure was thrown
                        // at the end of its own argument's iteration.
                        exc = constructException(argument, violations);
                    }
                }
                // Checked after each argument, so only the first argument with violations is
                // reported and later arguments are not validated.
                if (exc != null) {
                    throw exc;
                }
            }
        }
        return Optional.empty();
    }

    private ValidationException constructException(final Object argument,
                                                   final Set<ConstraintViolation<Object>> violations) {
        // An index of -1 means the property names get no "[n]." prefix.
        return constructException(null, argument, violations, -1);
    }

    private ValidationException constructException(final ValidationException exception,
                                                   final Object argument,
                                                   final Set<ConstraintViolation<Object>> violations,
                                                   final int index) {
        ValidationException exc = exception;
        if (exc == null) {
            // For a collection or array argument this names the container class, e.g. "ArrayList",
            // not the element class.
            final String errorMessage = String.format("Request: %s violates constraints!", argument.getClass().getSimpleName());
            exc = new ValidationException(errorMessage);
        }
        for (final ConstraintViolation<?> cv : violations) {
            // Each entry key is the optional element prefix plus the XML path, e.g. "[2].name",
            // mapped to the violation's interpolated message.
            final StringBuilder propertyName = new StringBuilder(64);
            if (index >= 0) {
                propertyName.append("[");
                propertyName.append(index);
                propertyName.append("].");
            }
            propertyName.append(findXmlElementName(cv));
            final String propertyNameString = propertyName.toString();

            exc.getArguments().put(propertyNameString, cv.getMessage());
        }
        return exc;
    }

    @Override
    public void onAnnotationFound(final Class<?> beanClass, final Method beanMethod, final Method interfaceMethod,
                                  final Annotation annotation) {
        if (annotation instanceof Validate) {
            // Records the interface method rather than the bean method, because before() is looked
            // up by interface methods.
            validationMethods.add(interfaceMethod);
        }
    }

    private String findXmlElementName(final ConstraintViolation<?> violation) {
        String xmlPathString;
        try {
            final Object rootBean = violation.getRootBean();
            final Class<?> beanClass = rootBean.getClass();
            final Path propertyPath = violation.getPropertyPath();
            xmlPathString = buildFromPropertyPath(beanClass, propertyPath);
        } catch (NoSuchFieldException e) {
            xmlPathString = violation.getPropertyPath().toString();
        } catch (SecurityException e) {
            xmlPathString = violation.getPropertyPath().toString();
            log.warn("Not allowed to locate the violating field '" + violation.getPropertyPath().toString() +
                             "' in '" + violation.getRootBean().getClass().getCanonicalName() + "'", e);
        }
        return xmlPathString;
    }

    /**
     * Walks the path nodes while tracking the class that owns the next field. E.g. path
     * items[1].name on a bean whose field items is a List<Item> with XmlElementWrapper name
     * "itemList": the first node appends "itemList" and moves on to Item; the second node is in an
     * iterable, so "[1]." is appended, then the XML name of Item's field name, giving
     * "itemList[1].name".
     */
    private String buildFromPropertyPath(final Class<?> beanClass, final Path propertyPath)
            throws NoSuchFieldException, SecurityException {
        final StringBuilder builder = new StringBuilder(64);
        boolean first = true;
        Class<?> workingBeanClass = beanClass;
        for (final Path.Node node : propertyPath) {
            final String nodeName = node.getName();
            // Nodes without a name add nothing, but first is still cleared below.
            if (nodeName != null) {
                if (!first) {
                    if (node.isInIterable()) {
                        builder.append('[');
                        if (node.getIndex() != null) {
                            builder.append(node.getIndex());
                        } else if (node.getKey() != null) {
                            builder.append(node.getKey());
                        }
                        builder.append(']');
                    }
                    builder.append('.');
                }
                // A node name in brackets is treated as a comma-separated list of field names on
                // the current class.
                if (nodeName.startsWith("[")) {
                    // arrays doesn't look like "arrayName" which is the preference,
                    // so let's figure out the attributes from the list...
                    builder.append(lookupArray(workingBeanClass, nodeName));
                } else {
                    final Field field = workingBeanClass.getDeclaredField(node.getName());

                    // An XmlValue field holds the text of its parent element, so the trailing dot
                    // is removed and the path stops at the parent; right after an index ("].") the
                    // field's own name is appended instead.
                    if (field.getAnnotation(XmlValue.class) != null && !builder.toString().endsWith("].")) {
                        // The field is annotated as @XmlValue, which means
                        // the value of the field is the "message" of the parent field.
                        // Jump back one step.
                        builder.replace(builder.length() - 1, builder.length(), "");
                    } else {
                        builder.append(lookupXmlName(field));
                    }

                    final Type type = field.getGenericType();
                    // For a generic field the first type argument becomes the owner of the next
                    // node, as with List<Item>; it must be a plain class for this cast to succeed.
                    if (type instanceof ParameterizedType) {
                        final ParameterizedType pType = (ParameterizedType) type;
                        workingBeanClass = (Class<?>) pType.getActualTypeArguments()[0];
                    } else {
                        workingBeanClass = field.getType();
                    }
                }
            }

            first = false;
        }
        return builder.toString();
    }

    private String lookupArray(final Class<?> beanClass, final String nodeName) {
        final StringBuilder builder = new StringBuilder(64);
        // Strips the outer brackets and splits on commas without trimming, so "[first,last]"
        // yields first and last, while "[a, b]" yields " b", which is not found and is written
        // lower-cased with a warning.
        final String[] variables = nodeName.substring(1, nodeName.length() - 1).split("[,]");
        boolean first = true;
        builder.append('[');
        for (final String variable : variables) {
            if (!first) {
                builder.append(',');
            }
            try {
                final Field f = beanClass.getDeclaredField(variable);
                builder.append(lookupXmlName(f));
            } catch (NoSuchFieldException | SecurityException e) {
                builder.append(variable.toLowerCase());
                log.warn("Variable not found in ValidationInterceptor: {}", variable);
            }
            first = false;
        }
        builder.append(']');
        return builder.toString();
    }

    /**
     * The wrapper name wins, then the element name, then the attribute name, as set on the
     * annotation, including its default when no name is given; without any of these the
     * lower-cased Java field name is used.
     */
    private String lookupXmlName(final Field f) {
        final XmlElementWrapper xmlElementWrapper = f.getAnnotation(XmlElementWrapper.class);
        final XmlElement xmlElement = f.getAnnotation(XmlElement.class);
        final XmlAttribute xmlAttribute = f.getAnnotation(XmlAttribute.class);
        if (xmlElementWrapper != null) {
            return xmlElementWrapper.name();
        } else if (xmlElement != null) {
            return xmlElement.name();
        } else if (xmlAttribute != null) {
            return xmlAttribute.name();
        }
        return f.getName().toLowerCase();
    }

}
