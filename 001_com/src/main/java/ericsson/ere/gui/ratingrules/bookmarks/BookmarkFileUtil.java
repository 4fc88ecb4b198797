package ericsson.ere.gui.ratingrules.bookmarks;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Class that handles the saving and loading of bookmark configuration
 * The bookmarks are stored in an xml file named BookmarksConfig.xml in the user 
 * directory
 * 
 */
public class BookmarkFileUtil {
    
    /**
     * These attribute and tag names are the on-disk format; renaming any of them leaves existing
     * bookmark files unreadable.
     */
    private static final String PATH_ATTR = "path";
    private static final String NAME_ATTR = "name";
    private static final String TREE_ID_ATTR = "treeId";
    
    private static final String BOOKMARK_COLLECTION_TAG = "BookmarkCollection";
    private static final String BOOKMARK_ITEM_TAG = "BookmarkItem";
    private static final String BOOKMARK_CONFIGURATION_TAG = "BookmarkConfiguration";
    /*
     * <BookmarkConfiguration>
     *     <BookmarkCollection treeId="...">
     *         <BookmarkItem name="..." path="..."/>
     *     </BookmarkCollection>
     * </BookmarkConfiguration>
     */
    
    private static final String BOOKMARK_CONFIG_FILE_NAME = 
        Config.getInstance().getUserDir() + File.separatorChar + "BookmarksConfig.xml";
    
    /**
     * Private constructor, use static methods
     */
    private BookmarkFileUtil(){
        // Thrown even on reflective construction, so the class can only be used through its static
        // methods.
        throw new AssertionError("Not allowed to instantiate this utility class");
    }
    
    /**
     * Extracts the bookmark items for the given tree
     * from the bookmarks file in the user directory.
     * 
     * @param theTreeId
     *            The id of the tree for which the bookmark items the are to be
     *            retrieved
     * @return A List containing the bookmark items for the given tree or an
     *         empty List if not found
     * @throws Exception
     */
    public static List<BookmarkItem> getBookmarksForTreeFromFile(String theTreeId) 
    throws Exception {
        return getBookmarksForTreeFromFile(theTreeId, 
            new File(BOOKMARK_CONFIG_FILE_NAME));
    }
    
    /**
     * Extracts the bookmark items for the given tree
     * from the given xml file
     * 
     * @param theTreeId
     *            The id of the tree for which the bookmark items the are to be
     *            retrieved
     * @param theBookmarkFile
     *            The file containing the bookmark items
     * @return A List containing the bookmark items for the given tree or an
     *         empty List if not found
     * @throws Exception
     */
    private static List<BookmarkItem> getBookmarksForTreeFromFile(String theTreeId, 
            File theBookmarkFile) throws Exception {
        
        // Create the return list for the bookmarks
        List<BookmarkItem> bookmarkList = new ArrayList<BookmarkItem>();
        // Read document from bookmarks file
        Document document = readDocumentFromFile(theBookmarkFile);
        // A null document means the file is empty or could not be parsed, and callers then get an
        // empty list instead of an error.
        if (document != null) {
            // Get the root element
            Element rootElement = document.getDocumentElement();
            // Get the collection for the given tree from the root element
            Element collectionElement = (Element) XMLUtil.getElementWithNameAndAttribute(
                    BOOKMARK_COLLECTION_TAG, TREE_ID_ATTR, theTreeId, rootElement.getChildNodes());
            // A tree id with no collection element also yields an empty list.
            if (collectionElement != null) {
                // A collection has been found, get the path nodes in the collection
                List<Node> itemNodes = XMLUtil.getElementChildren(collectionElement);
                // Build the BookmarkItems and add to the list
                for (Node item : itemNodes) {
                    // Every child element is treated as an item, whatever its tag. An absent
                    // attribute reads as "", which passes BookmarkItem's null check.
                    String name = XMLUtil.unEscape(((Element) item).getAttribute(NAME_ATTR));
                    String path = XMLUtil.unEscape(((Element) item).getAttribute(PATH_ATTR));
                    BookmarkItem bookmarkItem = new BookmarkItem(name, path);
                    bookmarkList.add(bookmarkItem);
                }
            }
        }
        return bookmarkList;
    }
    
    /**
     * Saves the bookmark items for the given tree to the bookmarks file in the
     * user directory. The file is only created if there are bookmarks to save.
     * 
     * @param theTreeId
     *            The tree id for which the item list should be saved
     * @param theBookmarkList
     *            List of bookmark items to be saved
     * @throws ParserConfigurationException
     * @throws IOException 
     */
    public static void saveBookmarksForTreeToFile(String theTreeId, 
        List<BookmarkItem> theBookmarkList) throws ParserConfigurationException,
        IOException {
        
        // Create the new file object
        File bookmarkFile = new File(BOOKMARK_CONFIG_FILE_NAME);
        
        // When there is nothing to save and no file exists, no file is created and the warning is
        // logged.
        boolean fileIsOk = bookmarkFile.exists();
        if (!fileIsOk && theBookmarkList.size() > 0){
            // Create the file only if there are bookmarks to be saved
            fileIsOk = bookmarkFile.createNewFile();
        }
        // This is false only when the file does not exist and either the list is empty or
        // createNewFile failed.
        if (fileIsOk){
            // Save bookmarks
            saveBookmarksForTreeToFile(theTreeId, theBookmarkList, bookmarkFile);
        } else {
            // Failure to save is logged rather than thrown, so closing the GUI is not blocked by
            // it.
            Logger.getLogger("rma.ratingRuleFrame").warning(
            		"Unable to create BookmarksConfig.xml. The bookmarks for the selection tree " +
            		"will not be saved.");
        }
    }
    
    /**
     * Saves the bookmark items for the given tree to the given xml file. 
     * 
     * @param theTreeId
     *            The tree id for which the item list should be saved
     * @param theBookmarkList
     *            List of bookmark items to be saved
     * @param theBookmarkFile
     *            The file to save the bookmark items to
     * @throws ParserConfigurationException
     * @throws IOException
     */
    private static void saveBookmarksForTreeToFile(String theTreeId, 
            List<BookmarkItem> theBookmarkList, File theBookmarkFile) 
    throws ParserConfigurationException, IOException {
        // Will we create a new bookmark collection in the xml?
        boolean hasNewBookmarks = theBookmarkList.size() > 0;
        // Declare helper variables for use in different branches below
        Document document = null;
        // The collection for each tree is replaced as a whole, so items deleted in the pane
        // disappear from the file and other trees' collections are kept.
        Element root = null;
        // Read existing document from file (will be null if file 
        // unreadable or empty)
        document = readDocumentFromFile(theBookmarkFile);
        // A file that was just created is empty, so this branch also builds a fresh document for a
        // first-time save.
        if (document != null){
            // Document successfully read from file
            root = document.getDocumentElement(); // Get the root
        } else {
            // File unreadable or empty
		Logger.getLogger("rma.ratingRuleFrame").warning(
		"Existing bookmarks configuration cannot be read and will be replaced by new configuration.");
            // Create new document
            document = DocumentBuilderFactory.newInstance().
            newDocumentBuilder().newDocument();
            // Create a new root element containing no collections
            root = createRootElement(document);
        }
        
        // Read the collection that corresponds to this tree
        Element existingBookmarkCollectionElement = extractCollectionFromRoot(root, theTreeId);
        // Only the first matching collection is removed; the new one is appended at the end, so
        // each save can change the order of collections.
        if (existingBookmarkCollectionElement != null){
            // Found an existing collection element for this tree, 
            // remove the old one from the tree
            root.removeChild(existingBookmarkCollectionElement);
        }
        // If we have items, create a new collection element with the new bookmarks
        if (hasNewBookmarks){
            // Saving an empty list just removes the collection, which leaves a root with no
            // collections for this tree.
            Element newBookmarkCollectionElement = createBookmarkCollectionElement(
                theBookmarkList, document, theTreeId);
            // Let DOM adopt the new element
            DOMUtil.adoptNode(document, newBookmarkCollectionElement);
            // Add the new element to the DOM tree
            root.appendChild(newBookmarkCollectionElement);
        }
        // Write changed tree back to file
        writeElementToFile(root, theBookmarkFile);           
    }
    
    /**
     * Reads an Xml document from a file
     * @param theFile The File containing the xml document data
     * @return The Document read from file or null if the document cannot be extracted
     * @throws ParserConfigurationException
     * @throws IOException
     */
    private static Document readDocumentFromFile(File theFile) 
    throws ParserConfigurationException, IOException {
        Document document = null;
        // Try to extract Document from bookmarks file
        if (theFile.length() > 0){
            // Only SAXException counts as unreadable; IOException reaches the caller.
            try {
                document = XMLUtil.buildDocumentFromFile(theFile);
            } catch (SAXException ex){
                // File unreadable
                Logger.getLogger("rma.ratingRuleFrame").warning(
                        "Failed to extract configuration from bookmarks file.");
                document = null; // old document not usable
            }
        }
        return document;
    }
    
    /**
     * Extracts the subtree for a specific tree id from a root xml element. 
     * In order to update or add a new bookmark collection the return value for this
     * method should be removed from the root node and the subtree recreated from the
     * list of bookmarks. The list should then be added to the root node.
     *
     * @param theRoot - A root element in a bookmarks xml document
     * @param theTreeId The id of the bookmark collection that is to be returned.
     * @return The Element corrsponding to the bookmark collection or null if there 
     * is no such collection in the root element.
     */
    private static Element extractCollectionFromRoot(Element theRoot, String theTreeId) {
        // Matches the first child whose tag is BookmarkCollection and whose treeId attribute
        // equals the given id.
        return (Element) XMLUtil.getElementWithNameAndAttribute(
            BOOKMARK_COLLECTION_TAG, TREE_ID_ATTR, theTreeId,
            theRoot.getChildNodes());
    }
    
    /**
     * Creates (and adds) a new root element to an empty xml document
     * @param theDocument An empty Document into which the new root element is to be added
     * @return The created element
     */
    private static Element createRootElement(Document theDocument){
        // Create the root element
        Element rootElement = theDocument.createElement(BOOKMARK_CONFIGURATION_TAG);
        // Let DOM adopt the new element
        DOMUtil.adoptNode(theDocument, rootElement);
        // Set it as the root element in the document
        theDocument.appendChild(rootElement);
        // Return the root element
        return rootElement;
    }
    
    /**
     * Creates a new bookmark collection element
     * 
     * @param theBookmarkList
     *            List of bookmark items to be saved
     * @param theDocument
     *            The document that the collection is to be added to
     * @param theTreeId
     *            The id of the tree for which the bookmarks are to be saved
     * @return The new collection element
     */
    private static Element createBookmarkCollectionElement(
	List<BookmarkItem> theBookmarkList, Document theDocument, String theTreeId){
        Element newBookmarkCollectionElement = theDocument.createElement(BOOKMARK_COLLECTION_TAG);
        // Add the tree id to the collection
        newBookmarkCollectionElement.setAttribute(TREE_ID_ATTR, theTreeId);
        // Process all bookmark items
        for (BookmarkItem currentItem : theBookmarkList) {
            // Create an element for the item
            Element newBookmarkItemElement = theDocument.createElement(BOOKMARK_ITEM_TAG);
            // Add text and path data in attributes
            newBookmarkItemElement.setAttribute(NAME_ATTR, XMLUtil.escape(currentItem.getName()));
            // Both values are escaped before being stored and unescaped on load, so the two calls
            // must stay paired. A path string is node ids joined by "/".
            newBookmarkItemElement.setAttribute(PATH_ATTR, XMLUtil.escape(currentItem.getPathString()));
            // Let DOM adopt the new element
            DOMUtil.adoptNode(theDocument, newBookmarkItemElement);
            // Add the item element to the collection element
            newBookmarkCollectionElement.appendChild(newBookmarkItemElement);
        }
        return newBookmarkCollectionElement;
    }
    
    /**
     * Writes a String representation of an element to a file
     * @param theRootElement The Element to write
     * @param theFile The File to which the element should be written
     * @throws FileNotFoundException 
     */
    private static void writeElementToFile(Element theRootElement, File theFile)
    throws FileNotFoundException {
        // The PrintWriter truncates the file before writing, so an exception thrown while building
        // the string leaves an empty file, which the next read then treats as unreadable.
        PrintWriter out = new PrintWriter(theFile);
        try {
	    // Only the root element is written, without an XML declaration, and the platform default
	    // charset is used.
	    out.write(DomWriter.elementToStringIndent(theRootElement));
        } finally {
            out.close();
        }
    }
}
