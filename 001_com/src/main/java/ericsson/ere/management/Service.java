/*
 * Represents one named rating service: its id, the paths of its definition and conditions XML
 * files, a revision, and a ClassRepository built from those XML documents. Starting or updating a
 * service loads the XML into the repository, takes the repository's DataSetFactory and binds it to
 * this service, and only then records the active file names and the started and last-update flags.
 * Upgrading first checks a candidate definition against the current repository for removed or
 * re-implemented conditions and modifiers and for removed or changed fields, then replaces the
 * repository contents. The loaded repository supplies RatingData templates, DataSets and further
 * factories. A separate conditions file that has no tariff structures gets a default block
 * inserted, and the file may be rewritten on disk.
 */
package ericsson.ere.management;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.exception.ServiceException;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.PluginName;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Service implements Cloneable {
    /**
     * Element name used by getStartTag and getEndTag when the service is written out as XML.
     */
    private String TAG_NAME = "Service"; //for dump
    @Deprecated public String status = "OFF";
    @Deprecated public Map<Object,Object> myOwners = new HashMap<Object,Object>();
    /**
     * Always stored trimmed, by the constructor and by changeServiceName, so equals can compare
     * ids directly.
     */
    private String myServiceId;
    private String myRevision;
    private Calendar myLastModified;
    private String myDefinitionFileName;
    private String myConditionsFileName;
    /**
     * The active names are copied from the configured names only after a start or update has
     * finished, so they describe what is actually loaded while the configured names may already
     * point elsewhere.
     */
    private String myActiveDefinitionFileName;
    private String myActiveConditionsFileName;
    private ClassRepository myClassRepository;
    /**
     * Set to true by a successful startService or update and never reset to false in this class.
     */
    private boolean myIsStarted = false;
    /**
     * Cleared at the start of update and set again only once update completes, so a failed update
     * leaves this false.
     */
    private boolean myLastUpdateOk = false;
    /**
     * Null until startService, update, upgrade or setDataSetFactory assigns it; getDataSet depends
     * on it.
     */
    private DataSetFactory myDataSetFactory = null;

    /**
     * Default TariffStructures and Nodes block that checkDefaultUpdate inserts right after the
     * Settings start tag of a conditions file that has none.
     */
    private static final String NODE_TS_DEFAULT = "\n" +
    "\t<TariffStructures>" +
    "\n" +
    "\t\t<TariffStructure name=" +
    '"' +
    "TariffStructure" +
    '"' +
    " class=" +
    '"' +
    "ericsson.ere.RatingStructure" +
    '"' +
    " profile=" +
    '"' +
    "ericsson.ere.RatingStructureProfile" +
    '"' +
    " />" +
    "\n" +
    "\t</TariffStructures>" +
    "\n" +
    "\t<Nodes>" +
    "\n" +
    "\t\t<Node name=" +
    '"' +
    "Defs" +
    '"' +
    " class=" +
    '"' +
    "ericsson.ere.statement.DefsStatement" +
    '"' +
    " profile=" +
    '"' +
    "ericsson.ere.statement.DefsStatementProfile" +
    '"' +
    " />" +
    "\n" +
    "\t\t<Node name=" +
    '"' +
    "Node" +
    '"' +
    " class=" +
    '"' +
    "ericsson.ere.statement.NodeStatement" +
    '"' +
    " profile=" +
    '"' +
    "ericsson.ere.statement.NodeStatementProfile" +
    '"' +
    " />" +
    "\n" +
    "\t</Nodes>" +
    "\n";

    @Deprecated
    public Service(String serviceId, String definitionFileName, String conditionsFileName, String revision, Calendar lastModified, InputStream data) {
        this(serviceId, definitionFileName, conditionsFileName, revision, lastModified);
    }

    public Service(String serviceId, String definitionFileName, String conditionsFileName, String revision, Calendar lastModified) {
        // serviceId must be non-null, because trim is called on it.
        myServiceId = serviceId.trim();
        myRevision = revision;
        myDefinitionFileName = StringUtil.convertFilePathString(definitionFileName);
        myConditionsFileName = StringUtil.convertFilePathString(conditionsFileName);
        myLastModified = lastModified;
        // This call runs from the constructor, so an overriding createClassRepository sees
        // subclass fields not yet initialised.
        myClassRepository = createClassRepository();
    }

    /**
     * Creates the class repository of this service. Subclasses may override this.
     * It is called as the last step of the constructor.
     */
    protected ClassRepository createClassRepository() {
        return new ClassRepository();
    }

    public Service(String serviceName) {
        // Creates a service with only an id; the file names, revision and modification date are
        // passed as null.
        this(serviceName, null, null, null, null);
    }

    public void changeServiceName(String newName, EreManager ereManager) throws Exception {
        // The clash check is case-insensitive but lets a service be renamed to a different casing
        // of its own id, e.g. "Voice" to "VOICE" passes because equalsIgnoreCase matches the
        // current id.
        if(ereManager.containsServiceCaseInsensitive(newName.trim()) && !newName.equalsIgnoreCase(myServiceId))
            throw new Exception(EreDefs.getErrorString("error.serviceAlreadyExists") + newName + " (no case sensitivity)");
        // Removing under the old id before changing it, then adding, keeps the manager registered
        // under the new trimmed id.
        ereManager.removeService(myServiceId);
        myServiceId = newName.trim();
        ereManager.addService(this);
    }

    /**
     * Starts the service with the given XML definition.
     *
     * @param definition the XML definition represented as an Element
     * @param conditions the XML conditions loaded in an seperate file (null, if not)
     * @throws Exception
     */
    public void startService(Element definition, Element conditions) throws Exception {
        // A null conditions element selects the single-argument init, so all conditions must then
        // come from the definition itself.
        if(conditions != null)
            myClassRepository.init(definition, conditions);
        else
            myClassRepository.init(definition);
        // The factory must come from the freshly initialised repository and be bound to this
        // service before the service is marked started; if init throws, the flags and active file
        // names keep their earlier values.
        myDataSetFactory = myClassRepository.getDataSetFactory();
        myDataSetFactory.init(this);
        myActiveDefinitionFileName = myDefinitionFileName;
        myActiveConditionsFileName = myConditionsFileName;
        status = "ON";
        myIsStarted = true;
        myLastUpdateOk = true;
    }

    /** Sets the dataset factory, which this service uses in its class repository
     *  to generate data sets.
     *  Pre-condition: The service class repository must be present.
     *
     * @param factory   The dataset factory that should be used.
     */
    public void setDataSetFactory(DataSetFactory factory) {
        // The repository receives the factory first, so data sets created through the repository
        // and through getDataSet use the same factory.
        myClassRepository.setDataSetFactory(factory);
        myDataSetFactory = factory;
        myDataSetFactory.init(this);
    }

    /**
     * Starts the service with the given XML definition.
     *
     * @param definition the XML definition as stream
     * @param conditions the XML-Conditions in an seperate file as stream
     * @throws Exception
     */
    public void startService(InputStream definition, InputStream conditions) throws Exception {
        // Both streams are parsed into DOM documents and their root elements are passed on, so
        // this path always hands a conditions element to startService.
        startService(XMLUtil.buildDocument(definition).getDocumentElement(),
                XMLUtil.buildDocument(conditions).getDocumentElement());
    }

    /**
     * Starts the service with the given XML definition and no separate conditions.
     *
     * @param definition the XML definition represented as an Element
     * @throws Exception
     */
    public void startService(Element definition) throws Exception {
        startService(definition, null);
    }

    /**
     * Starts the service with the given XML definition and no separate conditions.
     *
     * @param definition the XML definition as stream
     * @throws Exception
     */
    public void startService(InputStream definition) throws Exception {
        startService(XMLUtil.buildDocument(definition).getDocumentElement(), null);
    }

    /**
     * Starts the service. Loads the definition file and, if stored separately,
     * the conditions file.
     *
     * @throws Exception
     */
    @Deprecated
    public void startService() throws Exception {
        // Reads the configured definition file directly; the conditions file is used only if
        // isConditionStoredSeparate finds a real file.
        Element defElem = XMLUtil.documentFromFile(myDefinitionFileName).getDocumentElement();
        Element condElem = null;
        if(isConditionStoredSeparate())
            condElem = checkDefaultUpdate(myConditionsFileName).getDocumentElement();
        startService(defElem, condElem);
    }

    @Deprecated
    public void printToScreen() {
        System.out.println("Service Name : " + myServiceId);
    }

    @Deprecated
    public void update(String revision, String definitionFileName, InputStream definition,
            String conditionsFileName, InputStream conditions, Calendar lastModified) throws Exception {
        // Cleared first so that, if parsing or init below throws, lastUpdateOk reports false while
        // isStarted keeps its earlier value.
        myLastUpdateOk = false;
        myLastModified = lastModified;
        // The configured file names change before the new XML is loaded, so after a failure they
        // already hold the new names while the active names still hold the old ones.
        myDefinitionFileName = StringUtil.convertFilePathString(definitionFileName);
        myConditionsFileName = StringUtil.convertFilePathString(conditionsFileName);
        myClassRepository.init(XMLUtil.buildDocument(definition).getDocumentElement(), XMLUtil.buildDocument(conditions).getDocumentElement());
        myDataSetFactory = myClassRepository.getDataSetFactory();
        myDataSetFactory.init(this);
        myActiveDefinitionFileName = myDefinitionFileName;
        myActiveConditionsFileName = myConditionsFileName;
        // The revision is stored only after loading succeeds.
        myRevision = revision;
        myLastUpdateOk = true;
        myIsStarted = true;
    }

    public void upgrade(Element root, boolean forced) throws ServiceUpgradeException {
        // With forced set the compatibility checks are skipped entirely and the new definition
        // replaces the current one as long as it parses.
        if(!forced)
            compatibilityCheck(root);
        try {
            // Unlike update, an upgrade changes neither the file names, the revision nor the
            // started and last-update flags.
            myClassRepository.init(root);
            myDataSetFactory = myClassRepository.getDataSetFactory();
            myDataSetFactory.init(this);
        }
        catch(Exception e) {
            // Any failure while loading the new definition is reported as a parsing failure,
            // carrying only the original message.
            ServiceUpgradeException sue = new ServiceUpgradeException(e.getMessage());
            sue.setParsingFailed(true);
            throw sue;
        }
    }

    private void compatibilityCheck(Element root) throws ServiceUpgradeException {
        // The candidate definition goes into a separate repository so the current one stays intact
        // if any check fails.
        ClassRepository r = new ClassRepository();
        try {
            r.init(root);
        }
        catch(Exception e) {
            ServiceUpgradeException sue = new ServiceUpgradeException(e.getMessage());
            sue.setParsingFailed(true);
            throw sue;
        }

        // The checks run in this order and the first incompatibility found throws; every exception
        // they raise is marked forcable.
        checkBaseConditions(r);
        checkDefinedConditions(r);
        checkModifiers(r);
        checkFields(r);
    }

    private void checkBaseConditions(ClassRepository r) throws ServiceUpgradeException {
        // Walks the base conditions of the current repository only; base conditions that exist
        // only in the new definition are never examined.
        List<?> existingConditions = myClassRepository.getBaseConditionList();
        int len = existingConditions.size();
        for(int i = 0; i < len; i++) {
            String name = ((PluginName)existingConditions.get(i)).getName();
            String oldClass = myClassRepository.getBaseConditionClass(name);
            String newClass = r.getBaseConditionClass(name);
            // Check for base conditions that have been removed
            if(newClass == null) {
                if(isBaseConditionUsed(name)) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The used base condition '" + name + "' has been removed from the new service.");
                    sue.setUsedConditionRemoved(true);
                    sue.setForcable(true);
                    throw sue;
                }
            }
            // Check for base conditions that have changed implementation class
            else if(!oldClass.equals(newClass)) {
                if(isBaseConditionUsed(name)) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The base condition '" + name + "' has changed implementation in the new service.");
                    sue.setConditionClassChanged(true);
                    sue.setForcable(true);
                    throw sue;
                }
            }
        }
    }

    private void checkDefinedConditions(ClassRepository r) throws ServiceUpgradeException {
        // Follows the same pattern as checkBaseConditions, but for the defined conditions of the
        // current repository.
        List<?> existingConditions = myClassRepository.getDefinedConditionList();
        int len = existingConditions.size();
        for(int i = 0; i < len; i++) {
            String name = ((PluginName)existingConditions.get(i)).getName();
            String oldClass = myClassRepository.getConditionClassName(name);
            String newClass = r.getConditionClassName(name);
            // Check for field conditions that have been removed
            if(newClass == null) {
                if(isConditionUsed(name)) {
                    // A removed condition whose old class is one of the base condition classes is
                    // reported as a removed field condition, any other as a removed generic
                    // condition.
                    if(isBasedOnBaseCondition(oldClass)) {
                        ServiceUpgradeException sue = new ServiceUpgradeException("The used field condition '" + name + "' has been removed from the new service.");
                        sue.setUsedFieldConditionRemoved(true);
                        sue.setForcable(true);
                        throw sue;
                    }
                    else {
                        ServiceUpgradeException sue = new ServiceUpgradeException("The used generic condition '" + name + "' has been removed from the new service.");
                        sue.setUsedConditionRemoved(true);
                        sue.setForcable(true);
                        throw sue;
                    }
                }
            }
            // Check for field conditions that have changed implementation class
            else if(!oldClass.equals(newClass)) {
                if(isConditionUsed(name)) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The generic condition '" + name + "' has changed implementation in the new service.");
                    sue.setConditionClassChanged(true);
                    sue.setForcable(true);
                    throw sue;
                }
            }
        }
    }

    private void checkModifiers(ClassRepository r) throws ServiceUpgradeException {
        // Same removal and class-change comparison as for conditions, applied to the current
        // repository's modifiers.
        List<?> existingModifiers = myClassRepository.getModifierList();
        int len = existingModifiers.size();
        for(int i = 0; i < len; i++) {
            String name = ((PluginName)existingModifiers.get(i)).getName();
            String oldClass = myClassRepository.getModifierClassName(name);
            String newClass = r.getModifierClassName(name);
            // Check for modifiers that has been removed from service
            if(newClass == null) {
                if(isModifierUsed(name)) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The used modifier '" + name + "' has been removed from the new service.");
                    sue.setUsedModifierRemoved(true);
                    sue.setForcable(true);
                    throw sue;
                }
            }
            // Check for modifiers that has changed implemetation class
            else if(!oldClass.equals(newClass)) {
                if(isModifierUsed(name)) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The modifier '" + name + "' has changed implementation in the new service.");
                    sue.setModifierClassChanged(true);
                    sue.setForcable(true);
                    throw sue;
                }
            }
        }
    }

    private void checkFields(ClassRepository repository) throws ServiceUpgradeException {
        // Every field of the current repository must still exist in the new one under the same
        // canonical name and be equal to it.
        List<FieldHierarchyNode> allFields = myClassRepository.getFieldRepository().getAllFields();
        for(FieldHierarchyNode field : allFields) {
            // The cast to FieldDefinition runs only for leaf nodes because && stops on a non-leaf;
            // leaf fields with parameter type INTERNAL are excluded from the comparison.
            boolean fieldIsTDF = field.isLeaf() && "INTERNAL".equals(((FieldDefinition)field).getParameterType());

            if(!fieldIsTDF) {
                String fieldName = field.getCanonicalName();

                // Check for fields that has been removed from the new service
                FieldHierarchyNode newField = repository.getFieldRepository().getFieldByName(fieldName);
                if(newField == null) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The field '" + fieldName + "' has been removed from the new service.");
                    sue.setUsedFieldRemoved(true);
                    sue.setForcable(true);
                    throw sue;
                }

                // Check for field that has been changed in the new service
                if(!field.equals(newField)) {
                    ServiceUpgradeException sue = new ServiceUpgradeException("The field '" + fieldName + "' has been changed in the new service.");
                    sue.setFieldChanged(true);
                    sue.setForcable(true);
                    throw sue;
                }
            }
        }
    }

    private boolean isBasedOnBaseCondition(String className) {
        // True when className is the implementation class of any base condition, regardless of
        // which name it is registered under.
        return myClassRepository.getBaseConditionClasses().containsValue(className);
    }

    private boolean isBaseConditionUsed(String name) {
        // Only base conditions that appear as a value among the connected base conditions can
        // count as used; any other base condition may be removed or changed freely.
        if(myClassRepository.getConnectedBaseConditions().containsValue(name))
            return isConditionUsed(name);
        else
            return false;
    }

    // TODO: Add check of usage of condtion.
    private boolean isConditionUsed(String name) {
        return true;
    }

    // TODO: Add check of usage of modifier.
    private boolean isModifierUsed(String name) {
        return true;
    }

    public RatingData getRatingData() {
        return getRatingData(false);
    }

    /**
     * Builds a fresh RatingData from the repository's field definitions; data fields get their
     * defaults only when setDefaultValues is true.
     */
    public RatingData getRatingData(boolean setDefaultValues) {
        RatingData ratingData = new RatingData(this);
        List<?> dataDescription = myClassRepository.getFieldDefinitions();
        int len = dataDescription.size();
        for(int i = 0; i < len; i++) {
            FieldDefinition def = (FieldDefinition)dataDescription.get(i);
            RatingDataField ratingDataField = def.getRatingDataField();
            // The default is applied together with the definition's support array.
            if(setDefaultValues && def.hasDefaultValue()) {
                ratingDataField.setDefault(def.getDefaultValue(), def.getSupportArray());
            }
            ratingData.put(ratingDataField.getName(), ratingDataField);
            // Fields with a tag number are also registered for lookup by that number, and the
            // RatingData is flagged as supporting tag numbers as soon as one such field exists.
            if(ratingDataField.hasTagNumber()) {
                ratingData.myTagNumberLookup.put(new Integer(ratingDataField.getTagNumber()), ratingDataField);
                ratingData.mySupportTagNumbers = true;
            }
        }
        // Working parameters are added separately and always get their defaults, whatever
        // setDefaultValues says.
        List<?> workingParams = myClassRepository.getWorkingParameterFields();
        int len1 = workingParams.size();
        for(int i = 0; i < len1; i++) {
            FieldDefinition def = (FieldDefinition)workingParams.get(i);
            RatingDataField field = def.getRatingDataField();
            if(def.hasDefaultValue()) {
                field.setDefault(def.getDefaultValue(), def.getSupportArray());
            }
            ratingData.putWorkingParameter(field.getName(), field);
        }
        return ratingData;
    }

    public boolean isStarted() {
        return myIsStarted;
    }

    public boolean lastUpdateOk() {
        return myLastUpdateOk;
    }

    public String getRevision() {
        return myRevision;
    }

    public String getId() {
        return myServiceId;
    }

    @Deprecated
    public String getFileName() {
        return getDefinitionFileName();
    }

    @Deprecated
    public void setFileName(String fileName) {
        setDefinitionFileName(fileName);
    }

    public String getActiveDefinitionFileName() {
        return myActiveDefinitionFileName;
    }

    public String getActiveConditionsFileName() {
        return myActiveConditionsFileName;
    }

    public String getDefinitionFileName() {
        return myDefinitionFileName;
    }

    public void setDefinitionFileName(String fileName) {
        // The path is normalised the same way as in the constructor.
        myDefinitionFileName = StringUtil.convertFilePathString(fileName);
    }

    public String getConditionsFileName() {
        return myConditionsFileName;
    }

    public void setConditionsFileName(String fileName) {
        // Null or blank input is stored as an empty string, which makes isConditionStoredSeparate
        // return false.
        if(fileName == null || fileName.trim().length() == 0) {
            myConditionsFileName = "";
        }
        else {
            myConditionsFileName = StringUtil.convertFilePathString(fileName);
        }
    }

    public ClassRepository getClassRepository() {
        return myClassRepository;
    }

    /**
     * Returns the class repository for the given field context.
     */
    public ClassRepository getClassRepository(FieldContext context) {
    	return myClassRepository.getClassRepositoryWithContext(context);
    }

    public void setClassRepository(ClassRepository aRepository) {
        myClassRepository = aRepository;
    }

    public Calendar getLastModified() {
        return myLastModified;
    }

    public void setLastModified(Calendar lastModified) {
        myLastModified = lastModified;
    }

    public boolean equals(Object anObject) {
        if(!(anObject instanceof Service))
            return false;
        Service service = (Service)anObject;
        // Only the ids are compared, case-sensitively, so two services with the same id but
        // different files or revisions are equal.
        return service.getId().equals(myServiceId.trim());
    }

    public Object clone() {
        Service service;
        // The copy is built through the public constructor, so it gets a new repository from
        // createClassRepository and starts not started, with no data set factory.
        service = new Service(myServiceId, myDefinitionFileName, myConditionsFileName, myRevision, myLastModified);
        return service;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\n")
        .append("ServiceId: ").append(myServiceId).append("\n");
        buffer.append("Definition File Name: ").append(myDefinitionFileName).append("\n");
        buffer.append("Conditions File Name: ").append(myConditionsFileName).append("\n");
        return buffer.toString();
    }

    public String getXMLDefinition(String aTabs) {
        // The tags are indented one tab deeper than aTabs, and the element is written as a start
        // tag followed directly by its end tag with no content.
        String tabs = aTabs + "\t";
        StringBuffer buf = new StringBuffer();
        buf.append(getStartTag(tabs) + "\n");
        buf.append(getEndTag(tabs) + "\n");
        return buf.toString();
    }

    public String getStartTag(String tabs) {
        // Attribute values are inserted as they are, without XML escaping, and a null value
        // appears as the text null.
        return (tabs + "<" + TAG_NAME +
                createAttribute("Name", myServiceId) +
                createAttribute("DefinitionFile", myDefinitionFileName) +
                createAttribute("ConditionLeafClassFile", myConditionsFileName) +
                " >");
    }

    public String getEndTag(String tabs) {
        return (tabs + "</" + TAG_NAME + ">");
    }

    private String createAttribute(String name, String value) {
        // For example createAttribute("Name", "Voice") yields  Name="Voice"  with a space on each
        // side.
        return (" ") + name + "=" + '"' + value + '"' + " ";
    }

    /**
     * Loads the conditions file and, if it has no tariff structures yet, inserts the
     * default ones after the Settings tag and writes the file back when permitted.
     */
    private Document checkDefaultUpdate(String structureFile) throws Exception {
        Document doc = XMLUtil.documentFromFile(structureFile);
        // A conditions file is accepted only if its root element is Settings.
        if(!doc.getDocumentElement().getNodeName().equals("Settings"))
            throw new Exception("Service: Invalid root tag for Service Condition. Must be 'Settings' but was '" + doc.getDocumentElement().getNodeName() + "'.");
        NodeList tariffs = doc.getElementsByTagName("TariffStructures");
        // A TariffStructures element anywhere in the document means the defaults are already
        // present, so the document is returned as loaded and the file is not touched.
        if (tariffs.getLength() > 0)
            return doc;
        File f = new File(structureFile);
        StringWriter outBuf = new StringWriter();
        // The file is read a second time as plain text because the default block is inserted into
        // the original lines instead of through the DOM.
        BufferedReader in = new BufferedReader(new FileReader(f));
        String line;
        try {
            // Copies lines up to the end of the first Settings start tag verbatim, then inserts the
            // default tariff structures and nodes right after it. If no single line holds the
            // whole start tag, the document is used as loaded.
            int end = -1;
            for(line = in.readLine(); line != null && (end = settingsTagEnd(line)) < 0; line = in.readLine())
                outBuf.write(line + "\n");
            if(line == null)
                return doc;
            // For the line <Settings><Foo/> the match ends at 10, so <Settings> is written, then
            // the default block, then <Foo/> on its own line; when the tag ends the line, nothing
            // follows the block on that line.
            outBuf.write(line.substring(0, end) + "\n");
            outBuf.write(NODE_TS_DEFAULT);
            if(end < line.length())
                outBuf.write(line.substring(end) + "\n");
            // Copies the remaining lines for as long as the reader reports ready.
            while (in.ready()) {
                outBuf.write(in.readLine() + "\n");
            }
        }
        finally {
            in.close();
        }
        // The merged text is used whether or not it could be saved, so without write permission
        // the defaults are inserted again on every load.
        if(f.canWrite())
            FileHandling.writeToFile(outBuf.toString(), f);
        else
            System.err.println("No permission writing to file: " + structureFile + " Using defaults anyway.");
        return XMLUtil.buildDocumentFromString(outBuf.toString());
    }

    private static int settingsTagEnd(String line) {
        // Matches <Settings> or <Settings followed by whitespace and attributes, but not a
        // self-closing <Settings/> or a longer tag name such as <SettingsX>, and returns the index
        // just past the closing >.
        Matcher m = Pattern.compile("<Settings(\\s[^>]*)?(?<!/)>").matcher(line);
        return m.find() ? m.end() : -1;
    }

    public boolean isConditionStoredSeparate() {
        // True only for a non-blank name that refers to an existing regular file, so a configured
        // but missing file makes startService read the definition alone.
        return myConditionsFileName != null && myConditionsFileName.trim().length() > 0 && (new File(myConditionsFileName)).isFile();
    }

    /** Returns a new instance of a DataSet object, created by the dataset factory.
     *
     * @return  New DataSet object
     */
    public DataSet getDataSet() {
        // Before startService, update, upgrade or setDataSetFactory has assigned a factory the
        // field is null, and this call throws NullPointerException.
        return myDataSetFactory.createDataSet();
    }

    /*
     * Returns the factory object able to create simulation objects.
     */
    public Object getSimulationFactory() {
        return myClassRepository.getSimulationFactory();
    }

    /*
    * Returns the factory object able to create MDU filter objects.
    */
    public MultiDataUpdateFilterFactory getMultiDataUpdateFilterFactory()
    throws ServiceException
    {
        return myClassRepository.getMDUFilterFactory();
    }

    public void setJumperSupport (JumperSupport jumper) {
        // Passed straight to the class repository.
        myClassRepository.setJumperSupport(jumper);
    }

}
