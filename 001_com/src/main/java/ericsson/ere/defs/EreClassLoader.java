/*
 * Keeps one static class loader through which classes, instances and resources are loaded, and
 * grows it by chaining new loaders for extra jar paths. Each addToClassLoader call, made directly
 * or through addJars for a directory, wraps the current loader in a URLClassLoader whose parent is
 * the previous one, so lookups delegate to earlier entries and to the loader of this class.
 * getProperties and getAllUrls walk that parent chain from the root down; getProperties then
 * reports the manifest main attributes of each distinct jar URL and of each jar on java.class.path
 * as tagged text. All state is static, and the private instance exists only to set the initial
 * loader.
 */
package ericsson.ere.defs;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipException;

public class EreClassLoader
{
	private static String TAG_ERECLASSLOADER="EreClassLoader";

	private static String TAG_CLASSPATH = "ClassPath";
	private static String ATTR_VALUE = "value";
	private static String TAG_JAR="Jar";
	private static String ATTR_NAME="name";
	private static String TAG_MANIFEST = "Manifest";
	private static String TAG_MAINATTRIBUTES = "MainAttributes";
	private static String TAG_ATTRIBUTE = "Attribute";
	private static String ATTR_KEY = "key";
	private static String TAG_URLS = "Urls";
	private static String TAG_URL="Url";
	private static String TAG_ERROR = "Error";


	/**
	 * Current head of the loader chain; it gets its first value only when the static myInstance
	 * below is constructed, and each addToClassLoader call replaces it with a child loader.
	 */
	static ClassLoader myClassLoader;

	static EreClassLoader myInstance = new EreClassLoader();

	private EreClassLoader()
	{
		myClassLoader = this.getClass().getClassLoader();
	}

	/**
	 * Turns each path into a file URL: one already starting with file:/ is used as is,
	 * /opt/lib/a.jar becomes file:/opt/lib/a.jar, and C:/lib/a.jar becomes file:/C:/lib/a.jar. An
	 * entry whose URL cannot be built is printed as a stack trace and leaves its array slot null.
	 */
	public static void addToClassLoader(String [] pstarPath)
	{
		URL [] url = new URL[pstarPath.length];
		for (int ii = 0; ii < pstarPath.length; ii++)
		{
			try
			{
				if (!pstarPath[ii].startsWith("file:/"))
				{
					if (pstarPath[ii].startsWith("/"))
					{
						url[ii] = new URL("file:" + pstarPath[ii]);

					}
					else
					{
						url[ii] = new URL("file:/" + pstarPath[ii]);
					}
				}
				else
				{
					url[ii] = new URL(pstarPath[ii]);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		// The new loader's parent is the previous head, so every call adds one level and parent
		// delegation still finds classes through the earlier levels first.
		myClassLoader = URLClassLoader.newInstance(url, myClassLoader);
	}

	public static Object createInstance(String pname) throws InstantiationException, IllegalAccessException, ClassNotFoundException
	{
		// Passing true runs the class's static initialisers on first load; newInstance then needs
		// an accessible no-argument constructor.
		return Class.forName(pname, true,  myClassLoader).newInstance();
	}

	public static Class<?> getClass(String pname) throws ClassNotFoundException
	{
		return Class.forName(pname, true,  myClassLoader);
	}

	/**
	 * Adds only regular files directly inside the directory whose names end in .jar, compared
	 * case-sensitively; subdirectories are not searched and a path that is not a directory is
	 * ignored.
	 */
	public static void addJars(File pdirectoryName)
	{
		if (pdirectoryName.isDirectory())
		{
			String [] starPath = pdirectoryName.list(new FilenameFilter()
			{
				public boolean accept(File dir, String name)
				{
					return (name.endsWith(".jar") && (new File(dir, name).isFile()));
				}
			});

			for (int ii = 0; ii < starPath.length; ii++)
			{
				// Names returned by list are relative to the directory, so they are made absolute
				// before addToClassLoader turns them into URLs.
				starPath[ii] = new File(pdirectoryName , starPath[ii]).getAbsolutePath();
			}
			addToClassLoader(starPath);
		}
	}

	/**
	 * Prints only the head loader's own URLs, not those of its parents, and prints nothing when
	 * the head is not a URLClassLoader.
	 */
	public static void printPath()
	{
		if (myClassLoader instanceof URLClassLoader)
		{
			URL [] url = ((URLClassLoader)myClassLoader).getURLs();
			for (int ii = 0; ii < url.length; ii++)
			{
				System.out.println("URL: " + url[ii].toString());
			}
		}
	}

	public static InputStream getResourceAsStream(String pname)
	{
		return myClassLoader.getResourceAsStream(pname);

	}

	public static ClassLoader getClassLoader()
	{
		return myClassLoader;
	}

	public static URL getResource(String pname)
	{
		return myClassLoader.getResource(pname);
	}

	/**
	 * Builds an XML description of the URLs of the class loader hierarchy,
	 * the manifests of their jars and the jars on the java.class.path.
	 */

	public static StringBuffer getProperties() throws Exception
	{
		StringBuffer xml = new StringBuffer("\n<"+TAG_ERECLASSLOADER+">");
		List<URL> allUrlList = new ArrayList<URL>();
        xml.append("\n\t<"+ TAG_URLS+">");
		// URLs are gathered from the root of the parent chain down to the head, so the Urls
		// section lists ancestor entries first and may list a URL more than once.
		getAllUrls(myClassLoader, allUrlList);

		for (int ii=0; ii< allUrlList.size(); ii++)
        {
            xml.append("\n\t\t<"+ TAG_URL+" "+
            		ATTR_NAME+"='"+ allUrlList.get(ii).getFile()+"'/>");
        }
        xml.append("\n\t</Urls>");

		// Only distinct URLs ending in .jar are opened; directory entries appear in the Urls list
		// but get no Jar section.
		List<URL> urlList = getJarUrls(allUrlList);
		for (int ii=0; ii< urlList.size(); ii++)
		{
			try
			{
			// Literal plus signs are escaped to %2B first so that URLDecoder, which turns + into a
			// space, leaves them intact while still decoding sequences such as %20; for example
			// /lib/a+b%20c.jar becomes /lib/a+b c.jar.
			xml.append(jarProperties(new JarFile(
			URLDecoder.decode(urlList.get(ii).getFile().replace("+", "%2B"), "UTF-8")
			)));
			}
			catch (ZipException e)
			{
				xml.append("\n<"+TAG_ERROR+" message="+e.getMessage()+">");
				xml.append("\n\tfilename " + urlList.get(ii));

	            StackTraceElement [] stackElement = e.getStackTrace();
	            for (int jj = 0; jj < stackElement.length; jj++)
	            {
					xml.append("\t\n<Stack>" + stackElement[jj] + "</Stack>");
				}
				xml.append("\n</"+ TAG_ERROR+">");
			}
		}
		// The loader element is closed here, so the class path section follows as a second
		// top-level element.
		xml.append("\n</"+TAG_ERECLASSLOADER+">");


		//////////////////////////////////////////////////////////////////////////
		/// Following adds the classpath jars.
		/////////////////////////////////////////////////////////////////////////
		xml.append("\n<"+ TAG_CLASSPATH + " " + ATTR_VALUE + "='"+ System.getProperty("java.class.path")+"' >");
		// Class path jars are opened without a catch, so a missing or unreadable entry makes
		// getProperties throw.
		List<String> classPathJars = examineClassPath();

		for (int ii=0; ii < classPathJars.size(); ii++)
		{
			xml.append(jarProperties(new JarFile(
					classPathJars.get(ii)
					)));
		}



		xml.append("\n</"+ TAG_CLASSPATH+">");

	 	return xml;

	}


	/**
     * Get the unique URLs that represent jar files from a list of URLs
     *
     * @param allUrlList
     * @return list of jar URLs
     */
	private static List<URL> getJarUrls(List<URL> allUrlList)
	{
		// The .jar test ignores case, and duplicates are found by a linear scan with URL.equals,
		// so each jar keeps the position of its first occurrence.
		List<URL> urlJarList = new ArrayList<URL>();
		for (Iterator<URL> iterator = allUrlList.listIterator(); iterator.hasNext();)
		{
			URL currentUrl = iterator.next();
			if (currentUrl.getFile().toLowerCase().endsWith(".jar"))
			{
				boolean found = false;
				for (int jj=0; jj < urlJarList.size(); jj++)
				{
					if (currentUrl.equals(urlJarList.get(jj)))
					{
						found = true;
						break;
					}
				}
				if (!found)
				{
					urlJarList.add(currentUrl);
				}
			}
		 }
		return urlJarList;
	}






	/**
	 * Uses the same root-to-head traversal as getProperties, but drops duplicates, keeping each
	 * URL at its first position.
	 */
	public static List<URL> getAllUrls()
	{
		List<URL> fullList = new ArrayList<URL>();
		List<URL> theListToReturn = new ArrayList<URL>();
        getAllUrls(myClassLoader, fullList);
        for (int ii = 0; ii < fullList.size(); ii++)
        {
        	if (!theListToReturn.contains(fullList.get(ii)))
        	{
        		theListToReturn.add(fullList.get(ii));
        	}
        }
        return theListToReturn;
	}

    /**
     * Recursive method that walks up the hierarchy of class loaders adding any URLs
     * detected to the urlList.
     *
     * @param cl	The class loader to inspect.
     * @param urlList - Container for all the url's.
     */
    private static void getAllUrls(ClassLoader cl, List<URL> urlList)
    {
        // Recursing into the parent before adding this loader's URLs is what puts ancestor URLs
        // ahead of descendant ones; the recursion ends at a loader with no parent.
        if (cl.getParent() != null)
        {
            getAllUrls(cl.getParent(), urlList);
        }
        if (cl instanceof URLClassLoader)
        {
            URL [] urls = ((URLClassLoader)cl).getURLs();
            for (int ii=0; ii < urls.length; ii++)
            {
                urlList.add(urls[ii]);
            }
        }
    }


	private static StringBuffer jarProperties(JarFile pjarFile)
	{
		StringBuffer xml = new StringBuffer();
		// The Manifest element is written even when the jar has no manifest, in which case it
		// holds no main attributes.
		xml.append("\n<" + TAG_JAR + " " + ATTR_NAME + "='" + pjarFile.getName() + "'>");

        try
		{
			Manifest manifest = pjarFile.getManifest();
			xml.append("\n\t<" + TAG_MANIFEST + ">");
			if (manifest != null)
			{
				Attributes attributes = manifest.getMainAttributes();
				xml.append("\n\t\t<" + TAG_MAINATTRIBUTES + ">");
				xml.append(getAttributes(attributes));
				xml.append("\n\t\t</" + TAG_MAINATTRIBUTES + ">");
			}

			xml.append("\n\t</" + TAG_MANIFEST + ">");
			xml.append("\n</" +TAG_JAR + ">");
		}
		catch (IOException e)
		{
			xml.append("<" + TAG_ERROR + " cause='" + e.getMessage() + "'/>");
		}

		return xml;

	}

	private static StringBuffer getAttributes (Attributes pattributes)
	{
	    StringBuffer xml = new StringBuffer();
    	// Writes one Attribute element per main-attribute entry, in the iteration order of the
    	// Attributes map.
    	Iterator<Object> iterator = pattributes.keySet().iterator();
          while (iterator.hasNext())
          {
            Object key = iterator.next();
            Object value = pattributes.get(key);
           xml.append("\n\t\t\t<" + TAG_ATTRIBUTE + " " + ATTR_KEY + "='" + key + "' "+ ATTR_VALUE + "='"+value+"'/>");
         }

        return xml;

	}

	/**
     * Method that parses the java.class.path system property to extract jar files
     * @return list of jar file paths on the java.class.path
     */
	private static List<String> examineClassPath()
	{
		List<String> jarFileList = new ArrayList<String>();
		// Splits java.class.path on the platform path separator and keeps entries ending in .jar;
		// unlike getJarUrls this test is case-sensitive, and duplicates are removed by exact
		// string comparison, so the same jar written two different ways is kept twice.
		String classPath = System.getProperty("java.class.path");
		StringTokenizer tokenizer = new StringTokenizer(classPath, File.pathSeparator);

		while(tokenizer.hasMoreTokens())
		{
			String currentClassPathDir = tokenizer.nextToken();
			if (currentClassPathDir.endsWith(".jar"))
			{
				boolean found = false;
				for (int ii=0; ii < jarFileList.size(); ii++)
				{
					if (jarFileList.get(ii).equals(currentClassPathDir))
					{
						found = true;
						break;
					}

				}

				if (!found)
				{
				 	jarFileList.add(currentClassPathDir);
				}
			}
		 }

		return jarFileList;

	}

}
