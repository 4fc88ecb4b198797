/*
 * Each constant pushes an enabled flag onto its shared menu action; SAVE drives the save menu.
 */
package com.ericsson.ere.gui.appaction;

import ericsson.ere.gui.GuiServiceCenter;

public enum ApplicationAction
{
	SAVE
	{
		public void setState(boolean enabled)
		{
			GuiServiceCenter.getInstance().saveMenuAction.setEnabled(enabled);
		}
	};
	
	public abstract void setState(boolean enabled);
}
