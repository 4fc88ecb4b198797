package com.ericsson.ere.selectiontree.tdfimport;

import com.ericsson.ere.gui.wizard.AbstractWizardModel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;
import com.ericsson.ere.io.IOCloser;
import com.ericsson.ere.io.IOUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.EreXmlException;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The <b>TDFImportWizardModel</b> handles all fields and actions related to a TDFSelection tree. This
 * contains the fields in the services, currently used and unused TDFs and loaded and resulting TDFs
 * (from the import file).
 * 
 */
public class TDFImportWizardModel extends AbstractWizardModel {
   
    private File myFile; // the selected import file.

    private List<String> myTDFNames; // the list of TDF-names in the import file.

    private List<String> myExistingTDFsInTheTree; // The TDFNames in the tree.

    private List<String> myExistingTDFsUsedInTree; // The list of tdfs used in the tree.

    private Element myRootElement; // The root element of the XML document of the file.

    private List<String> myTDFsToImport; // The resulting list of TDFs to import.

    private ClassRepository myRepository; // The repository for all used fields.

    /*
     * The fields fetched from the import file, used for parameter selection and resulting TDF on
     * that selection.
     */
    private Map<String, Element> myResultingTDFs;
    /** The fields that imported ones replaced in the repository, put back when the result is cleared. */
    private Map<String, FieldDefinition> myReplacedFields = new HashMap<String, FieldDefinition>();
    private TDFImportStateFactory myStateFactory;

    /**
     * Text of tdf-import.dtd, loaded once from the classpath. It is inlined into documents that
     * declare standalone="yes".
     */
    protected static final String DTD;    
    private static final String ENCODING = "Encoding";
    private static final String STANDALONE = "Standalone";

    static {
        InputStream is = TDFImportWizardModel.class.getResourceAsStream("tdf-import.dtd");
        try {
            DTD = IOUtil.readAllAndClose(new InputStreamReader(is));
        } catch (IOException ex) {
            // A missing or unreadable DTD resource stops the class from loading; this is treated
            // as a packaging error, not a runtime condition.
            throw new AssertionError( ex );
        }
    }
    
    public TDFImportWizardModel(List<String> existingTdfs, List<String> tdfsInUse,
            ClassRepository repository, Map<String, Element> resultingTDFs,
            TDFImportStateFactory factory) {
        myExistingTDFsInTheTree = existingTdfs;
        myExistingTDFsUsedInTree = tdfsInUse;
        myRepository = repository;
        myResultingTDFs = resultingTDFs;
        myStateFactory = factory;
        // Any TDF used in the tree is removed from the existing-in-tree list, so existsInTree and
        // isUsedInTree are disjoint. The caller's list is modified directly.
        removeDuplicates();
        setUpButtonStates();
        // Order: file selection, then field selection, then progress. The first state has no Back
        // and the last has no Next.
        setUpModelStates();
    }
    

    private final void setUpButtonStates() {
        setBackAndNextEnabled(false, false);
    }

    private void removeDuplicates() {
        for (String tdfName : myExistingTDFsUsedInTree) {
            myExistingTDFsInTheTree.contains(tdfName);
            myExistingTDFsInTheTree.remove(tdfName);
        }
    }

    /**
     * Add a tree defined field to the list of resulting tdfs and to repository.
     * 
     * @param name
     *            The name of the TDF.
     * @param xml
     *            The XML Element of the TDF containing all data in XML.
     */
    public void addTDFToResultList(String name, Element xml) {
        // A field already in the repository under the same name is removed first, so the imported
        // definition replaces it; unless an earlier import of this list, it is kept to be put back.
        FieldDefinition existing = myRepository.getFieldDefinitionByName(name);
        if (existing != null) {
            myRepository.removeTreeDefinedField(name);
            if (!myResultingTDFs.containsKey(name)) {
                myReplacedFields.put(name, existing);
            }
        }
        myRepository.addField(xml);
        myResultingTDFs.put(name, xml);
    }

    private void setUpModelStates() {
        AbstractWizardState fileState = myStateFactory.createFileState(this);
        AbstractWizardState nodesState = myStateFactory.createFieldsState(this);
        AbstractWizardState progressState = myStateFactory.createProgressState(this);
        fileState.setAdjacentStates(null, nodesState);
        nodesState.setAdjacentStates(fileState, progressState);
        progressState.setAdjacentStates(nodesState, null);
        setCurrentState(fileState);
    }
        
    /**
     * Parse the selected file and validate it against tdf-import.dtd.
     * 
     * @return The validated document.
     */
    public Document validateFile() throws FileNotFoundException {
        if (myFile != null && myFile.exists()) {
            Document tdfDocument = null;
            try {                
                // Standalone files are parsed from a rebuilt string containing the inlined DTD.
                // All other files are validated against the classpath DTD.
                tdfDocument = handleLegacyDocumentFormat();
                if( tdfDocument == null ) {     
                    InputSource source = new InputSource(  TDFImportWizardModel.class.getResourceAsStream( "tdf-import.dtd" ) );
                    tdfDocument = XMLUtil.buildDocumentWithProvidedDTD( myFile, source, "tdf-import.dtd");
                }            
                return tdfDocument;
            } catch (Exception e) {
                    String message = "";
                    if (e instanceof SAXParseException) {
                        message = message + "Unable to parse import file XML.\n";
                    } else if (e instanceof SAXException) {
                        message = message + "Unable to validate the import file XML.\n";
                    }

                    String exceptionDescr = e.toString();
                    // Keeps only the text after the last "on:" in the exception string and appends
                    // it to the message. If "on:" is absent, lastIndexOf returns -1, so the cut
                    // starts at index 2.
                    message = message + exceptionDescr.substring(exceptionDescr.lastIndexOf("on:") + 3,
                            exceptionDescr.length());

                    throw new EreXmlException(message);
                }
            
        } else {
            throw new FileNotFoundException("No file selected or file could not be found.");
        }        
    }
    
    /*
     * Handles files declared as standalone: the DTD is inlined after the XML declaration and only
     * the Fields element and its content is used for validation. Returns null for other files.
     */
    private Document handleLegacyDocumentFormat() throws Exception {
        Document tdfDocument = null;      
        final Map<String, String> standaloneAndEncoding = getStandaloneAndEncodingValues( myFile );
        final String standalone = standaloneAndEncoding.get( STANDALONE);
        final String encoding = standaloneAndEncoding.get( ENCODING);
        
        // The map always has both keys, so standalone is never null here. Its value is "true" only
        // when the XML declaration says standalone="yes".
        if(standalone.equalsIgnoreCase( "true") ) {
            StringBuilder xml = new StringBuilder();
            BufferedReader input = null;
            try {
                final InputStreamReader streamReader = new InputStreamReader(new FileInputStream( myFile ), encoding);
                input = new BufferedReader(streamReader);
                boolean foundFieldsTag = false;
                boolean foundProcessInstruction = false;
                String line = null;
                while((line = input.readLine()) != null) {
                    line = line.trim();              
                    // The first XML declaration is kept, followed by an internal DOCTYPE that
                    // contains the DTD text.
                    if(!foundProcessInstruction && line.matches( "\\<\\?xml.*")) {
                        foundProcessInstruction = true;
                        xml.append( line + "\n");
                        xml.append( "<!DOCTYPE Fields [");
                        xml.append( DTD);
                        xml.append( "]>\n");

                    }                                       
                    else if(foundFieldsTag && line.length() > 0) {
                        xml.append( line).append( "\n");
                    } 
                    else if(line.contains( "<Fields>" )) {
                        foundFieldsTag = true;
                        xml.append( line).append( "\n");
                    }                    
                }
                // With no declaration and no <Fields> line, nothing is parsed and null is
                // returned.
                if(xml.length() > 0) {
                    tdfDocument = XMLUtil.buildDocumentFromStringAndValidate( xml.toString() );                                       
                }
            } catch(Exception ex) {
                throw ex;
            } finally {               
                IOCloser.closeIgnoringException( input );                
            }            
        }
        return tdfDocument;
    }    


    /**
     * Reads only up to the first line starting with "<?xml" and returns its encoding and
     * standalone flag. The defaults are UTF-8 and "false" when there is no declaration or no
     * matching attribute.
     */
    private Map<String, String> getStandaloneAndEncodingValues(File file) throws IOException {
        final Map<String, String> values = new HashMap<String, String>();       
        Boolean hasFaultyStandaloneValue = false; 
        String encodingValue = "UTF-8"; 
        // Matches only standalone="yes" or 'yes', with the same quote type on both sides.
        final Pattern standalonePattern = Pattern.compile(".*\\sstandalone\\s*=\\s*(\"|')yes\\1.*", Pattern.DOTALL);
        final Pattern encodingPattern = Pattern.compile("\\s+encoding\\s*=\\s*(\"|')(.*?)\\1", Pattern.DOTALL);

        BufferedReader inputReader = null;
        try {
            // The file is read as ASCII because only the declaration is examined, and it is
            // written in ASCII characters.
            final InputStreamReader streamReader = new InputStreamReader(new FileInputStream( file ), "ASCII");
            inputReader = new BufferedReader(streamReader);
            String line = null;
            while((line = inputReader.readLine()) != null) {                
                //stop searching if we have found the XML element
                if(line.matches( "\\<\\?xml.*")) {                  
                    final Matcher m = encodingPattern.matcher(line);
                    if(m.find()) {
                        encodingValue = m.group(2);
                    }
                    hasFaultyStandaloneValue = standalonePattern.matcher(line).matches();
                    break;
                }
            }
        } finally {           
            IOCloser.closeIgnoringException(inputReader);           
        }
        values.put(ENCODING,encodingValue);
        values.put(STANDALONE,hasFaultyStandaloneValue.toString());
        return values;
    }   

    /**
     * Produces a list of all TDF-names from input file.
     * 
     * @param doc
     *            The XML Document to produce list from.
     */
    public void createImportListFromDocument(Document doc) {
        myRootElement = doc.getDocumentElement();
        // Every descendant Field element is listed. Each must have a Name attribute, otherwise
        // getNamedItem returns null and this throws.
        NodeList nl = myRootElement.getElementsByTagName("Field");
        List<String> names = new ArrayList<String>();
        if (nl != null) {
            for (int i = 0; i < nl.getLength(); i++) {
                NamedNodeMap attrs = nl.item(i).getAttributes();
                names.add(attrs.getNamedItem("Name").getNodeValue());
            }
        }
        myTDFNames = names;
    }

    /**
     * 
     * @return A list with the names of the TDFs in the input file.
     */
    public List<String> getTDFNames() {
        return myTDFNames;
    }

    /**
     * Set the selected file.
     * 
     * @param file
     *            The file to set.
     */
    public void setSelectedFile(File file) {
        myFile = file;
    }

    /**
     * Get the selected file.
     * 
     * @return The selected file.
     */
    public File getSelectedFile() {
        return myFile;
    }

    /**
     * Clear all the chosen resulting tdfs from parameter select.
     */
    public void clearResultingTDFs() {
        // Every name added through addTDFToResultList is also removed from the repository, keeping
        // the two in step, and the fields they replaced are put back.
        for (String name : myResultingTDFs.keySet()) {
            myRepository.removeTreeDefinedField(name);
        }
        for (FieldDefinition field : myReplacedFields.values()) {
            myRepository.addFieldDefinition(field);
        }
        myReplacedFields.clear();
        myResultingTDFs.clear();
    }

    @Override
    public void wizardDataChanged() {}

    /**
     * Check if a specific tdf name is used in the tree.
     * 
     * @param tdfName
     *            The name of the TDF to check.
     * @return True if the TDF is used in the tree, else false.
     */
    public boolean isUsedInTree(String tdfName) {
        return myExistingTDFsUsedInTree.contains(tdfName);
    }

    /**
     * Check if a specific tdf name exists in the tree.
     * 
     * @param tdfName
     *            The name of the TDF to check.
     * @return True if the TDF exists in the tree, else false.
     */
    public boolean existsInTree(String tdfName) {
        return myExistingTDFsInTheTree.contains(tdfName);
    }

    /**
     * Get the root element from the selected file.
     * 
     * @return the root element from the selected file.
     */
    public Element getTDFElementRoot() {
        return myRootElement;
    }

    /**
     * Sets the selected TDFs from parameter selection view.
     * 
     * @param selected
     *            List of selected TDF names.
     */
    public void setSelectedTDFList(List<String> selected) {
        myTDFsToImport = selected;
    }

    /**
     * Get the selected TDFs from parameter selection view.
     * 
     * @return A List of names with the selected TDF names.
     */
    public List<String> getSelectedTDFList() {
        return myTDFsToImport;
    }

    @Override
    public void cancelAllActions() {
    }

    public boolean fieldExistsInService(String aName) {
        FieldDefinition def = myRepository.getFieldDefinitionByName(aName);
        // A field counts as existing in the service only if it is defined and its parameter type
        // is not INTERNAL.
        return def != null && !"INTERNAL".equals(def.getParameterType());
    }
}
