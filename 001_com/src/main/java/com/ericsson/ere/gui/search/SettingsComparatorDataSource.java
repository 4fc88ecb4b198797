/*
 * Holds one sort criterion for branch search results: a comparator, the element type (1, 2 or 3,
 * named node, condition or modifier in the type check's message), an element name, a parameter, a
 * priority and a direction. It also carries a settings map that the dialog panel reads to fill its
 * combo boxes. createDataContainer checks the type and marks the container as holding data.
 * createEmptyDataContainer keeps only the priority and settings, so a panel given it shows
 * defaults instead of a stored choice. Read accessors hand out unmodifiable views or copies rather
 * than the stored collections.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.presenter.BranchSearchResultPresenter;
import com.ericsson.ere.selectiontree.search.Branch;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsComparatorDataSource {
	private final Comparator<Branch> myComparator;
	private String mySelectedParameter;
	private final String mySelectedElement;
	private final int myElementType;
	private final BranchSearchResultPresenter.SortingPriority myPrio;
	private final boolean myHasData;
	private boolean myIsDescending;
	/**
	 * Keyed first by element type and then by element name; each value is the set of parameter
	 * names known for that element.
	 */
	private Map<Integer, Map<String,Set<String>>> mySettings;

	private SettingsComparatorDataSource(Comparator<Branch> comp, String selectedParameter, int elementType, BranchSearchResultPresenter.SortingPriority prio, boolean isDescending, Map<Integer, Map<String,Set<String>>> settings, String selectedElement) {
		myComparator = comp;
		mySelectedParameter = selectedParameter;
		mySelectedElement = selectedElement;
		myElementType = elementType;
		myPrio = prio;
		myHasData = true;
		myIsDescending = isDescending;
		mySettings = settings;
	}

	private SettingsComparatorDataSource(BranchSearchResultPresenter.SortingPriority prio, Map<Integer, Map<String,Set<String>>> settings) {
		myComparator = null;
		mySelectedParameter = null;
		myElementType = 2; // an empty container defaults to the condition type.
		mySelectedElement = null;
		myPrio = prio;
		myHasData = false;
		myIsDescending = false;
		mySettings = settings;
	}

	public int getElementType() {
		return myElementType;
	}

	/**
	 * Rejects types other than 1 to 3, then looks up the name under that type; an unknown name
	 * gives an empty set rather than null.
	 */
	public Set<String> getParameterSettingsFor(int elementType, String name) {
		checkType(elementType);
		Set<String> retSet = mySettings.get(elementType).get(name);
		if (retSet == null) {
			return Collections.emptySet();
		} else {
			return Collections.unmodifiableSet(retSet);
		}
	}

	/**
	 * The type is checked only by an assert, so the check runs only when assertions are enabled;
	 * the names are copied into a new set, so later changes to the settings map do not show in the
	 * result.
	 */
	public Set<String> getElementNamesForType(int elementType) {
		assert elementType == 1 || elementType == 2 || elementType == 3;
		return Collections.unmodifiableSet(new HashSet<>(mySettings.get(elementType).keySet()));
	}

	public Map<Integer, Map<String, Set<String>>> getAllParameterSettings() {
		return Collections.unmodifiableMap(mySettings);
	}

	public String getElementName() {
		return mySelectedElement;
	}

	public String getParameter() {
		return mySelectedParameter;
	}

	public Comparator<Branch> getComparator() {
		return myComparator;
	}

	public BranchSearchResultPresenter.SortingPriority getPriority() {
		return myPrio;
	}

	public boolean hasData() {
		return myHasData;
	}

	public boolean isDescending() {
		return myIsDescending;
	}

	/**
	 * The type is checked before construction, so a container that reports hasData() true always
	 * has a type of 1, 2 or 3.
	 */
	public static SettingsComparatorDataSource createDataContainer(Comparator<Branch> comp, String element, String parameter, int elementType, BranchSearchResultPresenter.SortingPriority prio, boolean isDescending,  Map<Integer, Map<String,Set<String>>> settingsMap) {
		checkType(elementType);
		return new SettingsComparatorDataSource(comp, parameter, elementType, prio, isDescending, settingsMap, element);
	}

	private static void checkType(int type) {
		if (type != 1 && type != 2 && type != 3) {
		  throw new IllegalArgumentException("Element types must be of the type node, condition or modifier.");
		}
	}

	/**
	 * The result has no comparator, element name or parameter and is ascending; hasData() is
	 * false, which keeps the panel from calling fillWithData.
	 */
	public static SettingsComparatorDataSource createEmptyDataContainer(BranchSearchResultPresenter.SortingPriority prio, Map<Integer, Map<String,Set<String>>> settingsMap) {
		return new SettingsComparatorDataSource(prio,  settingsMap);
	}
}
