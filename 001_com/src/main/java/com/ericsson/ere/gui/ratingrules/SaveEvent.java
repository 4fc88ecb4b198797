package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.proxy.RatingPeriodProxy;

import java.util.EventObject;

/**
 * The SaveEvent instance is sent out to SaveListener:s in order to observe and/or cancel a
 * save or saveAs operation.
 *
 */
public class SaveEvent extends EventObject {
	
	private static final long serialVersionUID = 1L;
	
	public enum SaveKind {
		Save, 
		SaveAs
	}
	
	private SaveKind myKind;
	private RatingPeriodProxy myProxy;
	/**
	 * Starts false and only veto() changes it, so once vetoed an event stays vetoed for every
	 * later listener that sees it.
	 */
	private boolean myIsVetoed = false;
	

	/**
	 * Instantiates a new SaveEvent of the supplied save kind and for the specified proxy. 
	 * 
	 * @param source       the source (most likely a SelectionTree).
	 * @param kind         the save kind.
	 * @param proxy        the proxy pointing to the target class and alias.
	 */
	public SaveEvent(Object source, SaveKind kind, RatingPeriodProxy proxy) {
		super(source);
		// Kind and proxy are stored as given and never changed, so listeners all see the same
		// target for the operation.
		myKind  = kind;
		myProxy = proxy;
	}
	
	

	/**
	 * Gets the save kind.
	 * 
	 * @return the SaveKind.
	 */
	public SaveKind getSaveKind() {
		return myKind;
	}
	
	/**
	 * Gets the proxy pointing to the target class and alias.
	 * 
	 * @return the proxy.
	 */
	public RatingPeriodProxy getProxy() {
		return myProxy;
	}
	
	/**
	 * Vetoes the current SaveEvent. That is, prevents the save operation from continuing.
	 */
	public void veto() {
		// The flag is only set here; any listener that calls veto() stops the save, and later
		// listeners cannot undo that.
		myIsVetoed = true;
	}
	
	/**
	 * Returns true if a veto was issued for this SaveEvent.
	 * 
	 * @return true if vetoed.
	 */
	public boolean isVetoed() {
		return myIsVetoed;
	}

}
