/*
 * Collects the names of all fields used in a tariff structure by being passed through a visitor
 * traversal. The enter callbacks for the structure, nodes, conditions and modifiers all add the
 * used fields of any node implementing UsedFieldLister to one set, so repeats collapse. The leave
 * callbacks do nothing, and getDiscoveredFields reads the result after the walk.
 */
package com.ericsson.ere.selectiontree.util;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;
import ericsson.ere.interfaces.UsedFieldLister;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiscoverUsedFieldsStructureVisitor implements TariffStructureVisitor
{

	/**
	 * Accumulates across every visit this instance receives, so reusing it merges the fields of
	 * several structures.
	 */
	private HashSet<String> myUsedFieldsSet;

	public DiscoverUsedFieldsStructureVisitor()
	{
		myUsedFieldsSet = new HashSet<String>();
	}
	
	@Override
	public void enterTariffStructure(TariffStructureNode n) throws Exception
	{
		getUsedFieldsFrom(n);
	}

	@Override
	public void leaveTariffStructure(TariffStructureNode n) throws Exception
	{		
	}
	
	@Override
	public void enterNode(TariffStructureNode n) throws Exception
	{
		getUsedFieldsFrom(n);
	}
	
	@Override
	public void leaveNode(TariffStructureNode n) throws Exception
	{
	}
	
	@Override
	public void enterCondition(TariffStructureNode n) throws Exception
	{
		getUsedFieldsFrom(n);
	}
	
	@Override
	public void leaveCondition(TariffStructureNode n) throws Exception
	{
	}
	
	@Override
	public void enterModifier(TariffStructureNode n) throws Exception
	{
		getUsedFieldsFrom(n);
	}
	
	@Override
	public void leaveModifier(TariffStructureNode n) throws Exception
	{
	}
	
	
	// =================== private ======================
	private void getUsedFieldsFrom(TariffStructureNode n) 
	{
		if(n instanceof UsedFieldLister)
		{
			Set<String> usedFields = ((UsedFieldLister) n).getUsedFields();

			myUsedFieldsSet.addAll(usedFields);
		}
	}

    public List<String> getDiscoveredFields() {
        // Returns a fixed-size snapshot in hash-set order, not sorted; later visits do not change
        // a list already returned.
        return Arrays.asList(myUsedFieldsSet.toArray(new String[0]));
    }
}
