/*
 * Keeps one lazily created registry of help items, keyed by broker id, and routes a help reference
 * to the broker that owns it. The constructor first registers the built-in default item, then any
 * items from the HelpItemList configuration. Only after that does it build the lookup table from
 * every item's reference map. The lookup is built only by the constructor, so it reflects just the
 * items registered there. enableHelpKey resolves the broker through that table and lets the
 * matching HelpItem bind the key.
 */
package ericsson.ere.gui.help;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.Config;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Keeps the registered help items and maps online help references to their brokers.
 */
public class HelpSystem {
    private static final String TAG_HELPITEMLIST = "HelpItemList";
    
    public static final String DEFAULT_HELPBROKERID = "RMA";
    
    private static final String DEFAULT_HELP_MENU_NAME = "RMA - User Guide";

    private static final String DEFAULT_HELPSETNAME = "ericsson/ere/help/rma-help.hs";
    
    protected static final String DEFAULT_HELPINDEXFILE = "ericsson/ere/gui/help/appToHelpId.xml";
    
    /**
     * This is the singleton instance.
     */
    private static HelpSystem myHelpSystem = null;
    
    /**
     * Insertion order sets the order in which brokers fill the lookup table, so later brokers win
     * when references clash.
     */
    private Map myHelpItems = new LinkedHashMap();

    /**
     * This represents a mapping between a online help reference (like a1) and the corresponding broker identifier
     */
    private Map myBrokerLookUpTable = new HashMap();
    
    // ================================================================================
    
    protected HelpSystem() {
	try {
	    registerHelpItem(DEFAULT_HELPBROKERID,  DEFAULT_HELPSETNAME,  DEFAULT_HELPINDEXFILE, DEFAULT_HELP_MENU_NAME, null);
	}
	catch (Exception e) {
	    RmaDefs.loggerHelp.warning("Can not create Default-HelpItem  for RMA");
	}
        
	// further help items from the configuration

        readConfig();
	createBrokerLookupTable();
	
   }
    
    /**
     * If reference "a1" appears in both the default item and an item "X" registered later, a
     * warning is logged and "a1" maps to "X".
     */
    private void createBrokerLookupTable() {
	myBrokerLookUpTable = new HashMap();
	String[] brokers = getRegisteredHelpBrokerIds();
	for (int ii = 0; ii < brokers.length; ii++) {
	    HelpItem currentHelpItem = getHelpItem(brokers[ii]);
	    // Items with no reference map add nothing to the table.
	    if (currentHelpItem.getReferenceMap() != null) {
		Iterator currentIterator = currentHelpItem.getReferenceMap().keySet().iterator();
		
		while (currentIterator.hasNext()) {
		    String reference = (String) currentIterator.next();
		    if (myBrokerLookUpTable.get(reference) != null) {
			RmaDefs.loggerHelp.warning("Reference " + reference
						   +" already registered for broker " + myBrokerLookUpTable.get(reference)
						   +" overwritten with broker " + brokers[ii]);
		    }
		    myBrokerLookUpTable.put(reference, brokers[ii]);
		}
	    }
	}
    }
    
    private void readConfig() {
	// Configuration entries that are not DOM elements are skipped.
	Vector config = Config.getInstance().getConfigFor(TAG_HELPITEMLIST);
	if(config != null ) {
            for (int ii=0;ii<config.size();ii++) {
		if (config.get(ii) instanceof Element) {
		    registerHelpItem((Element) config.get(ii) );
		}	
	    }
	}
		
    }

    
    // ================================================================================
    //  register
    
    protected void registerHelpItem(String brokerId, String helpSet, 
				    String helpIndexFile, String menuName, String defaultRef)
    {
	try {
	    HelpItem helpItemToRegister = new HelpItem(brokerId,helpSet, helpIndexFile, menuName, defaultRef);
	    // Registering a broker id again replaces the earlier item under the same key.
	    myHelpItems.put(brokerId,helpItemToRegister);
    	}
    	catch (Exception e) {
	    RmaDefs.loggerHelp.warning("Can not create HelpItem  for BrokerId: '" +brokerId+"'");
        }
    }
    
    private void registerHelpItem(Element element) {
	// Read before construction so that the warning can name the broker even if construction fails.
	String brokerId = element.getAttribute(HelpItem.ATTR_ID);
	try {
	    HelpItem helpItemToRegister = new HelpItem(element);
	    myHelpItems.put(brokerId,helpItemToRegister);
    	}
    	catch (Exception e) {
	    RmaDefs.loggerHelp.warning("Can not create HelpItem  for BrokerId: '" +brokerId+"'");
        }
    }
    
    
    /*
     * for checking, configuration
     */
    public String[] getRegisteredHelpBrokerIds() {
 	Object[] keys = myHelpItems.keySet().toArray();
	String[] ids = new String[keys.length];
	for (int ii=0; ii<keys.length; ii++) {
	    ids[ii] = (String)keys[ii];
	}
	return ids;
    }
    
    //================================================================================    
    
    public static HelpSystem getInstance() {
	// Created on the first call; registration and the lookup build run only then.
	if (myHelpSystem == null) {
	    myHelpSystem = new HelpSystem();
        }
	return myHelpSystem;
    }
    
    public HelpItem getHelpItem(String brokerId) {
        return ((HelpItem)myHelpItems.get(brokerId));
    } 
    
    public void enableHelpKey(Component comp, String helpId) {
	// An unknown help id gives a null broker id, so getHelpItem returns null and the warning
	// branch runs.
	String brokerId = (String) myBrokerLookUpTable.get(helpId);
	
	if (getHelpItem(brokerId) != null) {
	    // The item maps helpId through its own reference map before binding the key.
	    getHelpItem(brokerId).enableHelpKey(comp, helpId);
	}
	else {
	    RmaDefs.loggerHelp.warning("can not use help broker helpset missing for broker " + helpId);
	}
	
    } 
}
