/*
 * Lets a frame or default handler report which application actions it supports.
 */
package com.ericsson.ere.gui.appaction;

public interface ApplicationActionStateHandler
{
	public boolean isApplicationActionSupported(ApplicationAction action);
}
