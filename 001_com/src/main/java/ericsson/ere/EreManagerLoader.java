package ericsson.ere;

import com.ericsson.ere.dataset.jump.EreJumperSuppport;
import com.ericsson.ere.io.IOCloser;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.exception.EreFileException;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.progress.NullProgressIndicator;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds an EreManager from a rating manager XML file, its services, service providers, rating
 * plans and rating periods. File names in the XML are resolved against the working directory
 * first, then the class path.
 */
public class EreManagerLoader
{
	public final static String TAG_MANAGER = "Manager";
	public final static String TAG_NAME = "Name";
	public final static String TAG_DEFINITIONFILE = "DefinitionFile";
	public final static String TAG_CONDITIONLEAFCLASSFILE = "ConditionLeafClassFile";
	public final static String TAG_STARTDATE = "StartDate";
	public final static String TAG_RATINGSTRUCTUREFILE = "RatingStructureFile";
	public final static String TAG_UTILITY = "Utility";
	
	/**
	 * Each list names the attributes that an element must carry, or checkAttributes rejects and
	 * skips it.
	 */
	public final static String[] ATTR_SERVICE = {TAG_NAME, TAG_DEFINITIONFILE, TAG_CONDITIONLEAFCLASSFILE};
	public final static String[] ATTR_SERVICE_PROVIDER = {TAG_NAME};
	public final static String[] ATTR_RATING_PLAN = {TAG_NAME, "Service"};
	public final static String[] ATTR_RATING_PERIOD  = {TAG_NAME, TAG_STARTDATE, TAG_RATINGSTRUCTUREFILE};

	/** Key of system property which specifies the working directory of Ere */
	public static String KEY_WORKINGDIRECTORY = "ERE_WorkingDirectory";

    /** Ere manager loaded from XML files */
	private final EreManager myManager;

	/** messenger for printing loading progress messages */
	private EreLibLoaderMessengerInterface myMessenger = null;

    /**
     * Controls behavior on error loading periods; if TRUE then exception is thrown and loading of manager terminates,
     * if FALSE an error message is printed but loading continues with other periods.
     */
    private boolean myThrowException;

	public EreManagerLoader(EreManager manager)
	{
		myManager = manager;
	}
	
	public void setMessenger(EreLibLoaderMessengerInterface messenger)
	{
		myMessenger = messenger;
	}

	
	/**
	 * Use myMessenger to print a message
	 */
	protected void printMessage(int level, String message) 
	{
		if ( null != myMessenger ) {
			myMessenger.print(level, message);
		}
	}

	public void loadManagerFromXML() throws Exception
	{
		loadManagerFromXML(null, true);
	}

	public void loadManagerFromXML(boolean throwException) throws Exception
	{
		loadManagerFromXML(null, throwException);
	}

    /**
     * Loads the manager file named by the system property "RatingManagerFile" into the manager
     * passed at construction. With throwException false, a failing rating period is only reported
     * and loading continues.
     */
    public void loadManagerFromXML(ProgressIndicator progress, boolean throwException) throws Exception
	{
		myThrowException = throwException;
        ProgressIndicator pi = (progress != null) ? progress : new NullProgressIndicator();
        ProgressIndicator[] aprogress = {null,null,null};
        // Progress is weighted 10:100:100, so reading the manager file counts for about 1/21 of
        // the bar and services and providers for 10/21 each.
        aprogress = pi.splitProgress(new int[]{10,100,100});
        ProgressIndicator managerProgress = aprogress[0];
        ProgressIndicator serviceProgress = aprogress[1];
        ProgressIndicator providerProgress = aprogress[2];
        managerProgress.progressStart();
        managerProgress.setInfo("Loading RatingManager file...");
		NodeList aList = getMgrNodeList();
		// Only the first Manager element is used; getMgrNodeList guarantees there is at least one.
		Node mgrNode = aList.item(0);
		setEreManagerName(mgrNode);
		NodeList children = mgrNode.getChildNodes();
        managerProgress.progressFinished();
        // Services are loaded before providers because rating plans look up their service in the
        // manager by name.
        List<Element> services = XMLUtil.getElementNodesNamed("ServiceList", children);
        for (Element service : services) {
            readServiceList(service, serviceProgress);
        }
        List<Element> providers = XMLUtil.getElementNodesNamed("ServiceProviderList", children);
        for (Element provider : providers) {
            readServiceProviderList(provider, providerProgress);
        }
    }

	private void setEreManagerName(Node mgrNode) {
		if (mgrNode.hasAttributes()) {
		    // A missing Name attribute keeps the manager's current name.
		    String name = XMLUtil.getAttributeValue(mgrNode.getAttributes(), TAG_NAME, myManager.getName());
			myManager.setName(name);
			printMessage(0, "Rating Manager name: " + name);
		}
	}

	/**
	 * Fetch the {@link NodeList} of {@link Node}s representing manager definitions.
	 * @return the NodeList
	 * @throws Exception if the node list is not successfully fetched
	 * @throws EreFileException if the file is not found or is not a manager definition
	 */
	protected NodeList getMgrNodeList() throws Exception, EreFileException 
	{
		String config = System.getProperty("RatingManagerFile");
		// Create a File corresponding to the value of the system property "RatingManagerFile"
		final File mgrFile = new File(getFullFilename(config));
        Document mgrDoc;
        // A file at the resolved path takes precedence over a class path resource with the
        // unresolved name.
        if (mgrFile.exists()) {
        	// If the file "mgrFile" exists, use it to build a document
         	// It is read from a file
        	printMessage(0, "Loading Rating Manager file from " + mgrFile.getPath());
            mgrDoc = XMLUtil.documentFromFile(mgrFile);
        } else {
            // The file "mgrFile" does not exist
            // Then we have to read the document from the stream
            InputStream in = EreClassLoader.getResourceAsStream(config);
            if (in == null) {
            	// We get here if there's no file "mgrFile" in the file system
            	// nor in the CLASSPATH stored in the property "RatingManagerFile"
                printMessage(2,
                        "Could NOT Load Rating Manager file " + mgrFile.getPath() + " from file system, or " + config
                        + " from CLASSPATH.");
                throw new EreFileException(config, "File not found");
            } else {
                printMessage(0,
                        "Loading Rating Manager file " + config + " from CLASSPATH.");
            }
            mgrDoc = XMLUtil.buildDocument(in);
        }
		// get the elements of the element "Manager"
		NodeList aList = mgrDoc.getElementsByTagName("Manager");
		// getElementsByTagName already filters on the tag, so any non-empty result is accepted
		// here.
		if (aList.getLength() > 0 && aList.item(0).getNodeName().equals("Manager")) {
			// we get here if the Document, interpreted as XML, has an Element with the tag "Manager"
			return aList;
		}
		// we get here if the Document, interpreted as XML, has NO Element with the tag "Manager"
		printMessage( 2, "No Manager Definition found in the Rating Manager file.");
		throw new EreFileException(config, "Not a Manager Definition");
	}

	private void readServiceList(Node serviceListNode, ProgressIndicator progress) {
		// A null progress falls back to a no-op indicator so the calls below need no null checks.
		ProgressIndicator pi = progress != null ? progress : new NullProgressIndicator();
        List<Element> services = XMLUtil.getElementNodesNamed("Service", serviceListNode.getChildNodes());
        // Progress is started only when there are services, but progressFinished is always called.
        if (services.size() > 0) {
            pi.setInfo("Loading services...");
            pi.progressStart(services.size());
        }
        for (Element serviceNode : services) {
			// Services missing a required attribute are skipped after a message and do not advance
			// the progress.
			if (checkAttributes(serviceNode, ATTR_SERVICE)) {
				String serviceName = serviceNode.getAttribute(TAG_NAME);
				String defFileName = serviceNode.getAttribute(TAG_DEFINITIONFILE);
				String condFileName = serviceNode.getAttribute(TAG_CONDITIONLEAFCLASSFILE);
				printMessage(0, "Loading service: " + serviceName);
				pi.setInfo("Loading service: " + serviceName);
				try {
					Service service = new Service(serviceName);
					startService(service, defFileName, condFileName);
					// Add service to services
					myManager.addService(service.getId(), service);
				} catch (Exception x ) {
					String errMsg = "Failed to start service " + serviceName + " " + x.getMessage();
					printMessage( 1, errMsg + "\nMessage:\n" + x.getMessage() );
				}
				pi.progressIncrement();
			}
		}
		pi.progressFinished();
	}

	/**
	 * The definition file is required; the condition leaf class file is optional. Both streams are
	 * always closed, even when starting fails.
	 */
	private void startService(final Service service, final String defFileName, final String condFileName) throws Exception 
	{
		InputStream definitionStream = null;
		InputStream conditionStream = null;
		String defFilePath = getFileStreamName(defFileName);
		// The resolved path is stored only when the file exists on disk; otherwise the name as
		// written in the XML is kept.
		service.setDefinitionFileName( defFilePath );
		definitionStream = getFileStream(defFileName);
		String condFilePath = getFileStreamName(condFileName);
        service.setConditionsFileName(condFilePath);
        conditionStream = getFileStream(condFileName);
        try {
            // The jumper support is attached only after startService returns, so a service that
            // fails to start never gets one.
            if (definitionStream != null && conditionStream != null) {
            	service.startService(definitionStream, conditionStream);
            	service.setJumperSupport(new EreJumperSuppport(myManager));
                String msg = String.format("Service %s started from definition file %s and condition file %s.",
                        service.getId(), service.getDefinitionFileName(), service.getConditionsFileName());
                printMessage( 0, msg);
            } else {
                if (definitionStream == null) {
                    // The message lists every missing file, the condition file name first.
                    StringBuffer msg = new StringBuffer("File not found: ");
                    if (conditionStream == null)
                        msg.append(condFilePath);
                    if (definitionStream == null)
                        msg.append(defFilePath);
                    msg.append(".\nService \"").append(service.getId()).append("\" not started.");
                    throw new IOException(msg.toString());
                } else {
                    // Condition stream is null but definition is not - only start from the definition.
                	service.setConditionsFileName( null );
                	service.startService(definitionStream);
                	service.setJumperSupport(new EreJumperSuppport(myManager));
                    String msg = String.format("Service %s started from definition file %s.", service.getId(),
                            service.getDefinitionFileName());
                    printMessage( 0, msg);
                }
            }
        } finally {
            IOCloser.closeIgnoringException(definitionStream);
            IOCloser.closeIgnoringException(conditionStream);
        }
    }

    /**
     * Gets input stream for specified file name. The file name
     * is resolved in this environment: if the supplied filename does not have absolute path,
     * it is considered to be relative to the current working directory as specified by property {@value #KEY_WORKINGDIRECTORY}.
     * The resolved filename is searched for in the file system and if a matching file is found, its stream is returned;
     * otherwise, the supplied filename is looked up in the class path and if a matching resource is found, its stream is returned;
     * null is returned if no matching file nor resource is found
     *
     * @param filename the full path of the file or just its name to be located relative to the working directory
     * @return the InputStream, null if not found
     * @throws IOException if failed to open the file stream
     * @see ericsson.ere.defs.EreClassLoader#getResourceAsStream(java.lang.String)
     */
    protected InputStream getFileStream(String filename) throws IOException {
        // Null or empty names yield null, as does a name found neither on disk nor on the class
        // path.
        if (filename != null && filename.length() > 0) {
            String filepath = getFullFilename(filename);
            File file = new File(filepath);
            // Directories with a matching name are ignored and the lookup falls through to the
            // class path.
            if (file.exists() && file.isFile())
                return new BufferedInputStream(new FileInputStream(filepath));
            else
                return EreClassLoader.getResourceAsStream(filename);
        } else {
            return null;
        }
    }

    /**
     * Determines the file name for specified file name. The file name
     * is resolved in this environment: if the supplied filename does not have absolute path,
     * it is considered to be relative to the current working directory as specified by property {@value #KEY_WORKINGDIRECTORY}.
     * The resolved filename is searched for in the file system and if a matching file is found, the resolved name is returned;
     * otherwise, the supplied filename is returned unchanged.
     *
     * @param filename the full path of the file or just its name to be located relative to the working directory
     * @return the resolved file name if the file exists, otherwise the supplied filename
     */
    protected String getFileStreamName(String filename) {
        if (filename != null && filename.length() > 0) {
            String filepath = EreManagerLoader.getFullFilename(filename);
            File file = new File(filepath);
            if (file.exists() && file.isFile())
                return filepath;
            else return filename;
        } else return filename;
    }

    /**
     * Every provider gets its own equal slice of the progress, and each slice advances once per
     * rating plan.
     */
    private void readServiceProviderList(Node node, ProgressIndicator progress) throws Exception
	{
		List<Element> providers = XMLUtil.getElementNodesNamed("ServiceProvider", node.getChildNodes());
        ProgressIndicator pi = (progress != null) ? progress : new NullProgressIndicator();
        ProgressIndicator[] aprogress = new ProgressIndicator[providers.size()];
        // The array is replaced by the split only when there are providers; with none, the loop
        // below never runs.
        if (providers.size() > 0) {
            pi.setInfo("Loading service providers...");
            aprogress = pi.splitProgress(providers.size());
        }
        int len = providers.size();
        for (int i = 0; i < len; i++) {
            Element providerNode = providers.get(i);
            // A provider missing its Name is skipped, and its progress slice is never started.
            if (checkAttributes(providerNode, ATTR_SERVICE_PROVIDER)) {
                String providerName = XMLUtil.getAttributeValue(providerNode.getAttributes(), TAG_NAME, "");
                printMessage(0, "Loading service provider: " + providerName);
                ServiceProvider provider = new ServiceProvider(providerName);
                // Providers are keyed by name, and the provider is registered before its plans are
                // read.
                myManager.addServiceProvider(provider.getName(), provider);
                List<Element> plans = XMLUtil.getElementNodesNamed("RatingPlan", providerNode.getChildNodes());
                pi.setInfo("Loading service provider: " + providerName);
                aprogress[i].progressStart(plans.size());
                int nplan = plans.size();
                for (int j = 0; j < nplan; j++) {
                    // An exception from a period, thrown only when myThrowException is set, aborts
                    // the whole load.
                    createRatingPlan(provider, plans.get(j));
                    aprogress[i].progressIncrement();
                }
                aprogress[i].progressFinished();
            }
        }
    }
	
	private void createRatingPlan(ServiceProvider serviceProvider, Element node) throws Exception { 
		
		if (!checkAttributes(node, ATTR_RATING_PLAN)) return;
		
		NamedNodeMap attributes = node.getAttributes();
		
		// <RatingPlan Name='...' Service='...'> becomes a RatingPlan instance
		String planName = attributes.getNamedItem(TAG_NAME).getNodeValue();
		String serviceName = attributes.getNamedItem("Service").getNodeValue();
		printMessage(0, "Loading rating plan '" + planName + "' (for service '" + serviceName + "')" );
		// The plan name combines plan and provider name, e.g. plan "Basic" under provider "P1" gives
		// "Basic%P1"; the identity, by which the provider keeps and finds the plan, is the plan name.
		RatingPlan ratingPlan = new RatingPlan(serviceProvider, planName + '%' + serviceProvider.getName(), planName, serviceName);
		// Needs the named service already registered in the manager, which loading services first
		// provides.
		ratingPlan.setService(serviceName, myManager);
		
		serviceProvider.addRatingPlan(ratingPlan);
		
		List<Element> periods = XMLUtil.getElementNodesNamed("RatingPeriod", node.getChildNodes());
		
		for (Element period : periods) {
			createPeriod(serviceProvider, serviceName, ratingPlan, period );
		}

	}

	private void createPeriod(final ServiceProvider serviceProvider, final String serviceName,
			                  final RatingPlan ratingPlan, final Element period) throws Exception {

		if ( !checkAttributes(period, ATTR_RATING_PERIOD) ) return;

		NamedNodeMap periodAttributes = period.getAttributes();
		String periodName = periodAttributes.getNamedItem(TAG_NAME).getNodeValue();
		String start = periodAttributes.getNamedItem(TAG_STARTDATE).getNodeValue();
	
		String f = periodAttributes.getNamedItem(TAG_RATINGSTRUCTUREFILE).getNodeValue();
		String fileName = getFullFilename(f);
		// Every period is created with utility "A"; the Utility tag is not read.
		String utility = "A";

		// The parsed start date is passed for both date arguments of the period.
		RatingPeriod ratingPeriod = new RatingPeriod(periodName, ratingPlan, serviceName,
						serviceProvider.getName(),
						fileName, utility, DateUtil.parse(start), DateUtil.parse(start) );
		startPeriod(ratingPlan, f, ratingPeriod);
	}

	private void startPeriod(final RatingPlan ratingPlan, final String fileName, final RatingPeriod ratingPeriod) throws Exception 
	{
        String prefix = String.format("Rating period '%s' with start date %s (from file %s): ",
                ratingPeriod.getName(), ratingPeriod.getStartTime(), fileName);
        try {
            // A null stream from getFileStream is passed on unchanged; what startStructure does
            // with it decides whether this fails.
            ratingPeriod.startStructure(getFileStream(fileName));
            // successfully loaded period structure
            int result = ratingPlan.addRatingPeriod(ratingPeriod);
            // A result of 0 means the period was added; other codes are reported as a warning and
            // never thrown.
            if (0 == result) {
                printMessage(0, prefix + "STARTED");
            } else {
                printMessage(1, prefix + "not added (" + describeOperationResult(result) + ")");
            }
        } catch (Exception e)
        {
            printMessage(1, prefix + "failed to start: " + e.getMessage());
            // The exception is logged in both cases and rethrown only when throwException was
            // requested.
            if (myThrowException) throw e;
        }
    }
    
    /**
     * Creates text descriptor for specified OperationResult code
     * @param result OperationResult code
     * @return text descriptor
     */
    private String describeOperationResult(int result) {
        String msg;
        switch (result) {
        case 0:
            msg = "OK";
            break;
        case 1:
            msg = "already exists";
            break;
        case 2:
            msg = "not found";
            break;
        case 3:
            msg = "not allowed";
            break;
        case 4:
            msg = "unknown error";
            break;
        default:
            // Any code outside 0 to 4 ends the load with an AssertionError.
            throw new AssertionError("Unhandled OperationResult code: " + result);
        }
        return msg;
    }
	
	/**
	 * <p>Creates absolute file name from given regular file name by adding it to the ERE working directory.
	 * If the supplied name is absolute, it is returned as is. The working directory is fetched from the
	 * system property {@value #KEY_WORKINGDIRECTORY}.
	 * </p>
	 * <p>Backslashes (\) in the working directory and in the name are converted to forward slashes (/).</p>
	 * @param name filename
	 * @return full filename
	 */
	public static String getFullFilename(String name) {
		File f = new File(name);
		if (f.isAbsolute()) { return name; } else {
			return getWorkingDirectoryString() +backSlashToSlash(name);
		}
	}
	public static String getWorkingDirectoryString() {
		// Returns null-safe nothing: backSlashToSlash is called directly on the property value.
		return backSlashToSlash(System.getProperty(KEY_WORKINGDIRECTORY));
	}

	/**
	 * @return the absolute path of file specified in property "RatingManagerFile"
	 */
	public static String getAbsoluteRatingManagerFile() {
		// Requires the "RatingManagerFile" property to be set.
		return getFullFilename(System.getProperty("RatingManagerFile"));
	}
	
	/**
	 * Get the name of rating manager file as specified in property "RatingManagerFile" - it can be a relative name 
	 * @return returns name of the rating manager file
	 */
	public static String getRatingManagerFileName() {
		return System.getProperty("RatingManagerFile");
	}
	
	/**
	 * Check node attributes and report if some of them are missing.
	 * @param node to get the attributes from
	 * @param attrs attribute names
	 * @return true if all attributes are present, false otherwise
	 */
	private boolean checkAttributes(Element node, String[] attrs) {
	    boolean result = true;
	    StringBuffer msg = null;
	    NamedNodeMap attributes = node.getAttributes();
		// When the element has no attribute map, every required attribute is reported as missing.
		if ( null == attributes ) {
			msg = new StringBuffer();
			msg.append("Missing attributes: ");
			for (int i=0; i<attrs.length; i++) {
				if (i > 0)
				    msg.append(", ");
				msg.append(attrs[i]);
			}
			msg.append(". ");
			result = false;
		} else {
		    int missCount = 0;
			for (String attr : attrs) {
				if ( null == attributes.getNamedItem(attr) ) {
					if (null == msg) {
						msg = new StringBuffer();
						msg.append("Missing attribute: ");
					}
					// A comma is added only before the second and later missing names.
					if (missCount++ > 0)
					    msg.append(", ");
					msg.append(attr);
				}
			}
			result = (missCount == 0);
		}
		if ( null != msg ) {
			printMessage(1, msg.toString() +
			             "\nIn context: " + XMLUtil.getStringRepresentation(node));
		}
		return result;
    }
	
	/**
	 * Replace all occurences of backslash (\) by a forward slash (/).
	 * This method should be used for filenames and filepaths only.
	 * @return string with regular slashes
	 */
	public static String backSlashToSlash(String str) {
		// Replaces every backslash, including those in UNC paths such as "\\host\share".
		return str.replace('\\', '/');
	}
}
