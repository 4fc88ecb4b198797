/*
 * Holds the application's settings as one shared Properties set. The set loads lazily from the
 * Rma, WorkArea and Logging configuration sections on first access, and saving writes it back as
 * XML. Rma-section keys are stored without a prefix, while WorkArea and Logging keys get the
 * section name plus a dot, and saving strips that prefix again so the section layout survives a
 * round trip. Typed getters and setters wrap single keys with defaults, but setters only change
 * memory, so callers must save explicitly and call commitChanges to notify listeners. It also
 * supplies named loggers, localized strings and a weakly cached image-icon lookup.
 */
package ericsson.ere.defs;

import com.ericsson.ere.gui.util.SystemPropertyUtil;

import ericsson.ere.gui.Config;
import ericsson.ere.xml.XMLUtil;

import java.awt.Toolkit;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

import org.w3c.dom.Element;

public class RmaDefs {
    public static final String TAG_RMA = "Rma";
    public static final String TAG_WORKAREA = "WorkArea";
    public static final String TAG_LOGGING = "Logging";

    public static final String PROP_SOUND_SETTING = "Rma.Sound.Enabled";
    public static final String PROP_MEM_SETTING = "Rma.Mem.Enabled";
    public static final String PROP_PERIOD_SORTING_SETTING = "Rma.PeriodSorting.Sorting";
    public static final String PROP_HIGHLIGHT_CURRENT_RATING_PERIOD_SETTING = "Rma.CurrentRatingPeriod.Enabled";
    public static final String PROP_USE_LOCAL_CLIPBOARD_SETTING = "Rma.UseLocalClipboard.Enabled";
    public static final String PROP_USE_OPTIMIZED_STEP_TRACE_SETTING = "Rma.UseOptimizedStepTrace.Enabled";
    public static final String PROP_CONFIRM_SELECTION_TREE_DRAG_AND_DROP_SETTING = "Rma.ConfirmSelectionTreeDragAndDrop.Enabled";

    /**
     * Values stored under PROP_PERIOD_SORTING_SETTING; NAME_SORTING is the default when the key is
     * absent.
     */
    public static final int NAME_SORTING = 0;
    public static final int DATE_SORTING = 1;

    /**
     * Element and attribute names shared by storeProperty when reading and getXMLForProperty when
     * writing, so both sides stay in the same format.
     */
    static final String TAG_PROPERTY = "Property";
    static final String ATTR_NAME = "name";
    static final String ATTR_VALUE = "value";

    public static Logger loggerRma = Logger.getLogger("rma");
    public static Logger loggerHelp = Logger.getLogger("rma.help");
    public static Logger loggerNavigator = Logger.getLogger("rma.navigator");
    public static Logger loggerRatingManager = Logger.getLogger("rma.ratingmanager");
    public static Logger loggerServiceDefinition = Logger.getLogger("rma.servicedefinition");
    public static Logger loggerRatingPeriod = Logger.getLogger("rma.ratingperiod");
    public static Logger loggerSimulator = Logger.getLogger("rma.simulator");
    public static Logger loggerTrace = Logger.getLogger("rma.trace");
    public static Logger loggerRatingProvisioning = Logger.getLogger("rma.ratingprovisioning");
    public static Logger loggerMultiDataUpdate = Logger.getLogger("rma.multidataupdate");

    /**
     * Keys looked up in properties; the Logging.* keys live under the Logging section prefix,
     * while PROP_WORKINGDIRECTORY is used as a JVM system property key instead.
     */
    public static String PROP_DEBUG = "Debug";
    public static String PROP_NAVIGATOR = "Navigator";
    public static String PROP_SIMULATOR = "Simulator";
    public static String PROP_COMMENT_NODE = "Comment.RatingRuleTree.Node";
    public static String PROP_COMMENT_CONDITION = "Comment.RatingRuleTree.Condition";
    public static String PROP_COMMENT_MODIFIER = "Comment.RatingRuleTree.Modifier";
    public static String PROP_LOG_FILENAME = "Logging.Filename";
    public static String PROP_LOG_USE_FILE = "Logging.UseFile";
    public static String PROP_LOG_USE_WIN = "Logging.UseWin";
    public static String PROP_LOG_MAX_ENTRIES = "Logging.MaxEntries";
    public static String PROP_LOG_FILE_FORMAT = "Logging.FileFormat";
    public static String PROP_LOG_LEVEL = "Logging.Level";
    public static String PROP_WORKINGDIRECTORY = "WorkingDirectory";
    public static String PROP_STANDALONE = "Standalone";

    /**
     * Created eagerly at class load; the private constructor makes getInstance the only way to
     * reach it.
     */
    private static RmaDefs INSTANCE = new RmaDefs();  // Singleton instance of this class
    /**
     * Any get, set or key enumeration on this set first pulls the stored configuration in, so
     * callers never see a half-empty set.
     */
    public volatile Properties properties = new CustomProperties();
    String ProductInfoFile = "File.ProductInfoFile";
    /**
     * commitChanges notifies these in registration order; a listener added twice is notified
     * twice, and each remove takes out one registration.
     */
    private List<RmaDefsPropertiesChangeListener> myRmaSettingsChangeListeners = new ArrayList<RmaDefsPropertiesChangeListener>();
    
    private static boolean myAsksForDefaultProperties = true;
    /**
     * Keyed by the resource path with a leading slash; weak references let unused icons be
     * collected and reloaded on a later request.
     */
    private static Map<String, WeakReference<ImageIcon>> myIconCache = new HashMap<String, WeakReference<ImageIcon>>();

    // Silence the more verbose loggers by default
    static {
        // loggerRma, loggerNavigator, loggerRatingProvisioning and loggerMultiDataUpdate are left
        // at their inherited level.
        loggerHelp.setLevel(Level.OFF);
        loggerRatingManager.setLevel(Level.OFF);
        loggerServiceDefinition.setLevel(Level.OFF);
        loggerRatingPeriod.setLevel(Level.OFF);
        loggerSimulator.setLevel(Level.OFF);
        loggerTrace.setLevel(Level.OFF);
    }

    /**
     * Creates new RmaDefs object.
     */
    private RmaDefs() {
    }

    /**
     * A key is general, meaning it belongs to the Rma section, unless it starts with WorkArea or
     * Logging; the test is a plain prefix match, so a key like LoggingX without a dot also counts
     * as non-general.
     */
    private boolean isPropertyGeneral(String prop) {
        if (prop.startsWith(TAG_WORKAREA) || prop.startsWith(TAG_LOGGING)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Deprecated
    public void setWorkingDirectory(File dir) {
        // Writes a JVM system property, not the settings set, so the value is not persisted by
        // saveRmaConfig.
        System.setProperty(RmaDefs.PROP_WORKINGDIRECTORY, dir.getAbsolutePath());
    }

    @Deprecated
    public File getWorkingDirectory() {
        return new File(SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(PROP_WORKINGDIRECTORY));
    }

    @Deprecated
    public String getWorkingDirectoryString() {
        return SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(PROP_WORKINGDIRECTORY);
    }

    /**
     * Stores a property into the property set of RMA.
     * @param prefix Tag name into which the property was grouped, null for any property
     * @param tag Property tag containing a key value pair
     */
    public void storeProperty(String prefix, Element tag) {
        // Elements other than Property are ignored, as are entries with an empty name; a repeated
        // name overwrites the earlier value. Example: prefix Logging and name Level store under
        // Logging.Level, which is PROP_LOG_LEVEL.
        if (tag.getNodeName().equals(TAG_PROPERTY)) {
            String name = tag.getAttribute(ATTR_NAME);
            String value = tag.getAttribute(ATTR_VALUE);

            if (name.length() != 0) {
                if (prefix != null) {
                    name = prefix + '.' + name;
                }
                // While the initial load runs, this setProperty skips ensurePropertiesLoaded,
                // which prevents recursion.
                properties.setProperty(name, value);
            }
        }
    }

    /**
     * Returns an XML-string for an RMA property
     * @param key Key of the property
     * @param prefix Prefix string to be stripped from property name
     * @return Property as an XML string, e.g. &lt;Property name="X" value="Y"/&gt;
     */
    public String getXMLForProperty(String key, String prefix) {
        String value = properties.getProperty(key);
        // A missing key is written with an empty value rather than being skipped.
        if (value == null) {
            value = "";
        }

        // Removes the prefix plus its separating dot. For example, key Logging.Level with prefix
        // Logging becomes Level, which matches how storeProperty added it.
        if ((prefix != null) && key.startsWith(prefix)) {
            key = key.substring(prefix.length() + 1);
        }

        return "<" + TAG_PROPERTY
                + XMLUtil.wrapInAttribute(ATTR_NAME, key)
                + XMLUtil.wrapValueOrEmptyStringInAttribute(ATTR_VALUE, value)
                + "/>";
    }

    /**
     * Loaded during class initialization, so a missing bundle makes the whole class fail to
     * initialize.
     */
    private static ResourceBundle myResources = ResourceBundle.getBundle("ericsson.ere.defs.RmaDefs");
    
    /**
     * Never throws for a null or unknown key; it returns a readable placeholder so the text shows
     * up in the UI instead.
     */
    public static String getStringResource(String key) {
        if (key == null) {
            return "Missing resource: <null>";
        }
        String resource;
        try {
            resource = myResources.getString(key);
        }
        catch (MissingResourceException x) {
            resource = "Missing resource: " + key;
        }
        return resource;
    }

    public static ImageIcon getImageIcon(String iconName) {
        return getImageIconFromPath("/images/" + iconName);        
    }
    
    public static ImageIcon getImageIconFromPath(String iconName) {
        ImageIcon icon = null;
        // Make sure the key starts with a slash
        String key = iconName;
        // Normalizes to a leading slash so that a.png and /a.png share one cache entry, and
        // Class.getResource resolves from the classpath root instead of this package.
        if (!key.startsWith("/")) {
           key = "/" + iconName; 
        }
        WeakReference<ImageIcon> cachedIconRef = myIconCache.get(key);
        // Reloads when the key was never cached or its icon was collected. A resource that is not
        // found returns null and is not cached, so it is looked up again next time.
        if ((cachedIconRef == null) || ((icon = cachedIconRef.get()) == null)) {
            URL iconURL = RmaDefs.class.getResource(key);
            if (iconURL != null) {
                icon = new ImageIcon(iconURL, iconName);
                myIconCache.put(key, new WeakReference<ImageIcon>(icon));
            }
        }

        return icon;
    }

    public static RmaDefs getInstance() {
        return INSTANCE;
    }

    @Deprecated
    public static boolean getAsksForDefaultProperties() {
        return myAsksForDefaultProperties;
    }

    @Deprecated
    public static void setAsksForDefaultProperties(boolean onOff) {
        myAsksForDefaultProperties = onOff;
    }

    public void saveRmaConfig() {
        // Settings go through Config under a fixed file name; saveRmaConfigSav writes the same
        // content to a .sav name.
        saveRmaConfig("RmaProperties.xml");
    }

    public void saveRmaConfigSav() {
        saveRmaConfig("RmaProperties.xml.sav");
    }

    public String getDebugProperty() {
        String retDebug = properties.getProperty(PROP_DEBUG);
        if (retDebug == null) {
            // Absent debug setting reads as off.
            retDebug = "off";
        }
        return retDebug;
    }

    public boolean useCommentCondition() {
        String propValue = properties.getProperty(PROP_COMMENT_CONDITION);
        // The comment flags are on unless the value is exactly no, ignoring case; a missing key or
        // any other text enables them. The next two methods follow the same rule.
        if ((propValue != null) && propValue.equalsIgnoreCase("no")) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean useCommentNode() {
        String propValue = properties.getProperty(PROP_COMMENT_NODE);
        if ((propValue != null) && propValue.equalsIgnoreCase("no")) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean useCommentModifier() {
        String propValue = properties.getProperty(PROP_COMMENT_MODIFIER);
        if ((propValue != null) && propValue.equalsIgnoreCase("no")) {
            return false;
        }
        else {
            return true;
        }
    }

    public boolean getSoundSetting() {
    	// parseBoolean is true only for true in any case, so the default true means sound is on
    	// when unset, and any unrecognized stored text means off.
    	return Boolean.parseBoolean(properties.getProperty(PROP_SOUND_SETTING, "true"));
    }

    public void setSoundSetting(boolean newSoundSetting) {
        properties.setProperty(PROP_SOUND_SETTING,
                Boolean.toString(newSoundSetting));
    }

    public void setMemorySetting(boolean newMemSetting) {
        properties.setProperty(PROP_MEM_SETTING,
                Boolean.toString(newMemSetting));
    }

    public boolean shouldMemoryStatusBeVisible() {
        // Memory status is hidden unless explicitly enabled.
        return Boolean.parseBoolean(properties.getProperty(PROP_MEM_SETTING, "false"));
    }

    public void controlledBeep() {
        if (getSoundSetting()) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public int getPeriodSortingSetting() {
    	// An absent key yields NAME_SORTING (0), but a stored non-numeric value makes parseInt
    	// throw NumberFormatException.
    	return Integer.parseInt(properties.getProperty(PROP_PERIOD_SORTING_SETTING, Integer.toString(NAME_SORTING)));
    }

    public void setPeriodSortingSetting(int newSoundSetting) {
        // Any int is stored as is; it is not checked against NAME_SORTING or DATE_SORTING.
        properties.setProperty(PROP_PERIOD_SORTING_SETTING, Integer.toString(newSoundSetting));
    }

    public boolean getHighlightCurrentRatingPeriodSetting() {
    	return Boolean.parseBoolean(properties.getProperty(PROP_HIGHLIGHT_CURRENT_RATING_PERIOD_SETTING, "false"));
    }

    public void setHighlightCurrentRatingPeriodSetting(boolean newRatingPeriodSetting) {
        properties.setProperty(PROP_HIGHLIGHT_CURRENT_RATING_PERIOD_SETTING,
                Boolean.toString(newRatingPeriodSetting));
    }

    public boolean getUseLocalClipboardSetting() {
    	// The default True parses to true, so the local clipboard is used when unset.
    	return Boolean.parseBoolean(properties.getProperty(PROP_USE_LOCAL_CLIPBOARD_SETTING, "True"));
    }

    public void setLocalUseClipboardSetting(boolean useClipboardSetting) {
    	properties.setProperty(PROP_USE_LOCAL_CLIPBOARD_SETTING, Boolean.toString(useClipboardSetting));
    }
    
    public boolean getUseOptimizedStepTrace() {
    	// The default False parses to false, so this feature is off when unset, as is the
    	// drag-and-drop confirmation below.
    	return Boolean.parseBoolean(properties.getProperty(PROP_USE_OPTIMIZED_STEP_TRACE_SETTING, "False"));
    }
    
    public void setUseOptimizedStepTrace(boolean useOptimizedStepTrace) {
    	properties.setProperty(PROP_USE_OPTIMIZED_STEP_TRACE_SETTING, Boolean.toString(useOptimizedStepTrace));
    }
    
    public boolean getConfirmSelectionTreeDragAndDropSetting() {
    	return Boolean.parseBoolean(properties.getProperty(PROP_CONFIRM_SELECTION_TREE_DRAG_AND_DROP_SETTING, "False"));
    }
    
    public void setConfirmSelectionTreeDragAndDropSetting(boolean confirmSelectionTreeDragAndDropSetting) {
    	properties.setProperty(PROP_CONFIRM_SELECTION_TREE_DRAG_AND_DROP_SETTING, Boolean.toString(confirmSelectionTreeDragAndDropSetting));
    }

    /**
     * Builds the sections in the fixed order Rma, WorkArea, Logging. A save failure is only
     * logged, so callers are not told the file was not written.
     */
    private void saveRmaConfig(String fileName) {
        StringBuffer xml = new StringBuffer();

        // Write properties
        xml.append(getXMLForProperties("  ", TAG_RMA));
        xml.append(getXMLForProperties("  ", TAG_WORKAREA));
        xml.append(getXMLForProperties("  ", TAG_LOGGING));

        try {
            Config.getInstance().saveConfig(fileName, xml.toString());
        }
        catch (Exception e) {
            loggerRma.warning(String.format("Failed to write RMA configuration to '%s': %s", fileName, e.getMessage()));
        }
    }

    /**
     * Only WorkArea and Logging are prefixed sections; every other tag, meaning Rma, is treated as
     * the general one.
     */
    private boolean isSpecificTag(String tag) {
        return tag.equals(TAG_WORKAREA) || tag.equals(TAG_LOGGING);
    }
    
    /**
     * Enumerating keys triggers the lazy load, and entries come out in hash table order, not
     * insertion order. Each entry is indented by indent plus two spaces. Example:
     * Logging.Level=FINE with tag Logging yields a Logging element holding one Property named
     * Level.
     */
    private String getXMLForProperties(String indent, String tag) {
        boolean isSpecific = isSpecificTag(tag);

        StringBuffer contents = new StringBuffer();
        
        Enumeration<?> e = properties.keys();
        while (e.hasMoreElements()) {
            String key = e.nextElement().toString();

            // Specific sections take keys starting with their tag; the general section takes every
            // key not claimed by WorkArea or Logging.
            if ((isSpecific && key.startsWith(tag)) || (!isSpecific && isPropertyGeneral(key))) {
                contents.append(indent);
                contents.append("  ");
                contents.append(getXMLForProperty(key, isSpecific ? tag : null));
                contents.append('\n');
            }
        }
        
        StringBuffer xml = new StringBuffer();
        
        // Do not store empty tags
        if (contents.length() > 0) {
            xml.append(indent);
            xml.append("<");
            xml.append(tag);
            xml.append(">\n");
            xml.append(contents);
            xml.append(indent);
            xml.append("</");
            xml.append(tag);
            xml.append(">\n");
        }  
        
        return xml.toString();
    }

    /**
     * Inner class so the loader can call the outer readPropertiesForTag, which feeds entries back
     * through this object's setProperty.
     */
    private class CustomProperties extends Properties {
        private boolean myPropertiesLoaded = false;
        private boolean myLoadingProperties = false;
        
        @Override
        public void clear() {
            // Resetting the flag makes the next access reload from Config.
            myPropertiesLoaded = false;
            super.clear();
        }
        
        @Override
        public synchronized String getProperty(String key) {
            ensurePropertiesLoaded();
            return super.getProperty(key);
        }
        
        @Override
        public synchronized Object setProperty(String key, String value) {
            if (!myLoadingProperties) {
                ensurePropertiesLoaded();
            }
            // Setting a key before the first load triggers the load first, so loaded values cannot
            // later overwrite what the caller set.
            return super.setProperty(key, value);
        }
        
        @Override
        public synchronized Enumeration<Object> keys() {
            ensurePropertiesLoaded();
            return super.keys();
        }
        
        private void ensurePropertiesLoaded() {
            if (!myPropertiesLoaded) {
                // Set before reading so nested setProperty calls from storeProperty skip the load
                // check.
                myLoadingProperties = true;
                
                try {
                    readPropertiesForTag(TAG_RMA);
                    readPropertiesForTag(TAG_WORKAREA);
                    readPropertiesForTag(TAG_LOGGING);
                }
                finally {
                    // The set is marked loaded even if a read throws, so a failed load is not
                    // retried until clear is called.
                    myLoadingProperties = false;
                    myPropertiesLoaded = true;
                }             
            }            
        }
    }

    private void readPropertiesForTag(String tag) {
        boolean isSpecific = isSpecificTag(tag);

        // A null result means the section is absent and nothing is stored for it; each entry must
        // be an Element because of the cast.
        Vector<?> config = Config.getInstance().getConfigFor(tag);
        if (config != null) {
            for (int i = 0; i < config.size(); i++) {
                Element e = (Element) config.get(i);
                storeProperty(isSpecific ? tag : null, e);
            }
        }
    }

    public void addRmaDefsPropertiesChangeListener(RmaDefsPropertiesChangeListener listener) {
        myRmaSettingsChangeListeners.add(listener);
    }

    public void removeRmaDefsPropertiesChangeListener(RmaDefsPropertiesChangeListener listener) {
        myRmaSettingsChangeListeners.remove(listener);
    }

    private void fireRmaDefsPropertiesChangeEvent(RmaDefsPropertiesChangeEvent event) {
        // A listener that throws stops notification of the listeners after it.
        for (RmaDefsPropertiesChangeListener listener : myRmaSettingsChangeListeners) {
            listener.propertiesChange(event);
        }
    }

    /**
     * Only notifies listeners; it does not save, so saveRmaConfig must be called separately to
     * persist changes.
     */
    public void commitChanges() {
        fireRmaDefsPropertiesChangeEvent(new RmaDefsPropertiesChangeEvent(this));
    }

    public void saveNodeConfig() {
    	  Config.getInstance().saveNodeConfig();
    	  
    }

}
