/*
 * Keeps application action enablement in step with the active frame. Construction, and removal
 * that leaves no frame selected, apply the default handler from the service centre. Activation
 * asks the frame itself when it implements ApplicationActionStateHandler, and the default handler
 * otherwise. Each update sets every ApplicationAction from the chosen handler's answer.
 */
package com.ericsson.ere.gui.appaction;

import com.ericsson.ere.gui.frame.RmaFrameEvent;
import com.ericsson.ere.gui.frame.RmaFrameListener;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameSupport;

public class ApplicationActionStateController implements RmaFrameListener
{
    public ApplicationActionStateController()
    {
        updateActions(GuiServiceCenter.getInstance().getDefaultActionStateHandler());
    }
    
	@Override
	public void frameActivated(RmaFrameEvent event)
	{
		RmaFrameSupport frame = event.getFrame();
		if (frame instanceof ApplicationActionStateHandler)
		{
			// Set up state based on frame parameter
			updateActions((ApplicationActionStateHandler) frame);
		}
		else
		{
			updateActions(GuiServiceCenter.getInstance().getDefaultActionStateHandler());
		}
	}

	@Override
	public void frameCreated(RmaFrameEvent event)
	{
	}

	@Override
	public void frameDeactivated(RmaFrameEvent event)
	{
	}

	@Override
	public void frameRemoved(RmaFrameEvent event)
	{
		GuiServiceCenter gsc = GuiServiceCenter.getInstance();
		// A removal that leaves another frame selected leaves the current states untouched; only
		// an empty selection falls back to the defaults.
		if (gsc.getDesktopPane().getSelectedFrame() == null)
		{
			updateActions(gsc.getDefaultActionStateHandler());
		}
	}
	
	private void updateActions(ApplicationActionStateHandler handler)
	{
		for (ApplicationAction action : ApplicationAction.values())
		{
			action.setState(handler.isApplicationActionSupported(action));
		}
		
	}
}
