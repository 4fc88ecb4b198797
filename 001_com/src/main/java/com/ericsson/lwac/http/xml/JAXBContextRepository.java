package com.ericsson.lwac.http.xml;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * This utility class offers cached construction of JAXBContext, Marshaller and Unmashaller. Creating each of these three objects is very expensive both in
 * terms of time and memory use and should only be done when necessary.
 *
 */
public final class JAXBContextRepository {
    private JAXBContextRepository() {
    }

    private static final Logger logger = LoggerFactory.getLogger(JAXBContextRepository.class);

    private static final Map<Class<?>, LazyEntry<JAXBContext>> cachedContext = new ConcurrentHashMap<>();

    private static final ExecutorService loadService = Executors.newSingleThreadExecutor();

    /**
     * The method loading in advance all required items in JAXBContext caching strategy.
     *
     * @param owningClass
     *            the service for which XML marshalling/unmarshalling must be preloaded
     * @param requestClass
     *            the request class
     * @param responseClass
     *            the response class
     */
    public static void registerContext(final Class<?> owningClass, final Class<?> requestClass, final Class<?> responseClass) {
        final List<Class<?>> classes = new LinkedList<>();
        if (requestClass != null) {
            classes.add(requestClass);
        }
        if (responseClass != null) {
            classes.add(responseClass);
        }
        registerContext(owningClass, classes);
    }

    /**
     * The method loading in advance all required items in JAXBContext caching strategy.
     *
     * @param owningClass
     *            the service for which XML marshalling/unmarshalling must be preloaded
     * @param classes
     *            the request and response classes
     */
    public static void registerContext(final Class<?> owningClass, final List<Class<?>> classes) {
        // The check and the put are not atomic. Concurrent registration may replace the entry, and
        // the background load may then run on the newer entry. Only the first registration per
        // class counts, so later changes to the class list are ignored.
        if (!cachedContext.containsKey(owningClass)) {
            cachedContext.put(owningClass, new LazyEntry<>(() -> {
                try {
                    return JAXBContext.newInstance(classes.toArray(new Class<?>[0]));
                } catch (final JAXBException e) {
                    logger.error("Could not load request or response class", e);
                    // A failure leaves the value null, so the entry retries on every later access.
                    // Create calls then fail with a NullPointerException.
                    return null;
                }
            }));
            // The context is built eagerly on a single background thread. Callers that arrive
            // earlier block in get until it is ready.
            loadService.submit(() -> cachedContext.get(owningClass).load());
        }
    }

    /**
     * Create a {@link Unmarshaller} for the given request type.
     * 
     * @param clazz
     *            the owning class
     * @return the unmarshaller
     * @throws JAXBException
     */
    public static Unmarshaller createUnmarshallerFor(final Class<?> clazz) throws JAXBException {
        // If the owning class was never registered, cachedContext.get returns null and this throws
        // a NullPointerException.
        return Objects.requireNonNull(cachedContext.get(clazz).get()).createUnmarshaller();
    }

    /**
     * Create an XML source from the inputstream, to be read by an {@link Unmarshaller}
     * 
     * @param inputStream
     *            the xml inputstream
     * @return the xml source
     */
    public static Source createXmlSource(final InputStream inputStream) {
        // If the parser cannot be created, the error is logged and null is returned. The
        // unmarshaller then fails on the null source.
        Source xmlSource = null;
        try {
            xmlSource = new SAXSource(parserFactory.newSAXParser().getXMLReader(), new InputSource(inputStream));
        } catch (SAXException | ParserConfigurationException e) {
            logger.error("Could not create new SAX parser", e);
        }
        return xmlSource;
    }

    /**
     * Create a {@link Marshaller} for the given response type
     * 
     * @param clazz
     *            the owning class
     * @return the {@link Marshaller}
     * @throws JAXBException
     */
    public static Marshaller createMarshallerFor(final Class<?> clazz) throws JAXBException {
        return Objects.requireNonNull(cachedContext.get(clazz).get()).createMarshaller();
    }

    private static SAXParserFactory parserFactory = createParserFactory();

    private static SAXParserFactory createParserFactory() {
        final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        try {
            // Rejecting DOCTYPE declarations blocks external entities and entity expansion in
            // request bodies. If the feature is unsupported, that is only logged and the parser
            // stays permissive.
            saxParserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            saxParserFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
        } catch (ParserConfigurationException | SAXNotRecognizedException | SAXNotSupportedException e) {
            logger.error("Could not set features on SAXParserFactory", e);
        }
        saxParserFactory.setNamespaceAware(true);
        saxParserFactory.setValidating(false);
        saxParserFactory.setXIncludeAware(false);
        return saxParserFactory;
    }

    private static final class LazyEntry<T> {
        private final Lock lock = new ReentrantLock();

        private final Supplier<T> supplier;

        /**
         * The field is volatile, so a value seen by the unlocked null check is fully constructed.
         * A thread that still sees null takes the lock and re-checks, which is harmless.
         */
        private volatile T value;

        private LazyEntry(final Supplier<T> supplier) {
            this.supplier = supplier;
        }

        public T get() {
            load();
            return value;
        }

        void load() {
            // This is double-checked locking. A null result is never cached, so the supplier runs
            // again on the next call.
            if (value == null) {
                lock.lock();
                try {
                    if (value == null) {
                        value = supplier.get();
                    }
                } finally {
                    lock.unlock();
                }
            }
        }
    }
}
