/*
 * A Swing frame base whose subclasses must supply an exit routine.
 */
package com.ericsson.ere.gui;

import javax.swing.JFrame;

public abstract class AbstractRmaPlugin extends JFrame
{
	public abstract void performExit();
}
