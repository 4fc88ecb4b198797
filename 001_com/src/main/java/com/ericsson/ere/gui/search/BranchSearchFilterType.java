/*
 * Lists the two kinds of branch filter and, for each kind, creates a new filter, its edit
 * presenter and its edit panel, and gives the label shown to users. getFilterTypeFromFilter maps
 * an existing filter back to its constant, so a caller holding a filter can pick the matching
 * presenter and panel.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.AbstractTypeSpecificFilterEditPresenter;
import com.ericsson.ere.gui.search.presenter.ElementBasedFilterEditPresenter;
import com.ericsson.ere.gui.search.presenter.SimulationBasedFilterEditPresenter;
import com.ericsson.ere.gui.search.view.ElementBasedFilterEditView;
import com.ericsson.ere.gui.search.view.SimulationBasedFilterEditView;
import com.ericsson.ere.gui.search.view.TypeSpecificFilterEditView;
import com.ericsson.ere.selectiontree.search.filter.BranchFilter;
import com.ericsson.ere.selectiontree.search.filter.ElementBasedBranchFilter;
import com.ericsson.ere.selectiontree.search.filter.SimulationBasedParameterBranchFilter;

import ericsson.ere.management.ContextAwareServiceContainer;

import javax.swing.JPanel;

public enum BranchSearchFilterType
{
	SIMULATION_BASED
	{
		@Override
		public AbstractTypeSpecificFilterEditPresenter createPresenterFromType(
			TypeSpecificFilterEditView view, ContextAwareServiceContainer serviceContainer)
		{
			return new SimulationBasedFilterEditPresenter((SimulationBasedFilterEditView) view,
				serviceContainer);
		}

		@Override
		public JPanel createTypeSpecificViewPanel()
		{
			return new SimulationBasedFilterEditPanel();
		}

		@Override
		public BranchFilter createNewFilter(ContextAwareServiceContainer serviceContainer,
			String name)
		{
			return new SimulationBasedParameterBranchFilter(serviceContainer, name);
		}

		@Override
		public String getReadableName()
		{
			return "Field value";
		}
	},
	ELEMENT_BASED
	{
		@Override
		public ElementBasedBranchFilter createNewFilter(ContextAwareServiceContainer serviceContainer, String name)
		{
			return new ElementBasedBranchFilter(name);
		}

		@Override
		public AbstractTypeSpecificFilterEditPresenter createPresenterFromType(
			TypeSpecificFilterEditView view, ContextAwareServiceContainer serviceContainer)
		{
			// The view must be an ElementBasedFilterEditView, or the cast throws
			// ClassCastException; the service container is not passed on.
			return new ElementBasedFilterEditPresenter((ElementBasedFilterEditView) view);
		}

		@Override
		public JPanel createTypeSpecificViewPanel()
		{
			return new ElementBasedFilterEditPanel();
		}
		
		@Override
		public String getReadableName()
		{
			return "Element setting";
		}
	};

	public abstract AbstractTypeSpecificFilterEditPresenter createPresenterFromType(
		TypeSpecificFilterEditView view, ContextAwareServiceContainer serviceContainer);

	public abstract JPanel createTypeSpecificViewPanel();

	public abstract BranchFilter createNewFilter(ContextAwareServiceContainer serviceContainer,
		String name);
	
	public abstract String getReadableName();
	
	/**
	 * Picks the constant by the filter's runtime class. Any other filter class raises
	 * AssertionError, and a null filter ends in a NullPointerException from getClass.
	 */
	public static BranchSearchFilterType getFilterTypeFromFilter(BranchFilter filter)
	{
		if (filter instanceof SimulationBasedParameterBranchFilter)
		{
			return SIMULATION_BASED;
		}
		else if (filter instanceof ElementBasedBranchFilter)
		{
			return ELEMENT_BASED;
		}
		else
		{
			throw new AssertionError("Unknown filter: " + filter.getClass().getName());
		}
	}
}
