/*
 * Reads the Description attribute from the manifest of a jar on the system class loader's path,
 * picked by a substring of its URL. It returns "unknown" when no URL matches, the jar has no
 * manifest, or an IOException occurs.
 */
package com.ericsson.utils;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class JarHelper {

    public static String getDescription(String jarFile) {
        String description = "unknown";
        URLClassLoader mainLoader = (URLClassLoader) ClassLoader.getSystemClassLoader();
        try {
            String file = null;
            for (URL url : mainLoader.getURLs()) {
                // There is no break, so when several URLs contain the text the last one wins; for
                // example, "app" matches both app.jar and app-extra.jar.
                if (url.toString().contains(jarFile)) {
                    file = url.getFile();
                }
            }
            if (file != null) {
                JarFile mainJarFile = new JarFile(file);
                Manifest manifest = mainJarFile.getManifest();
                if (manifest != null) {
                    Attributes attributes = manifest.getMainAttributes();
                    // This is null when the manifest lacks the attribute, and that null replaces
                    // "unknown".
                    description = attributes.getValue("Description");
                }
                mainJarFile.close();
            }
        } catch (IOException e) {
           //do nothing
        }
        return description;
    }
}
