/*
 * Pairs a path with a display string; toString returns only the display string, while getPath
 * keeps the location for later use.
 */
package ericsson.ere.integration.gui;

public class FileString {
    private String path;
    private String myString;

    /**
    *	Creates a new filestring
    */
    public FileString(String myPath, String myString_in) {
        myString = myString_in;
        path = myPath;
    }

    public String getPath() {
        return path;
    }

    /**
    *	Return value of string
    */
    public String toString() {
        return myString;
    }

}
