package ericsson.ere.gui.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that accepts directories and the files ending in one of its extensions.
 */
public class FileFilterImpl extends FileFilter {

    /**
     * Stored in lower case; the first one is the one that addExtensionToFileName appends.
     */
    private final List<String> myExtensions = new ArrayList<String>();
    private String myDescription = "";

    public FileFilterImpl() {
    }

    public FileFilterImpl(String extension, String description) {
        addExtension(extension);
        setDescription(description);
    }

    /** Adds an extension, given without the dot (e.g. "xml"). */
    public void addExtension(String extension) {
        // Locale.ROOT keeps the case mapping independent of the default locale. The extension must
        // not be null.
        myExtensions.add(extension.toLowerCase(Locale.ROOT));
    }

    public void setDescription(String description) {
        myDescription = description;
    }

    @Override
    public String getDescription() {
        if (myExtensions.isEmpty()) {
            return myDescription;
        }
        // For example, "XML files" with xml and xsd gives "XML files (*.xml, *.xsd)".
        StringBuilder text = new StringBuilder(myDescription).append(" (");
        for (int i = 0; i < myExtensions.size(); i++) {
            text.append(i == 0 ? "*." : ", *.").append(myExtensions.get(i));
        }
        return text.append(')').toString();
    }

    @Override
    public boolean accept(File file) {
        // Directories are accepted so that the chooser can still browse into them.
        return file.isDirectory() || hasExtension(file);
    }

    /**
     * Returns the file with the first extension of this filter appended, unless it already ends
     * in one of them, or unless the chooser's current filter is not this one.
     */
    public File addExtensionToFileName(JFileChooser chooser, File file) {
        // For example, "report" becomes "report.xml", while "a.XML" stays as it is because
        // matching ignores case.
        if (chooser.getFileFilter() != this || myExtensions.isEmpty() || hasExtension(file)) {
            return file;
        }
        return new File(file.getPath() + "." + myExtensions.get(0));
    }

    private boolean hasExtension(File file) {
        // Lower-casing the name as well makes the match case-insensitive. The dot is required, so
        // a file named just "xml" does not match.
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : myExtensions) {
            if (name.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
