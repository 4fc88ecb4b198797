package com.ericsson.ere.gui.ratingrules;

/**
 * SaveListener:s are informed when a save or saveAs operation is carried out.
 *
 */
public interface SaveListener {
	
	/**
	 * Called just before the actual save or saveAs is carried out. A SaveListener
	 * is expected to query any GUI changes that can not automatically be tracked by
	 * the SelectionTree.  
	 * 
	 * @param event the SaveEvent
	 */
	void beforeSave(SaveEvent event);
	
	/**
	 * Called just after the actual save or saveAs was carried out.
	 * 
	 * @param event the SaveEvent
	 */
	void hasSaved(SaveEvent event);

}
