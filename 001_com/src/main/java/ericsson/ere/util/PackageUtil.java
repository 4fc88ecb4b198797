/*
 * Finds the class names the program can reach and filters them by interface or superclass. The
 * first query scans the URLs from EreClassLoader plus the java.class.path entries, with duplicates
 * removed. It reads jar entries or walks directories and caches the names in a static list that
 * later queries reuse until reset clears it. Excluded top-level packages are skipped. The filter
 * methods load each candidate through EreClassLoader and quietly drop any that fails to load.
 */
package ericsson.ere.util;

import ericsson.ere.defs.EreClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Helper class to extract packages.
 */
public class PackageUtil {

	/**
	 * Null means not yet scanned; filled once by loadClassesFromClassPath and shared by every
	 * caller.
	 */
	private static List<String> myClasses = null;

	/**
	 * Used two ways: a directory is skipped only when its dotted package name equals an entry
	 * exactly, while a jar class name is dropped when it merely starts with an entry, so
	 * "utility.Foo" is dropped as well as "util.Foo".
	 */
	private static final String[] excludePackage = { "javax", "sun", "java", "org", "gui", "util" };

	public PackageUtil() {
	}

	/**
	 * Forces the next query to rescan; without it the first scan's result is reused.
	 */
	public static void reset() {
		myClasses = null;
	}

	public static List<String> getAllClasses() {
		loadClassesFromClassPath();
		return myClasses;
	}

	/**
	 * Matches only interfaces the class declares itself, since getInterfaces leaves out those
	 * inherited from superclasses; interfacePath must be the fully qualified name.
	 */
	public static List<String> getClassesImplementing(String interfacePath) {
		List<String> interfaceList = new ArrayList<String>();
		loadClassesFromClassPath();
		Iterator<String> iterator = myClasses.iterator();
		while (iterator.hasNext()) {
			String currentClass = iterator.next();
			// Any class that cannot be loaded or linked is skipped without notice.
			try {
				Class<?> theClass = EreClassLoader.getClass(currentClass);
				Class<?>[] paramList = theClass.getInterfaces();
				for (int i = 0; i < paramList.length; i++) {
					if (paramList[i].getName().equals(interfacePath)) {
						interfaceList.add(currentClass);
						break;
					}
				}
			} catch (Throwable e) {
			}
		}
		return interfaceList;
	}

	/**
	 * Unlike getClassesImplementing, abstract classes are left out and the whole superclass chain
	 * is walked. Example: for C extends B extends A, the chain visited is B, A, Object, so asking
	 * for "A" adds C.
	 */
	public static List<String> getClassesExtending(String extendedClass) {

		List<String> extendList = new ArrayList<String>();
		loadClassesFromClassPath();
		Iterator<String> iterator = myClasses.iterator();
		while (iterator.hasNext()) {
			try {
				String currentClass = iterator.next();
				// Get the current class (that is checked)
				Class<?> subclass = EreClassLoader.getClass(currentClass);

				// Skip the abstract classes...
				if (Modifier.isAbstract(subclass.getModifiers()))
					continue;

				// ... and check if it extends (via super class chain)
				Class<?> superclass = subclass.getSuperclass();
				while (superclass != null) {
					String className = superclass.getName();

					if (className.equals(extendedClass))
						extendList.add(currentClass);

					superclass = superclass.getSuperclass();
				} // while super class != null

			} catch (Exception e) {

			} catch (Throwable e) {

			}
		}
		return extendList;
	}

	private static void loadClassesFromClassPath() {
		if (myClasses != null)
			return; // Already loaded

		myClasses = new ArrayList<String>();

		List<URL> list = EreClassLoader.getAllUrls();

		// Loader URLs come first, then class path entries; getUniqueList keeps the first copy of
		// each, so a URL listed in both is scanned once.
		list.addAll(classPathToURLList());

		Iterator<URL> iterator = (getUniqueList(list)).iterator();
		while (iterator.hasNext()) {
			URL currentClassPathDir = iterator.next();
			String file = currentClassPathDir.getFile();
			try {
				// Percent-decoding (e.g. %20 to a space) lets the path be opened as a file name;
				// if decoding fails the raw path is kept.
				file = URLDecoder.decode(file, "utf-8");
			} catch (UnsupportedEncodingException e) {
			}

			// The jar test uses the undecoded URL path; anything not ending in .jar is treated as
			// a class directory, and a plain file there yields nothing because File.list returns
			// null.
			if (currentClassPathDir.getFile().endsWith(".jar")) {
				addToList(getAllClassesFromJarFile(file), myClasses);
			} else {
				addToList(getAllClassesFromPackageDir(file), myClasses);
			}
		}
	}

	/**
	 * Linear search per element, keeping first-occurrence order.
	 */
	private static List<URL> getUniqueList(List<URL> list) {
		List<URL> retList = new ArrayList<URL>();
		for (int i = 0; i < list.size(); i++) {
			if (!retList.contains(list.get(i))) {
				retList.add(list.get(i));
			}
		}
		return retList;
	}

	private static List<URL> classPathToURLList() {
		List<URL> listToReturn = new ArrayList<URL>();
		String path = System.getProperty("java.class.path");
		// StringTokenizer skips empty entries between adjacent separators.
		StringTokenizer tokenizer = new StringTokenizer(path, File.pathSeparator);
		while (tokenizer.hasMoreTokens()) {
			String currentToken = tokenizer.nextToken();
			// pathToURL returns null on malformed input, and such entries are dropped here.
			URL url = pathToURL(currentToken);
			if (url != null && !listToReturn.contains(url))
				listToReturn.add(url);
		}
		return listToReturn;
	}

	private static URL pathToURL(String path) {
		URL url = null;
		try {
			// Relative or drive-letter paths are resolved against the working directory; absolute
			// Unix paths get only "file:" to avoid a double slash.
			if (!path.startsWith("file:/")) {
				if (path.startsWith("/"))
					url = new URL("file:" + path);
				else
					url = new File(path).getAbsoluteFile().toURI().toURL();
			} else {
				url = new URL(path);
			}
		} catch (Exception e) {
			// Failure is reported on stderr and null is returned.
			e.printStackTrace();
		}
		return url;
	}

	private static List<String> getAllClassesFromJarFile(String jarFileName) {
		LinkedList<String> jarClasses = new LinkedList<String>();
		try {
			JarFile aJarFile = new JarFile(jarFileName);

			Enumeration<?> jarEntries = aJarFile.entries();
			String currentClassname;
			while (jarEntries.hasMoreElements()) {
				JarEntry currentEntry = (JarEntry) jarEntries.nextElement();
				currentClassname = currentEntry.getName();
				// Entries without ".class" (directories, resources) are skipped. Example:
				// "a/b/C.class" is cut to "a/b/C", then slashes become dots giving "a.b.C"; nested
				// classes keep their "$" form.
				int idxClass = currentClassname.indexOf(".class");
				if (idxClass == -1)
					continue;

				currentClassname = currentClassname.substring(0, idxClass);
				currentClassname = currentClassname.replace('/', '.');
				currentClassname = currentClassname.replace('\\', '.');

				if (!isClassExcluded(currentClassname))
					jarClasses.add(currentClassname);
			}
		} catch (IOException e) {
			// An unreadable jar is reported on stdout, and names gathered before the error are
			// still returned.
			System.out.println("ERROR handling " + jarFileName + " due to " + e.getMessage());
		}
		return jarClasses;
	}

	private static List<String> getAllClassesFromPackageDir(String dirName) {
		return getAllClassesFromPackageDir(dirName, null);
	}

	/**
	 * Package names are built top-down: the root call passes null so the class-path root gets an
	 * empty name, its children get just their directory name, and deeper levels append ".name".
	 * Returns null when the package is excluded or the directory cannot be listed; addToList
	 * ignores null.
	 */
	private static List<String> getAllClassesFromPackageDir(String dirName, String parentPackage) {
		List<String> classes = new ArrayList<String>();
		String packageName = "";
		File directory = new File(dirName);

		if (parentPackage == null) {
			packageName = "";
		} else if (parentPackage.length() == 0) {
			packageName = directory.getName();
		} else {
			packageName = parentPackage + "." + directory.getName();
		}

		// Because the whole dotted name is compared, only top-level names like "org" match;
		// returning here prunes the whole subtree.
		if (isPackageExcluded(packageName))
			return null;

		String[] classFiles = directory.list();
		if (classFiles == null)
			return null;

		for (int i = 0; i < classFiles.length; i++) {
			// Subdirectories are recursed with this level's package name as parent.
			if ((new File(dirName + File.separatorChar + classFiles[i])).isDirectory()) {
				addToList(getAllClassesFromPackageDir(dirName + File.separatorChar + classFiles[i], packageName),
						classes);
			}

			if (classFiles[i].endsWith(".class")) {
				// The name is cut at the first dot of the file name, so "Outer$Inner.class" gives
				// "Outer$Inner".
				String classname = packageName + "." + classFiles[i].substring(0, classFiles[i].indexOf('.'));
				classes.add(classname);
			}
		}
		return classes;
	}

	private static void addToList(List<String> fromList, List<String> toList) {
		// Null from a directory scan means nothing to add.
		if (fromList == null)
			return;
		Iterator<String> iterator = fromList.iterator();
		while (iterator.hasNext())
			toList.add(iterator.next());
	}

	private static boolean isPackageExcluded(String packageName) {
		for (int i = 0; i < excludePackage.length; i++) {
			if (packageName.equals(excludePackage[i]))
				return true;
		}
		return false;
	}

	private static boolean isClassExcluded(String className) {
		for (int i = 0; i < excludePackage.length; i++) {
			// Plain prefix match on the dotted class name.
			if (className.startsWith(excludePackage[i]))
				return true;
		}
		return false;
	}

}
