package com.ericsson.lwac;

import com.ericsson.lwac.cli.PasswordReader;
import com.ericsson.lwac.cli.commands.SecretHandler;
import com.ericsson.lwac.deployer.interceptor.InterceptorHelper;
import com.ericsson.lwac.security.HashHandler;
import com.ericsson.lwac.util.SettingsUtils;
import com.ericsson.lwac.versions.VersionFactory;

/**
 * A factory of instances for the general helper classes, where those classes
 * are just implementations of interface which should not be directly exposed to
 * the API user. For example the PasswordReaderImpl class, which is just an
 * implementation of the PasswordReader interface. If an implementation class
 * cannot be loaded or instantiated, null is returned.
 *
 * An example useage of this class is:
 *
 * <pre>
 * PasswordReader pr = ObjectHelperFactory.createPasswordReader();
 * </pre>
 *
 * However you should never write:
 *
 * <pre>
 * // DON'T DO THIS, AS IT REVEALS AN IMPLEMENTATION DETAIL, AND MAY BREAK WHEN
 * // THE IMPLEMENTATION CHANGES
 * PasswordReaderImpl pr = (PasswordReaderImpl) ObjectHelperFactory.createPasswordReader();
 * </pre>
 */
public final class ObjectHelperFactory {

    private ObjectHelperFactory() {
    }

    /**
     * @return a new instance of SettingsUtils
     */
    public static SettingsUtils createSettingsUtils() {
        return (SettingsUtils) create("com.ericsson.lwac.util.SettingsUtilsImpl");
    }

    /**
     * @return a new instance of PasswordReader
     */
    public static PasswordReader createPasswordReader() {
        return (PasswordReader) create("com.ericsson.lwac.cli.PasswordReaderImpl");
    }

    /**
     * @return a new instance of HashHandler
     */
    public static HashHandler createHashHandler() {
        return (HashHandler) create("com.ericsson.lwac.security.HashHandlerImpl");
    }

    /**
     * @return a new instance of InterceptorHelper
     */
    public static InterceptorHelper createInterceptorHelper() {
        return (InterceptorHelper) create("com.ericsson.lwac.deployer.interceptor.InterceptorHelperImpl");
    }

    /**
     * @return a new instance of SecretHandler
     */
    public static SecretHandler createSecretHandler() {
        return (SecretHandler) create("com.ericsson.lwac.cli.commands.SecretHandlerImpl");
    }

    /**
     * @return a new instance of VersionFactory
     */
    public static VersionFactory createVersionFactory() {
        return (VersionFactory) create("com.ericsson.lwac.versions.VersionFactoryImpl");
    }

    private static Object create(final String className) {
        try {
            // The class needs a public no-argument constructor. Each call builds a new instance,
            // and a failure gives null, so each create method may return null.
            return Class.forName(className).newInstance();
        } catch (InstantiationException e) {
            // A class that cannot be instantiated, such as an abstract one, gives null instead of
            // an exception.
            return null;
        } catch (IllegalAccessException e) {
            return null;
        } catch (ClassNotFoundException e) {
            // A missing implementation class gives null. Errors thrown by the constructor or class
            // initialiser are not caught and still propagate.
            return null;
        }

    }
}
