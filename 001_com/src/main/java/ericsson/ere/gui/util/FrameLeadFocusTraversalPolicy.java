package ericsson.ere.gui.util;

import java.awt.Component;

import javax.swing.JInternalFrame;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 * Given the JInternalFrame and a "lead" Component inside it.
 * Constructing this instance ensures that getInitialComponent
 * for this very frame returns the lead Component.  For other
 * frames it behaves just like LayoutFocusTraversalPolicy.  
 */
public class FrameLeadFocusTraversalPolicy extends LayoutFocusTraversalPolicy {
	private JInternalFrame _frame;
	private Component _lead;
	
	public FrameLeadFocusTraversalPolicy(JInternalFrame frame, Component lead) {
		super();
		/* The lead component must actually be inside the frame. */
		Component c = lead; 
		// The walk up the parents must reach the frame; reaching null first means the lead is not
		// inside it.
		while (c != frame) 
			if (c == null) 
				throw new IllegalArgumentException("Frame not found in parent hierarchy");
			else
				c = c.getParent();
		_frame = frame;
		_lead = lead;
	}
	
	@Override
	public Component getInitialComponent(JInternalFrame frame) {
		// This is an identity check, so the lead is returned only for the exact frame given at
		// construction.
		if (frame == _frame) {
			return _lead;
		} else {
			return super.getInitialComponent(frame);
		}
	}
}
