/*
 * Builds, per locale, one ResourceBundle that merges every ValidationMessages bundle it can find:
 * first the application's own, then one per distinct classpath entry. The constructor computes the
 * classpath entries once, keyed by file name. getResourceBundle loads bundles through
 * GetClassLoader, merges them in UrlClassPathAggregateBundle, where the earliest source of a key
 * wins, and caches the result per locale. IteratorEnumeration adapts the merged key set to the
 * Enumeration that ResourceBundle requires.
 */
package com.ericsson.lwac.utilities;

import java.io.File;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Locates validation message resource bundles.
 * <p>
 * A resource bundle found in the classpath of the containing application is added first. Then every classpath entry is
 * searched with its own URL classloader and the bundles found there are aggregated into one view.
 */
public final class UrlClassPathAggregateResourceBundleLocator
{

    private static final Logger logger = LoggerFactory.getLogger(UrlClassPathAggregateResourceBundleLocator.class);

    /**
     * The default bundle used by Hibernate Validator.
     */
    private static final String BUNDLE_NAME = "ValidationMessages";

    /**
     * Classpath entries keyed by their last path segment, in discovery order; that order decides
     * which bundle wins when two define the same key.
     */
    private final Map<String, URL> classPaths;

    private final ConcurrentMap<Locale, ResourceBundle> resourceBundles = new ConcurrentHashMap<>();

    public UrlClassPathAggregateResourceBundleLocator()
    {
        // The LinkedHashMap copy keeps the discovery order, and wrapping it makes the map
        // unchangeable after construction.
        classPaths = Collections.unmodifiableMap(new LinkedHashMap<>(getValidationResources()));
    }

    /**
     * @param locale The locale for which to load a resource bundle. Must not be {@code null}.
     * @return A resource bundle for the given locale. Will be loaded from the {@link #BUNDLE_NAME} resource bundle plus
     *         all additional bundles with the same name found on the classpath. The returned bundle implementation is
     *         immutable and thread-safe.
     */
    public ResourceBundle getResourceBundle(final Locale locale)
    {
        // A cached locale skips all class loading; a miss builds the aggregate once and stores it
        // under that locale.
        ResourceBundle resourceBundle = resourceBundles.get(locale);

        if (resourceBundle == null)
        {
            final List<ResourceBundle> sourceBundles = new ArrayList<>();

            ResourceBundle oneBundle = null;

            //first, try this library's own classloader
            ClassLoader classLoader = GetClassLoader.fromClass(UrlClassPathAggregateResourceBundleLocator.class).run();
            if (classLoader != null)
            {
                // ResourceBundle.getBundle falls back through candidate locales to the base
                // bundle, so loadBundle returns null only when no variant at all is visible to the
                // loader.
                oneBundle = loadBundle(classLoader, locale, " not found by validator classloader");
            }

            //then try context classloader (the two can be different e.g. in an OSGi environment)
            if (oneBundle == null)
            {
                classLoader = GetClassLoader.fromContext().run();
                oneBundle = loadBundle(classLoader, locale, " not found by thread local classloader");
            }

            // The application bundle is added first, so its values take precedence over the same
            // keys found in classpath entries.
            if (oneBundle != null)
            {
                sourceBundles.add(oneBundle);
                logger.debug("{} found in application classpath", BUNDLE_NAME);
            }

            for (final Map.Entry<String, URL> entry : classPaths.entrySet())
            {
                final URL url = entry.getValue();

                // Each URL gets a parentless loader, so a hit means the bundle lives in that entry
                // itself; the application bundle may be found again here, which only adds equal
                // values.
                classLoader = GetClassLoader.fromURL(new URL[] {
                        url
                }).run();

                // Each classpath entry is searched with its own isolated classloader
                oneBundle = loadBundle(classLoader,
                        locale,
                        " not found by URL classloader (" + url.getFile() + ")");

                if (oneBundle != null)
                {
                    sourceBundles.add(oneBundle);
                    logger.debug("{} found by URL classloader ({})", BUNDLE_NAME, url.getFile());
                }
            }

            // An empty source list still yields a valid aggregate with no keys.
            resourceBundle = new UrlClassPathAggregateBundle(sourceBundles);

            resourceBundles.put(locale, resourceBundle);
        }

        return resourceBundle;
    }

    private ResourceBundle loadBundle(final ClassLoader classLoader, final Locale locale,
            final String message)
    {
        ResourceBundle rb = null;
        try
        {
            // Returning null instead of propagating MissingResourceException lets the caller
            // simply try the next loader.
            rb = ResourceBundle.getBundle(BUNDLE_NAME, locale, classLoader);
        }
        catch (final MissingResourceException e)
        {
            logger.trace("{}{}", BUNDLE_NAME, message);
        }
        return rb;
    }

    private static Map<String, URL> getValidationResources()
    {
        final LinkedHashMap<String, URL> resourcePaths = new LinkedHashMap<>();

        // The context loader is tried first and the class's own loader only if there is none; its
        // URLs are used only when it is a URLClassLoader.
        ClassLoader classLoader = GetClassLoader.fromContext().run();
        if (classLoader == null)
        {
            classLoader = GetClassLoader.fromClass(UrlClassPathAggregateResourceBundleLocator.class).run();
        }

        if (classLoader instanceof URLClassLoader)
        {
            final URLClassLoader urlClassLoader = (URLClassLoader) classLoader;
            for (final URL url : urlClassLoader.getURLs())
            {
                final String key = createKey(url.getFile());
                if (!resourcePaths.containsKey(key))
                {
                    resourcePaths.put(key, url);
                }
            }
        }

        // Splits java.class.path on ':' and turns each entry into a file URL; entries whose key is
        // already present are skipped. A failure in createUrl propagates as UncheckedIOException
        // and makes the constructor fail.
        for (final URL classpathEntry : Arrays.stream(System.getProperty("java.class.path")
                        .split(":"))
                .map(UrlClassPathAggregateResourceBundleLocator::createUrl)
                .collect(Collectors.toList()))
        {
            final String key = createKey(classpathEntry.getFile());
            if (!resourcePaths.containsKey(key))
            {
                resourcePaths.put(key, classpathEntry);
            }
        }

        return resourcePaths;
    }

    private static URL createUrl(final String classPathEntry)
    {
        try
        {
            return new File(classPathEntry).toURI().toURL();
        }
        catch (final MalformedURLException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static String createKey(final String filePath)
    {
        // For example "/opt/app/lib/rules.jar" gives "rules.jar", while "/opt/app/classes/" ends
        // in a separator and is kept whole. Two jars with the same file name in different
        // directories share a key, so only the first found is used.
        final int cutIndex = filePath.lastIndexOf(File.separatorChar);
        final int length = filePath.length();

        if (cutIndex < 0 || cutIndex + 1 == length)
        {
            return filePath;
        }
        else
        {
            return filePath.substring(cutIndex + 1, length);
        }
    }

    /**
     * Wraps an arbitrary number of resource bundles and returns a unified view on these. This helps mimicking the
     * behavior of {@code java.util.ResourceBundle.getBundle()} while loading message bundles from several jars.
     */
    public static class UrlClassPathAggregateBundle extends ResourceBundle
    {

        /**
         * Merged entries of all source bundles; a bundle's getKeys also includes keys from its
         * parent chain, so fallback-locale entries are merged too.
         */
        private final Map<String, Object> contents = new HashMap<>();

        public UrlClassPathAggregateBundle(final List<ResourceBundle> bundles)
        {

            // A null list yields an empty bundle.
            if (bundles != null)
            {
                for (final ResourceBundle bundle : bundles)
                {
                    Enumeration<String> keys = bundle.getKeys();
                    while (keys.hasMoreElements())
                    {
                        final String oneKey = keys.nextElement();

                        final Object newValue = bundle.getObject(oneKey);
                        final Object currentValue = contents.get(oneKey);

                        // The first bundle to supply a key keeps it; a later different value is
                        // only logged and an equal one is ignored. If the application bundle maps
                        // a key to "must be set" and a jar maps it to "is required", "must be set"
                        // stays.
                        if (currentValue == null)
                        {
                            contents.put(oneKey, newValue);
                        }
                        else if (!currentValue.equals(newValue))
                        {
                            logger.warn("Key {} already exists with different value current value '{}' new value '{}'",
                                    oneKey,
                                    currentValue,
                                    newValue);
                        }
                    }
                }
            }
        }

        @Override
        public Enumeration<String> getKeys()
        {
            return new IteratorEnumeration<>(contents.keySet()
                    .iterator());
        }

        @Override
        protected Object handleGetObject(@Nonnull final String key)
        {
            // Returning null for an unknown key makes ResourceBundle.getObject throw
            // MissingResourceException, since no parent bundle is set here.
            return contents.get(key);
        }

        public static class IteratorEnumeration<T> implements Enumeration<T>
        {
            private final Iterator<T> source;

            public IteratorEnumeration(final Iterator<T> source)
            {
                if (source == null)
                {
                    throw new IllegalArgumentException("Source must not be null");
                }
                this.source = source;
            }

            @Override
            public boolean hasMoreElements()
            {
                return source.hasNext();
            }

            @Override
            public T nextElement()
            {
                return source.next();
            }
        }
    }

    /**
     * Resolves a class loader in one of three modes chosen by the factory used: a class's defining
     * loader, a new parentless URLClassLoader over copied URLs, or the current thread's context
     * loader. Each run in URL mode creates a new loader.
     */
    public static final class GetClassLoader implements PrivilegedAction<ClassLoader>
    {
        private final Class<?> clazz;
        private final URL[] urls;

        public static GetClassLoader fromContext()
        {
            return new GetClassLoader();
        }

        public static GetClassLoader fromClass(final Class<?> clazz)
        {
            if (clazz == null)
            {
                throw new IllegalArgumentException("Class is null");
            }
            return new GetClassLoader(clazz);
        }

        public static GetClassLoader fromURL(final URL[] urls)
        {
            if (urls == null)
            {
                throw new IllegalArgumentException("URL is null");
            }
            return new GetClassLoader(urls);
        }

        private GetClassLoader()
        {
            clazz = null;
            urls = null;
        }

        private GetClassLoader(final Class<?> clazz)
        {
            this.clazz = clazz;
            urls = null;
        }

        private GetClassLoader(final URL[] urls)

        {
            clazz = null;
            // Cloned so later changes to the caller's array do not alter which URLs the loader
            // sees.
            this.urls = urls.clone();
        }

        @Override
        public ClassLoader run()
        {
            // Class mode is checked first; each constructor sets at most one of clazz and urls, so
            // neither being set means context mode.
            if (clazz != null)
            {
                return clazz.getClassLoader();
            }
            else if (urls != null)
            {
                // A null parent delegates only to the bootstrap ClassLoader,
                // so bundles are loaded from the given URLs alone.
                return new URLClassLoader(urls, null);
            }
            else
            {
                logger.trace("Falling back to Thread.currentThread().getContextClassLoader(), clazz = {}", clazz);
                return Thread.currentThread()
                        .getContextClassLoader();
            }
        }
    }
}
