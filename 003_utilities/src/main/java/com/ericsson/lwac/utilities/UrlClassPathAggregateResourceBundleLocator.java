/*
 * Builds one merged ValidationMessages resource bundle per locale from every copy of that bundle
 * reachable by the context class loader and by each class path entry. The constructor collects the
 * class path entries once, keyed by their last path segment. getResourceBundle then loads the
 * bundle through the context loader and through one isolated loader per entry, and merges the
 * results in that order, with the first value of a key winning. The merged bundle is cached per
 * locale. GetClassLoader supplies the loaders, and IteratorEnumeration adapts the merged key set
 * for ResourceBundle.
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
 * UrlClassPathAggregateResourceBundleLocator
 *
 * This class aggregates EVERY single ValidationMessages.properties from EVERY jar (and folder)
 * for the URLClassPath of the classloader.
 *
 * If a key exists in more than one bundle, the value from the first bundle is kept.
 * Logging will tell you if 2 keys exist with different content.
 *
 * NOTE: this does not extend the ResourceBundleLocator implementation
 */
public final class UrlClassPathAggregateResourceBundleLocator {

    private static final Logger logger = LoggerFactory.getLogger(UrlClassPathAggregateResourceBundleLocator.class);

    private static final String BUNDLE_NAME = "ValidationMessages";

    private final Map<String, URL> classPaths;
    /**
     * Merged bundles are built on the first request for a locale and reused for the life of this
     * locator, so entries added to the class path later are not seen.
     */
    private final ConcurrentMap<Locale, ResourceBundle> resourceBundles = new ConcurrentHashMap<>();

    public UrlClassPathAggregateResourceBundleLocator() {

        // The entries are fixed at construction. The LinkedHashMap copy keeps discovery order,
        // which decides whose value wins in the merge.
        classPaths = Collections.unmodifiableMap(new LinkedHashMap<String, URL>(getValidationResources()));
    }

    public ResourceBundle getResourceBundle(Locale locale) {

        ResourceBundle resourceBundle = resourceBundles.get(locale);

        if (resourceBundle == null) {

            List<ResourceBundle> sourceBundles = new ArrayList<ResourceBundle>();
            ClassLoader classLoader = GetClassLoader.fromContext().run();
            ResourceBundle oneBundle = null;

            if (classLoader != null) {
                // ResourceBundle.getBundle applies its usual locale fallback, so the bundle found
                // may be less specific, down to the base ValidationMessages.properties. A complete
                // miss is logged at trace and yields null.
                oneBundle = loadBundle(classLoader, locale, " not found by validator classloader");
            }

            if (oneBundle == null) {

                ClassLoader aClassLoader = GetClassLoader.fromContext().run();
                oneBundle = loadBundle(aClassLoader, locale, " not found by thread local classloader");
            }

            // The context loader's bundle goes first, so its values take precedence over every
            // per-entry bundle.
            if (oneBundle != null) {

                sourceBundles.add(oneBundle);
                logger.debug("{} found in application classpath", BUNDLE_NAME);
            }

            for (Map.Entry<String, URL> entry : classPaths.entrySet()) {

                URL url = entry.getValue();
                // Each entry gets its own loader, so a bundle is found there only if that jar or
                // folder holds it. A bundle also found by the context loader merges without a
                // warning, because its values are equal.
                classLoader = GetClassLoader.fromURL(new URL[]{url}).run();
                oneBundle = loadBundle(classLoader, locale, " not found by URL classloader (" + url.getFile() + ")");

                if (oneBundle != null) {

                    sourceBundles.add(oneBundle);
                    logger.debug("{} found by URL classloader ({})", BUNDLE_NAME, url.getFile());
                }
            }

            resourceBundle = new UrlClassPathAggregateBundle(sourceBundles);
            resourceBundles.put(locale, resourceBundle);
        }

        return resourceBundle;
    }

    private ResourceBundle loadBundle(ClassLoader classLoader, Locale locale, String message) {

        ResourceBundle rb = null;

        try {

            rb = ResourceBundle.getBundle(BUNDLE_NAME, locale, classLoader);
        } catch (MissingResourceException e) {

            logger.trace("{}{}", BUNDLE_NAME, message);
        }

        return rb;
    }

    /**
     * Fills the map in two passes, first the loader's own URLs and then java.class.path. Any entry
     * whose key is already taken is skipped, so the earlier URL wins.
     */
    private static Map<String, URL> getValidationResources() {

        LinkedHashMap<String, URL> resourcePaths = new LinkedHashMap<String, URL>();
        ClassLoader classLoader = GetClassLoader.fromContext().run();

        //Try local class loader
        if (classLoader == null) {

            classLoader = GetClassLoader.fromClass(UrlClassPathAggregateResourceBundleLocator.class).run();
        }

        // A loader that is not a URLClassLoader adds nothing here, which leaves only the
        // java.class.path entries.
        if (classLoader instanceof URLClassLoader) {

            URLClassLoader urlClassLoader = (URLClassLoader) classLoader;

            for (URL url : urlClassLoader.getURLs()) {

                String key = createKey(url.getFile());

                //Prefer the first url
                if (!resourcePaths.containsKey(key)) {

                    resourcePaths.put(key, url);
                }
            }
        }

        // Entries are split on ':' and each one is turned into an absolute file URL.
        for (URL classpathEntry : Arrays.stream(System.getProperty("java.class.path").split(":"))
                .map(UrlClassPathAggregateResourceBundleLocator::createUrl)
                .collect(Collectors.toList())) {

            String key = createKey(classpathEntry.getFile());

            //Prefer the first url
            if (!resourcePaths.containsKey(key)) {

                resourcePaths.put(key, classpathEntry);
            }
        }

        return resourcePaths;
    }

    private static URL createUrl(String classPathEntry) {

        try {

            // File.toURI resolves a relative entry against the working directory. It appends a
            // trailing slash when the entry is an existing directory, which makes createKey keep
            // the full path for folders.
            return new File(classPathEntry).toURI().toURL();
        } catch (MalformedURLException e) {

            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the text after the last separator, so "/opt/app/lib/core.jar" gives "core.jar", and
     * two jars with that name in different folders share one key. A path that ends in the
     * separator, such as "/opt/app/classes/", is returned whole.
     */
    private static String createKey(String filePath) {

        int cutIndex = filePath.lastIndexOf(File.separatorChar);
        int length = filePath.length();

        if (cutIndex < 0 || (cutIndex + 1) == length) {

            return filePath;
        }

        return filePath.substring(cutIndex + 1, length);
    }


    /**
     * ResourceBundle implementation which aggregates different bundles
     */
    public static class UrlClassPathAggregateBundle extends ResourceBundle {

        /**
         * Maps each merged key to its value. It is filled once in the constructor and not changed
         * afterwards.
         */
        private final Map<String, Object> contents = new HashMap<String, Object>();

        public UrlClassPathAggregateBundle(List<ResourceBundle> bundles) {

            if (bundles != null) {

                for (ResourceBundle bundle : bundles) {

                    Enumeration<String> keys = bundle.getKeys();

                    while (keys.hasMoreElements()) {

                        String oneKey = keys.nextElement();
                        Object newValue = bundle.getObject(oneKey);
                        Object currentValue = contents.get(oneKey);

                        // The first bundle wins. A later value for the same key is ignored, and a
                        // warning is logged only when the two values differ.
                        if (currentValue == null) {

                            contents.put(oneKey, newValue);
                        }
                        else if (!currentValue.equals(newValue)) {

                            logger.warn("Key {} already exists with different value current value '{}' new value '{}'",
                                        oneKey, currentValue, newValue);
                        }
                    }
                }
            }
        }

        @Override
        public Enumeration<String> getKeys() {

            return new IteratorEnumeration<String>(contents.keySet().iterator());
        }

        /**
         * Returns null for an unknown key. No parent bundle is set, so ResourceBundle.getObject
         * then throws MissingResourceException.
         */
        @Override
        protected Object handleGetObject(@Nonnull String key) {

            return contents.get(key);
        }

        /**
         * Enumeration facade implementation for a source iterator
         */
        public static class IteratorEnumeration<T> implements Enumeration<T> {

            private final Iterator<T> source;

            public IteratorEnumeration(Iterator<T> source) {

                if (source == null) {

                    throw new IllegalArgumentException("Source must not be null");
                }

                this.source = source;
            }

            @Override
            public boolean hasMoreElements() {

                return source.hasNext();
            }

            @Override
            public T nextElement() {

                return source.next();
            }
        }
    }


    /**
     * Utilities for getting classloaders
     */
    public static final class GetClassLoader implements PrivilegedAction<ClassLoader> {

        /**
         * At most one of clazz and urls is non-null. When both are null, run() falls back to the
         * thread's context class loader.
         */
        private final Class<?> clazz;
        private final URL[] urls;

        public static GetClassLoader fromContext() {
            return new GetClassLoader();
        }

        public static GetClassLoader fromClass(Class<?> clazz) {

            if (clazz == null) {
                throw new IllegalArgumentException("Class is null");
            }

            return new GetClassLoader(clazz);
        }

        public static GetClassLoader fromURL(URL[] urls) {

            if (urls == null) {
                throw new IllegalArgumentException("URL is null");
            }

            return new GetClassLoader(urls);
        }

        private GetClassLoader() {

            this.clazz = null;
            this.urls = null;
        }

        private GetClassLoader(Class<?> clazz) {

            this.clazz = clazz;
            this.urls = null;
        }

        private GetClassLoader(URL[] urls) {

            this.clazz = null;
            // The array is cloned, so later changes to the caller's array do not alter the loader
            // that run() builds.
            this.urls = urls.clone();
        }

        @Override
        public ClassLoader run() {

            if (clazz != null) {
                return clazz.getClassLoader();
            }


            if (urls != null) {

                // A null parent limits delegation to the bootstrap loader, which isolates this
                // entry from the application class path. Each call creates a new loader.
                return new URLClassLoader(urls, null);
            }


            logger.trace("Falling back to Thread.currentThread().getContextClassLoader(), clazz = {}", clazz);
            return Thread.currentThread().getContextClassLoader();
        }
    }
}
