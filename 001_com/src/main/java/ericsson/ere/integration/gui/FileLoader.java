package ericsson.ere.integration.gui;

import com.ericsson.ere.io.IOUtil;

import ericsson.ere.integration.util.FileHandling;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import javax.swing.ImageIcon;

/**
*   This class implements a file loader. It loads files and
*   return the contents as a string.
*/
public class FileLoader {
    /**
    * 	Access to internal instance
    */
    private static FileLoader myInstance = new FileLoader();

    /**
    *   A default ClassLoader, used to load resources when a file
    *   cannot be read directly
    */
    private ClassLoader myClassLoader;

    /**
    *   Constructor, sets up a default ClassLoader
    */
    private FileLoader(){
        // Sets myClassLoader as default
        myClassLoader = this.getClass().getClassLoader();
    }

    /**
    * 	Return the FileLoaders instance
    */
    public static FileLoader getInstance(){
        return myInstance;
    }
    
    /**
    *  Gets file from java resource file, uses class name to find
    *  class, and hence a package.
    * @param theFilename file location, relative Java resource to use
    * @param location name of class used to find proper package
    * @return a string with the file contents
    */
    public static String fileToStringAsResource(String theFilename, String location) throws Exception{
        // The class named by location must be loadable here, and a relative theFilename resolves
        // against that class's package.
        InputStream in = java.lang.Class.forName(location).getResourceAsStream(theFilename);
        if (in == null) {
            throw new FileNotFoundException(theFilename);
        }
        // IOUtil.readAllAndClose closes the reader, so the stream is not closed again here.
        StringBuffer loaded = new StringBuffer();
        InputStreamReader stream = new InputStreamReader(in);
        IOUtil.readAllAndClose(stream, loaded);
        return loaded.toString();
    }

    public static String getJarForClass(String className) {
        // With a dotted class name only the simple name is kept, because getResource resolves
        // relative to the class's own package, e.g. "a.b.C" looks up "C.class".
        int beginClassFile = className.lastIndexOf(".");
        String fileToLocate = className + ".class";
        if (beginClassFile != -1) {
            fileToLocate = className.substring(beginClassFile + 1, className.length())+ ".class";
        }
        URL url = null;
        try {
            url = Class.forName(className).getResource(fileToLocate);
        } catch (ClassNotFoundException e) {
            // An unknown class gives an empty string rather than an exception, so callers must
            // check for empty.
            return "";
        }

        String jarFile = url.getFile();
        if (jarFile!=null){
            // Only the "file:" part is dropped and the leading slash is kept, e.g.
            // "file:/x/y.jar!/C.class" becomes "/x/y.jar!/C.class".
            if (jarFile.indexOf("file:/") == 0){
                jarFile = jarFile.substring("file:/".length() -1, jarFile.length());
            }
            int index = jarFile.indexOf(".jar!");
            // A class loaded from a directory rather than a jar also gives an empty string.
            if (index == -1){
                return "";
            }
            // The cut keeps ".jar" and drops the "!" and the entry path after it.
            jarFile = jarFile.substring(0, index + ".jar!".length() -1);
        }
        return jarFile;
    }

    /**
    *   Saves the object as a file, file name given as parameter
    *   @param theFileName name of file to save
    *   @throws Exception fault while writing
    */
    public static void saveFile(Object contents, String theFileName) throws Exception{
        try {
            FileHandling.writeToFile(contents.toString(), new File(theFileName));
        } catch (java.net.MalformedURLException urlException) {
            System.out.println("Cant " + urlException);
        } catch (java.io.IOException ioException) {
            System.out.println("Cant write " + ioException);
            throw ioException;
        }
    }

    /**
    *   Loads a file given as parameter
    *   @param file name of file to load
    *   @return returns the contents of the file as a String
    *   @throws IOException if anything goes wrong with loading
    */
    public String loadFile(String file)throws IOException, FileNotFoundException{
        StringBuffer loaded = new StringBuffer();
        try {
            IOUtil.readAllAndClose(new FileReader(file), loaded);
            return loaded.toString();
        } catch(java.io.IOException e) {
            try {
                // Text read before the failure is cleared so it is not mixed into the resource
                // contents.
                loaded.setLength(0);

                //Try with a default ClassLoader
                Reader reader = new InputStreamReader(myClassLoader.getResourceAsStream(file) , "UTF-8");
                IOUtil.readAllAndClose(reader, loaded);
                return loaded.toString();
            }
            catch (Exception n){
                // Still having problems, rethrow the original exception
                throw e;
            }
        } catch (OutOfMemoryError me) {
            System.err.println("Memory problem...\n"+me);
            me.printStackTrace();
            throw me;
        }
    }

    /**
    *   Return a InputStream from a given resource.
    */
    public InputStream loadStream(String fileToStream){
        // Returns null when the resource is not found.
        return myClassLoader.getResourceAsStream(fileToStream);
    }
    
    /**
    *   Alternating loader class, returns an instance of a image from a jar-file
    *   or this class's CLASSPATH.
    *   @param path location of image
    *   @return returns found image, or null if not.
    */
    public ImageIcon getImage(String path) {
        ImageIcon theImage = null;
        try {
          // A missing resource gives null to ImageIcon; the exception that follows is caught and
          // null is returned.
          theImage = new ImageIcon(myClassLoader.getResource(path));
        } catch (Exception e) {
          System.out.println("Exception while retrieving image '" + path + "' - " + e.toString());
        }
        return theImage;
    }    
    
}
