package ericsson.ere.integration.gui;

/**
 * The display text and the path are kept apart, so a list can show a short label while the full
 * path stays reachable.
 */
public class DirectoryString {
    private String path;
    private String myString;
    
    public String getPath() {
        return path;
    }

    /**
    *	Creates a new directory entry
    */ 
    public DirectoryString(String myPath, String myString_in) {
        myString = myString_in;
        path = myPath;
    }
    
    /**
    *	Return value of string
    */
    public String toString() {
        return myString;
    }
    
}
