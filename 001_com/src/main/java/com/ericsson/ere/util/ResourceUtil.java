package com.ericsson.ere.util;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.Collections;
import java.util.List;

public class ResourceUtil
{
	private ResourceUtil()
	{
	}

	/**
	 * This method is designed to help locate resources within the same path as a given class's "code source location"
	 * (e.g. jar file that the class is found in).  This would be useful when including a resource with a jar, and we don't know the jar
	 * name specifically.  Returning the
	 * "closest" resource doesn't guarantee that the resource returned is the intended one, rather simply that it is the one found closest
	 * to the code source location.  Callers should determine if the resulting URL is suitable for their purved purpose.  This works by
	 * returning the URL from Class.getResources( ) that it is a sub-path of (i.e. the returned URL would be 'bigger'  postfixed or appended to)
	 * getCodeSource().getLocation()
	 * 
	 * <pre>
	 * For example:
	 * URL[] paths = {} 
	 * {
	 * 	"jar:file:///path/foo.jar!/deep_path/foo.resource"
	 * 	"jar:file:///path/foo.jar!/meta/foo.resource" 
	 * }
	 * </pre>
	 * 
	 * - When searching for foo.resource with a class from foo.jar the result would be:
	 * <pre>
	 * "jar:file:///path/foo.jar!/deep_path/foo.resource"
	 * </pre>
	 * <p>
	 * <b>Note:</b> If no code source is available (e.g. for dynamically included code...) an illegal argument exception will be thrown.
	 * 
	 * @param clazz
	 *        the class we are looking for a resource with respect to
	 * @param resourceName
	 *        the resource we are looking for
	 * @return the resource that exists on that classes class loader anywhere during a lookup, and is the closest to the class's code source (if it exists),
	 *         null if no resource exists
	 * @throws IOException
	 *         throws if there are problems getting the resource.
	 */
	public static URL getResourceFromClassCodeSource( Class< ? > clazz, String resourceName) throws IOException {
	 
		// Resolved the same way Class.getResource does: a relative name is prefixed with the
		// class's package path, and a leading "/" is stripped.
		resourceName = resolveName(clazz,resourceName);
	 
	 	// Without a code source there is nothing to compare the
	 	// resource locations against.
	 	
	 	CodeSource cs = clazz.getProtectionDomain().getCodeSource();
	 	if (cs == null)
	 		throw new IllegalArgumentException("Class " + clazz.getName() + " has no code source.");
	  
	 	final URL classURL = cs.getLocation();
	 	URL result = null;
	 
	 	// Go over all resource instances and choose the one that 'best'
	 	// matches the code source.  This should help in the case that
	 	// different jar files may carry resources with the same name.
	 	//
	 	List<URL> resourceURLs = 
	 		Collections.list(clazz.getClassLoader().getResources(resourceName));
	 	
	 	// The first match in class loader order wins, even if a later URL is also under the code
	 	// source.
	 	for (URL resourceURL: resourceURLs)
	 	{
	 		if (isURLExtensionOf(classURL, resourceURL))
	 		{
	 			result = resourceURL;
	 			break;
	 		}
	 	}
	 
	 	if (result == null)
	 	{
	 		// With no match, a lone candidate is still returned; with zero or several candidates
	 		// the result is null.
	 		if (resourceURLs.size() == 1)
	 		{
	 			result = resourceURLs.get(0);
	 		}
	 	}
	 
	 	return(result);
	}

	/**
	 * Method is used for making classloader-based lookups
	 * for resources that client is looking for with 
	 * respect to the class.
	 *  
	 * @param clazz
	 * @param name
	 * @return  the name of the resource
	 */
	private static String resolveName(Class< ? > clazz, String name)
	{
		String resolvedName;
		
		if (name == null)
		{
			resolvedName = name;
		}
		else if (!name.startsWith("/"))
		{
			Class< ? > c = clazz;
			// For an array class, the package is taken from its innermost component type.
			while (c.isArray())
			{
				c = c.getComponentType();
			}
			String baseName = c.getName();
			int index = baseName.lastIndexOf('.');
			// A class in the default package has no dot, so the name is used unchanged.
			if (index != -1)
			{
				name = baseName.substring(0, index).replace('.', '/')
						+ "/" + name;
			}
		}
		else
		{
			name = name.substring(1);
		}
		resolvedName = name;

		return resolvedName;
	}
	
	/**
	 * Return true if and only if the given extension URL is
	 * a sub-path (i.e. and extension or descendent) of the given
	 * base URL.  For example-base URI foo.jar !/resources/images 
	 * viable foo.jar/resources/images/myimage.jpg or
	 * relative path image_path/image_path/myimage.jpg
	 * 
	 * @param base the base path
	 * @param extension the extension path
	 * @return true or false
	 */
	public static boolean isURLExtensionOf(URL base, URL extension)
			throws MalformedURLException
	{
		// A jar: URL such as jar:file:/p/a.jar!/x/y becomes file:/p/a.jar/x/y, so relativize can
		// treat the entry path as a child of the jar path.
		URI baseURI = convertURLToURI(dejarify(base));
		URI extURI = convertURLToURI(dejarify(extension));

		// Relative file URIs such as file:a/b are opaque, and relativize returns opaque URIs
		// unchanged, so both are rewritten as file:/a/b first.
		if (isRelativeFileURI(baseURI) && isRelativeFileURI(extURI))
		{
			baseURI = makeFakeNonOpaqueURI(baseURI);
			extURI = makeFakeNonOpaqueURI(extURI);
		}

		URI rel = baseURI.relativize(extURI);
		// relativize returns its argument itself when it cannot relativize it, so the identity
		// comparison detects failure; a relative result has no scheme.
		if (rel != extURI && rel.getScheme() == null)
		{
			// Extension was relativized, therefore it must be
			// an extension.
			return true;
		}
		return false;
	}

	private static boolean isRelativeFileURI(URI uri)
	{
		return uri.isOpaque() && "file".equals(uri.getScheme());
	}

	private static URI makeFakeNonOpaqueURI(URI uri)
	{
		final String scheme = uri.getScheme();
		final String rest = uri.getSchemeSpecificPart();
		try
		{
			// Only both-or-neither are rewritten, so one opaque and one hierarchical URI never
			// match.
			return new URI(scheme + ":/" + rest);
		}
		catch (URISyntaxException ex)
		{
			throw new IllegalArgumentException("Cannot make non-opaque: " + uri);
		}
	}
	
	// Turns a jar: URL into a plain URL with the entry path appended to the jar file path.
	private static URL dejarify( URL extension ) throws MalformedURLException
	{
		URL ret = extension;
		if( "jar".equals(extension.getProtocol()) )
		{
			String s = extension.getFile();
			// Only the first "!/" is replaced, so nested jar separators after it stay in place.
			s = s.replaceFirst( "!/", "/" );
			ret = new URL(s);
		}
		return(ret);
	}
	
	private static URI convertURLToURI(URL u)
	{
		try
		{
			return u.toURI();
		}
		catch (URISyntaxException e)
		{
			throw new IllegalArgumentException(
					"Malformed URL, cannot convert to URI: " + u);
		}
	}
}
