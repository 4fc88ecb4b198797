/*
 * A modifier-type tree node that accepts children and reports "GoTo" as both its description and
 * its additional info.
 */
package com.ericsson.ere.gui.simulator.testgenerator;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;

import javax.swing.tree.DefaultTreeModel;

public class GenerationPathGotoModifier extends TSModifier
{

	public GenerationPathGotoModifier(DefaultTreeModel m, ClassRepository rep)
	{
		super(m, rep);
	}

	@Override
	public boolean getAllowsChildren()
	{
		return true;
	}

	@Override
	public String getAdditionalInfo()
	{
		return "GoTo";
	}

	@Override
	public String getDescription()
	{
		return "GoTo";
	}

}
