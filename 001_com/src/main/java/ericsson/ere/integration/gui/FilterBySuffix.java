/*
 * Filters file names for a directory listing: a directory always passes, and any other name passes
 * only when its lowercased suffix equals one of the suffixes stored through addSuffix.
 */
package ericsson.ere.integration.gui;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Vector;

public class FilterBySuffix implements FilenameFilter {
    final Vector<String> theSuffixes = new Vector<String>();

    public boolean accept(File dir, String name) {
        String suffix = getSuffix(name);
        File myFile = new File(dir.toString()+File.separator+name);
        // is this a directory
        if (myFile.isDirectory()) {
            return true;
        }

        // list files according to suffix
        Enumeration<String> e = theSuffixes.elements();
        String aSuffix = null;
        while(e.hasMoreElements()) {
            aSuffix = (e.nextElement());
            if (suffix.equals(aSuffix)) {
                return true;
            }    
        }
        return false;
    }
    
    public void addSuffix(String inSuffix) {
        String suffix = inSuffix;

        // A leading dot is dropped so ".txt" and "txt" store the same entry; an empty argument
        // makes charAt throw.
        if (suffix.charAt(0) == '.') {
           suffix = suffix.substring(1); 
        }
        theSuffixes.addElement(suffix);
    }

    private String getSuffix(String s) {

        String suffix = "";
        // The dot must be neither first nor last, so "Report.XML" yields "xml" while ".profile"
        // and "name." yield an empty suffix.
        int i = s.lastIndexOf('.');
        if (i>0 && i < s.length() - 1) {
            suffix = s.substring(i+1).toLowerCase();
        }
        return suffix;
    }
}
