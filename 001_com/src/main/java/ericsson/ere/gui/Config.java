package ericsson.ere.gui;

import com.ericsson.ere.defs.SettingsRepository;
import com.ericsson.ere.gui.util.SystemPropertyUtil;
import com.ericsson.ere.io.IOCloser;
import com.ericsson.ere.util.HashUtil;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;

import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.logging.Level;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Process-wide singleton holding merged XML configuration by tag name, local key/value properties
 * and user-overridable settings; loaded items are kept, and later loads only add items.
 */
public class Config
{    
    public static final String SYSTEM_PROP_RMA_CONFIG_PREFIX = "rma.config.";

    public static final String ROOT_TAG = "RmaConfig";

    private static final String ATTR_NAME = "name";
    private static final String ATTR_VALUE = "value";
    private static final String ATTR_ENC = "enc";
    private static final String TAG_PARAMETER = "Parameter";
    private static final String ATTR_PASSWORD = "Password";

    /**
     * Name of local properties root tag.
     */
    public static final String TMA_LOCAL_ROOT_TAG = "TmaLocalConfig";

    /**
     * Name of user configuration directory.
     */
    public static final String USER_CONFIG_DIR = File.separatorChar+".rma";

    /**
     * Name of node configuration file.
     */
    public static final String NODE_CONFIG_FILE = "NodeConfiguration.xml";

    /**
     * Name of connector types file.
     */
    public static final String CONNECTOR_TYPE_FILE = "ConnectorTypes.xml";
    
    /**
     * Name of node types file.
     */
    public static final String NODE_TYPE_FILE = "NodeTypes.xml";
    
    /**
     * Name of RMA properties file.
     */
    public static final String RMA_PROPERTIES_FILE = "RmaProperties.xml";
    
    /**
     * Name of utilities file.
     */
    public static final String UTILITIES_FILE = "Utilities.xml";
    
    /**
     * Name of database configuration file.
     */
    public static final String DATABASE_CONFIG_FILE = "DatabaseConfig.xml";
    
    /**
     * Name of default service conditions file.
     */
    public static final String DEFAULT_SERVICE_CONDITION_FILE = "DefaultServiceCondition.xml";
    
    /**
     * Name of local properties file.
     */
    public static final String LOCAL_PROPERTIES_FILE = "LocalProperties.xml";
    
    /**
     * The singleton instance.
     */
    static Config myInstance = new Config();
    
    /**
     * The configuration data.
     */
    Hashtable<String,  Vector<Node> > myConfig = new Hashtable<String, Vector<Node> >();
    
    /**
     * Local properties
     */
    Hashtable<String, String> localProperties = new Hashtable<String, String>();
    
    /**
     * The stored user info
     */
    Hashtable<String,UserInfo> myUsers = new Hashtable<String,UserInfo>();

    /**
     * Use to manage user-overridable settings.
     */
    private SettingsRepository mySettings = new SettingsRepository();

    /**
     * Storage for the config change listeners.
     */
    private PropertyChangeSupport myListeners = new PropertyChangeSupport(this);

    /**
     * Private so that getInstance() is the only way in.
     */
    private Config()
    {
    }
    
    private void saveConfigData(String file, String data) throws IOException
    {
        try (FileWriter out = new FileWriter(asFile(file)))
        {
            out.write(data);
        }
    }

    /**
     * Returns the first Parameter element whose trimmed name attribute is "Password", or null if
     * there is none.
     */
    private Node getPasswordNode(Element rootElement)
    {
        for (Node node : new NodeListIterable(rootElement.getElementsByTagName(TAG_PARAMETER), Node.ELEMENT_NODE))
        {
            String name = ((Element) node).getAttribute(ATTR_NAME).trim();
            if (name.equals(ATTR_PASSWORD))
            {
                return node;
            }
        }
        return null;
    }

    /**
     * Returns true only when the element was changed and must be written back. A missing or empty
     * enc means the value is still plain and gets hashed; any enc other than "true" is reset to
     * "true" without hashing the value again.
     */
    private boolean isConfigUpdated(Element passwordElement)
    {
        String enc = passwordElement.getAttribute(ATTR_ENC);
        // getAttribute gives an empty string, not null, for a missing attribute, so the emptiness
        // check is the one that applies.
        if (Objects.isNull(enc) || enc.isEmpty())
        {
            return isPasswordAndEncAttributeUpdated(passwordElement);
        }
        else if (!enc.equals(Boolean.TRUE.toString()))
        {
            RmaDefs.loggerRma.warning("Invalid value for " + ATTR_ENC + " in node configuration. Fixing it.");
            passwordElement.setAttribute(ATTR_ENC, Boolean.TRUE.toString());
            return true;
        }
        return false;
    }

    /**
     * Hashes a non-empty plain password in place and marks it enc="true" so a later save does not
     * hash it twice. An empty value is left as is and nothing is saved.
     */
    private boolean isPasswordAndEncAttributeUpdated(Element passwordElement)
    {
        String password = passwordElement.getAttribute(ATTR_VALUE);
        if (!password.isEmpty())
        {
            password = HashUtil.hash(password.toCharArray());
            passwordElement.setAttribute(ATTR_VALUE, password);
            passwordElement.setAttribute(ATTR_ENC, Boolean.TRUE.toString());
            return true;
        }
        else
        {
            RmaDefs.loggerRma.warning("Empty password value in node configuration. Please reset the password.");
            return false;
        }
    }

    /**
     * Fetch the singleton instance of this class.
     * @return The singleton instance.
     */
    public static Config getInstance()
    {
        return myInstance;
    }
    
    /**
     * Read configuration from all locations.
     *
     */
    public void readConfig()
    {
        // Holds File entries (user directory) and String entries (classpath resource paths); the
        // loop below sends each to its matching loader.
        List<Object> configItems = new LinkedList<Object>();

        // Find RMA config directories and files in system properties
        for (Object key : System.getProperties().keySet())
        {
            // Keys may also carry a "jnlp." prefix, e.g. when set as properties in a jnlp file:
            // <property name="jnlp.rma.config.1" value="/config/ab"/>
            if (key.toString().toLowerCase().startsWith(SYSTEM_PROP_RMA_CONFIG_PREFIX.toLowerCase())
                    || key.toString().toLowerCase().startsWith(("jnlp." + SYSTEM_PROP_RMA_CONFIG_PREFIX).toLowerCase()))
            {
                // Each value is used as a classpath resource path; a leading "/" is added so
                // getResourceAsStream looks it up from the root rather than relative to this
                // package.
                String configResource = System.getProperty((String) key);
                if (!configResource.startsWith("/"))
                {
                    configResource = "/" + configResource;
                }
                configItems.add(configResource);
            }
        }

        // Consider order of reading configuration files
        configItems.add(asFile(NODE_CONFIG_FILE));

        // Order matters for duplicates: loadConfig skips elements equal to ones already loaded, so
        // the first copy wins its place in the vector. Built-in resources are read before the
        // user-directory copies of the same file name.
        configItems.add(asResource(CONNECTOR_TYPE_FILE));
        configItems.add(asResource(NODE_TYPE_FILE));
        configItems.add(asFile(NODE_TYPE_FILE));
        configItems.add(asFile(RMA_PROPERTIES_FILE));
        configItems.add(asResource(UTILITIES_FILE));
        configItems.add(asFile(UTILITIES_FILE));
        configItems.add(asResource(DEFAULT_SERVICE_CONDITION_FILE));
        configItems.add(asFile(DATABASE_CONFIG_FILE));

        // Each item is read on its own, so one missing or broken file is logged and does not stop
        // the others.
        for (Object item : configItems)
        {
            try
            {
                // A File that does not exist is skipped without a message; a missing resource
                // fails and gets logged as a warning.
                if (item instanceof File && ((File) item).exists())
                {
                    loadConfigFromFile((File) item);
                }
                else if (item instanceof String)
                {
                    loadConfigFromResource((String) item);
                }
            }
            catch (Exception ex)
            {
                String msg = "Failed to read configuration from ";
                if (item instanceof File)
                {
                    msg += "file";
                }
                else
                {
                    msg += "resource";
                }
                msg += " '" + item.toString() + "'. Reason: " + ex.getMessage();

                RmaDefs.loggerNavigator.log(Level.WARNING, msg);
            }
        }

        try
        {
            // Read after the XML config and logged on failure, so a bad local properties file does
            // not stop start-up.
            readLocalProperties();
        }
        catch (Exception ex)
        {
            RmaDefs.loggerNavigator.log(Level.WARNING, "Failed to read local properties. Reason: " + ex.getMessage());
        }
    }

    /**
     * Classpath path under /config/, for example "/config/NodeTypes.xml".
     */
    private String asResource(String name)
    {
        return "/config/" + name;
    }

    /**
     * getUserDir() may create the directory, or show a dialog, on first use.
     */
    private File asFile(String name)
    {
        return new File(getUserDir() + File.separatorChar + name);
    }

    /**
     * Read local properties from file.
     * @throws IOException 
     */
    private void readLocalProperties() throws IOException
    {
		// A missing file means no local properties; that is not an error.
		File localPropertiesFile = asFile(Config.LOCAL_PROPERTIES_FILE);
    	if (!localPropertiesFile.exists())
    	{
    		return;
    	}
    	
    	Element rootElement;
		try
		{
			rootElement = XMLUtil.buildDocumentFromFile(localPropertiesFile).getDocumentElement();
		}
		catch (IOException ex)
		{
			// IOExceptions pass through unchanged; other parse failures are wrapped so callers
			// only handle IOException.
			throw ex;
		}
		catch (Exception ex)
		{
			throw new IOException(ex);
		}

		for (Node property : new NodeListIterable(rootElement.getElementsByTagName("Property"), Node.ELEMENT_NODE))
        {
            String name = ((Element) property).getAttribute("name").trim();
            String value = ((Element) property).getAttribute("value").trim();
            
            // Properties with a blank name are dropped; the value is trimmed and may be empty.
            if (!StringUtil.isEmptyString(name))
            {
                localProperties.put(name, value);
            }
        }
    }

    /**
     * Return the specified local property value.
     * @param key The key value for which a property is wanted.
     * @param defaultValue A default value to use if the property is not found.
     */
    public String getLocalProperty(String key, String defaultValue)
    {
        // Returns defaultValue only when the key is absent; a stored empty string is returned as
        // is.
        String result = null;
        result = localProperties.get(key);
        if (result == null)
        {
        	result = defaultValue;
        }
        return result;
    }

    /**
     * Set a local property
     * @param name The property name
     * @param value The property value
     */
    public void setLocalProperty(String name, String value)
    {
    	// Every set writes the whole property table to disk at once.
    	localProperties.put(name, value);
        saveLocalProperties();
    }

    /**
     * Save the current local properties to file.
     */
    private void saveLocalProperties()
    {
        FileOutputStream fos = null;
        try
        {
            File localPropertiesFile = asFile(LOCAL_PROPERTIES_FILE);
            // Create root element
            Document tDoc = XMLUtil.createEmptyDocument();
            Element rootElement = tDoc.createElement(TMA_LOCAL_ROOT_TAG);
            tDoc.appendChild(rootElement);

            // Fill in properties
            Element property;
            for (String name : localProperties.keySet())
            {
                property = tDoc.createElement("Property");
                property.setAttribute("name", name);
                property.setAttribute("value", localProperties.get(name));
                rootElement.appendChild(property);
            }

            // Write to file
            fos = new FileOutputStream(localPropertiesFile);
            try
            {
                DomWriter.elementToStream(tDoc.getDocumentElement(), new PrintWriter(fos));
            }
            finally
            {
                fos.close();
            }
        }
        catch (IOException ex)
        {
            RmaDefs.loggerNavigator.log(Level.WARNING, "Failed to save local properties. Reason: " + ex.getMessage());
        } 
        finally
        {
            IOCloser.closeIgnoringException(fos);
        }
    }

    /** Read all files resident in the specified directory.
     * @param dir Any files in this directory are read.
     *
     * @deprecated Use {@link #readConfigFromDirectory(File)}, and
     * preferrably also avoid using a directory parameter
     * @see Config.readConfigFromDirectory
     */
    @Deprecated
    public void readConfig(File dir)
    {
        this.readConfigFromDirectory(dir);
    }

    /** Read all files resident in the specified directory.
     * @param dir Any files in this directory are read.
     */
    public void readConfigFromDirectory(File dir)
    {
        // A path that is not a directory is ignored. Subdirectories are not read, and each file
        // failure is logged at config level only.
        if (dir.isDirectory())
        {
            for (String file : dir.list())
            {
                File f = new File(dir, file);
                if (f.isFile())
                {
                    try
                    {
                        this.loadConfigFromFile(f);
                    }
                    catch (Exception ex)
                    {
                        RmaDefs.loggerNavigator.config("Failed to read configuration from '" + f.getName() + "'. Reason: " + ex.getMessage());
                    }
                }
            }
        }
    }

    /** Store the configuration to file.
     * @param file The file to save to.
     * @param data The string data to save.
     * @throws IOException
     */
    public void saveConfig(String file, String data) throws IOException
    {
        // Wraps the data in RmaConfig tags so the file can be read back by loadConfig; the data
        // itself must not contain the root tag.
        FileWriter out = new FileWriter(asFile(file));
        try
        {
            out.write("<" + ROOT_TAG + ">\n");
            out.write(data);
            out.write("</" + ROOT_TAG + ">\n");
        }
        finally
        {
            out.close();
        }
    }
    
    /** Get the configuration for the given type.
     * @param type The type of the configuration. One of the tag names 
     * in the config xml.
     * @returns A vector of nodes with that tag name.
     */
    public Vector<Node> getConfigFor(String type)
    {
        // Returns null for a type that has never been loaded.
        return myConfig.get(type);
    }

    /** Reload the Node configuration. */
    public void reloadNodeConfig()
    {
        // Drops the old entries first; otherwise loadConfig would only add new nodes and keep the
        // stale ones.
        myConfig.remove("NodeList");
        File f = asFile(NODE_CONFIG_FILE);
        try
        {
            this.loadConfigFromFile(f);
        }
        catch(Exception ex)
        {
            RmaDefs.loggerNavigator.log(Level.WARNING, "Failed to reload node configuration from '" + f.getName() + "'. Reason: " + ex.getMessage());
        }
    }

    /** Reload the database configuration. */
    public void reloadDatabaseConfig()
    {
        // Same as reloadNodeConfig: clear first, because loading only appends.
        myConfig.remove("DatabaseConfig");
        File f = asFile(DATABASE_CONFIG_FILE);
        try
        {
            this.loadConfigFromFile(f);
        }
        catch(Exception ex)
        {
            RmaDefs.loggerNavigator.log(Level.WARNING, "Failed to reload database configuration from '" + f.getName() + "'. Reason: " + ex.getMessage());
        }
    }

    /**
     * Runs on every getUserDir() call but only acts when the directory is missing. The dialog is
     * skipped when there is no display or when the system property, with or without the jnlp.
     * prefix, is "true".
     */
    private void ensureUserDirExists(String userDir)
    {
        File f = new File(userDir);
        if (!f.exists())
        {
            // create user dir
            if (GraphicsEnvironment.isHeadless() ||
                Boolean.parseBoolean(SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix("disable.rma.mkdir.info.dialog")))
            {
                RmaDefs.loggerRma.info("Headless environment - creating configuration directory silently at: " + userDir);
            }
            else
            {
                // inform user about creating user dir
                DialogFactory.getInformationDialog(
                    GuiServiceCenter.getInstance().getMainWindow(),
                    "RMA Startup",
                    "Welcome to RMA.\n" +
                    "RMA needs somewhere to store its configuration data and\n" +
                    "a configuration directory will therefore be created at this path:\n" + userDir);
            }

            // attempt creating user dir
            if (!f.mkdir())
            {
                RmaDefs.loggerRma.warning("Failed to create storage for own configuration data. Changes will not be saved.");
            }
        }
    }

    /**
     * Returns the override base directory only if it exists; otherwise returns null, so the caller
     * falls back to user.home.
     */
    private String getUserBaseDirOverride()
    {
        String ret = null;

        String override = settings().getValue(Rma.RMA_ARG_USERDIR_BASE_OVERRIDE);
        if(override != null)
        {
            File f = new File(override);
            if(!f.exists())
            {
                RmaDefs.loggerRma.warning(String.format(
                    "The specified user directory override (%s) does not exist.",
                    override));
            }
            else
            {
                ret = override;
            }
        }

        return ret;
    }

    /**
     * Return the name of the initial user directory.
     * @return The name of the user directory.
     */
    public String getUserDir()
    {
        // For example base "/home/u" gives "/home/u/.rma" on Unix.
        String override = getUserBaseDirOverride();
        String base = (override != null ? override : System.getProperty("user.home"));
        String rmaDir = base + USER_CONFIG_DIR;
        ensureUserDirExists(rmaDir);

        return rmaDir;
    }

    
    /** Read a specific property file.
     * @param fname The name of the file to read. Should be inside the jar.
     *
     * @deprecated Use the safer {@link #loadConfigFromResource(java.lang.String) loadConfigFromResource()}
     */
    @Deprecated
    public void readFile(String fname)
    {
        try
        {
            this.loadConfigFromResource(fname);
        }
        catch(Exception ex)
        {
            RmaDefs.loggerRma.warning("Failed to read configuration resource from '" + fname + "': " + ex.getMessage());
        }
    }

    /** Read a specific property file.
     * @param file The File instance of the property file.
     *
     * @deprecated Use the safer {@link #loadConfigFromFile(java.io.File) loadConfigFromFile()}
     */
    @Deprecated
    public void readFile(File file)
    {
        try
        {
            this.loadConfigFromFile(file);
        }
        catch(Exception ex)
        {
            RmaDefs.loggerRma.warning("Failed to read configuration file: " + ex.getMessage());
        }
    }

    /** Load configuration from file
     * @param f File instance
     * @throws java.io.IOException File-reading operation exceptions are forwarded to caller
     * @return True on success, otherwise false
     */
    public boolean loadConfigFromFile(File f) throws IOException
    {
        Document doc;
        try
        {
            doc = XMLUtil.buildDocumentFromFile(f);
        }
        catch (IOException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new IOException(ex);
        }

        // Returns false when the document root is not RmaConfig.
        return loadConfig(doc.getDocumentElement());
    }

    /** Load configuration from a file inside the Jar package
     * @param resourceName  The name of the resource to open
     * @throws java.io.IOException File-reading operation exceptions are forwarded to caller
     * @return True on success, otherwise false
     */
    public boolean loadConfigFromResource(String resourceName) throws IOException
    {
        // getResourceAsStream returns null for a missing resource; the build or close below then
        // fails and the caller logs it.
        InputStream is = this.getClass().getResourceAsStream(resourceName);

        Document doc;
        try
        {
            doc = XMLUtil.buildDocument(is);
        }
        catch (IOException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new IOException(ex);
        }
        finally
        {
            is.close();
        }

        return loadConfig(doc.getDocumentElement());
    }

    /** Loads configuration data from the supplied RmaConfig element
     *
     * @param root The RmaConfig root element
     * @return True on success, otherwise false
     */
    public boolean loadConfig(Element root)
    {
        // Root tag match ignores case. Each child names a config type; its element children are
        // the items added under that type.
        if (root != null && ROOT_TAG.equalsIgnoreCase(root.getTagName()))
        {
            for (Element keyElement : new ElementIterator(root.getChildNodes()))
            {
                String key = keyElement.getTagName();

                //Fetch list of elements corresponding to the tag name, or create one
                Vector<Node> configNodes = myConfig.get(key);
                if(configNodes == null)
                {
                    configNodes = new Vector<Node>();
                    myConfig.put(key, configNodes);
                }

                boolean added = false;
                for (Element elem : new ElementIterator(keyElement.getChildNodes()))
                {
                    // Structural equality through isEqualNode keeps duplicates out when the same
                    // item comes from both the built-in and the user file.
                    if(!contains(configNodes,elem))
                    {
                        configNodes.add(elem);
                        added = true;
                    }
                }

                if(added)
                {
                    // Fires only when something new was added. The old value is null, so
                    // PropertyChangeSupport always sends the event; the new value is the shared,
                    // live vector.
                    myListeners.firePropertyChange(key, null, configNodes);
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Determine whether the supplied node list contains a node that is a duplicate of the
     * supplied node.
     *
     * @todo Not a very efficient approach.
     */
    private boolean contains(List<? extends Node> nodes, Node node)
    {
        // Linear scan; cost grows with the product of existing and incoming items.
        boolean ret = false;
        for(Node n : nodes)
        {
            if(n.isEqualNode(node))
            {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * Get the repository that provides API to access user-overridable settings.
     * @return The settings repository.
     */
    public static SettingsRepository settings()
    {
        return getInstance().mySettings;
    }
    
    /** Access a document node.
     * @param fname Name of the property file. Should be in the jar.
     * @return A document that can be explored.
     *
     * @deprecated Use {@link #loadConfigFromResource(java.lang.String) loadConfigFromResource()},
     * and then {@link #getConfigFor(java.lang.String) getConfigFor()}
     * to avoid having the details of XML-file-reading in the GUI-classes
     */
    @Deprecated
    public Element getDocumentRoot(String fname)
    {
        Element root = null;
        try
        {
            InputStream is = this.getClass().getResourceAsStream(fname);
            Document doc = XMLUtil.buildDocument(is);
            root = doc.getDocumentElement();
        }
        catch(Exception e)
        {
            RmaDefs.loggerNavigator.config("Failed to open '" + fname + "'. Reason: " + e.getMessage());
        }
        return root;
    }

    /** Access a document node.
     * @param file The File instance to read
     * @return A document that can be explored.
     *
     * @deprecated Use {@link #loadConfigFromFile(java.io.File) loadConfigFromFile()},
     * and then {@link #getConfigFor(java.lang.String) getConfigFor()}
     * to avoid having the details of XML-file-reading in the GUI-classes
     */
    @Deprecated
    public Element getDocumentRoot(File file)
    {
        Element root = null;
        try
        {
            Document doc = XMLUtil.buildDocumentFromFile(file);
            root = doc.getDocumentElement();
        }
        catch(Exception e)
        {
            RmaDefs.loggerNavigator.config("Failed to open '" + file.getName() + "'. Reason: " + e.getMessage());
        }
        return root;
    }

    /** Retrieve a stored password.
    * @param username User name to retrieve
    */
    @Deprecated
    public UserInfo getUserInfo(String username)
    {
        return myUsers.get(username);
    }
    
    /** Store a password.
    * @param username User name to store password for.
    * @param password The password.
    */
    @Deprecated
    public UserInfo addUserInfo(String username, String password)
    {
        UserInfo ui  = new UserInfo(username, password);
        myUsers.put(username,ui);
        return ui;
    }
    
    /** Used to store the password for a user. */
    public static class UserInfo
    {
        public String myUsername;
        public String myPassword;

        public UserInfo(String username, String password)
        {
            myUsername = username;
            myPassword = password;
        }
    }

    /**
     * Register a listener that will be told when an item is added to any config type.
     * @param l The PropertyChangeListener to register
     */
    public void addConfigChangeListener(PropertyChangeListener l)
    {
        myListeners.addPropertyChangeListener(l);
    }

    /**
     * Register a listener that will be told when an item is added to the given config type.
     * @param configType The type of config (element name) that the listener is interested in.
     * @param l The PropertyChangeListener to register
     */
    public void addConfigChangeListener(String configType, PropertyChangeListener l)
    {
        myListeners.addPropertyChangeListener(configType,l);
    }

    /** Unregister a listener registered for all config types. */
    public void removeConfigChangeListener(PropertyChangeListener l)
    {
        myListeners.removePropertyChangeListener(l);
    }
    
    /**
     * Save the current node configuration to file
     */
    public void saveNodeConfig()
    {
        try
        {
            // Only acts on an existing file that has a Password parameter, and rewrites it only
            // when isConfigUpdated changed the element; the file is otherwise left alone.
            File nodeConfigFile = asFile(NODE_CONFIG_FILE);
            if(nodeConfigFile.exists())
            {
                Document doc = XMLUtil.buildDocumentFromFile(nodeConfigFile);
                Element rootElement = doc.getDocumentElement();

                Node passwordNode = getPasswordNode(rootElement);
                if (Objects.nonNull(passwordNode))
                {
                    Element passwordElement = (Element) passwordNode;
                    if (isConfigUpdated(passwordElement))
                    {
                        saveConfigData(NODE_CONFIG_FILE, DomWriter.elementToString(rootElement));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            RmaDefs.loggerRma.warning(String.format("Failed to write node configuration to '%s'. Reason: %s", NODE_CONFIG_FILE, ex.getMessage()));
        }
    }

    /** Unregister a listener registered for the given config type. */
    public void removeConfigChangeListener(String configType, PropertyChangeListener l)
    {
        myListeners.removePropertyChangeListener(configType,l);
    }
   
}
