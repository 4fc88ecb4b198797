package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.MDUException;
import com.ericsson.ere.selectiontree.mdu.MDUTreeElement;
import com.ericsson.ere.selectiontree.mdu.filter.ExtendedSelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.w3c.dom.Node;

/**
 * The core logic of the wizard. This class decides the element types (with
 * their applicable configuration parameters), the elements fitting to these
 * types and the values of their configuration parameters.
 * 
 * <ul>
 * <li><em>Selection:</em> The model selects the elements on which it operates
 * from the tree under the root, using a {@link SelectionTreeElementSelector}.</li>
 * <li><em>Typing:</em> The selected elements are grouped by their type name.
 * The parameters of each type are filtered by a {@link ConfigurationParameterPipe
 * pipe}; types without remaining parameters are dropped.</li>
 * <li><em>Reading and writing:</em> Parameter values are read from and written
 * to the elements of a type that match a {@link SelectionTreeElementFilter}.</li>
 * </ul>
 * 
 * Every written value's previous value is pushed onto an undo stack, so that
 * the changes can be reverted after they have been applied.
 */
public class MultiDataUpdateModelImpl implements MultiDataUpdateModel {
	/**
	 * Helper enum for tracking the changes. The model collects undo entries in
	 * the {@link #COLLECTING} state. After {@link #applyChanges()} the model is
	 * {@link #REVERTABLE}; the next change clears the collected entries and
	 * switches back to {@link #COLLECTING}.
	 */
	private enum UndoCacheState {
		COLLECTING, REVERTABLE;
	}

	/**
	 * Records one element's value of one parameter before a write, so the write can be undone.
	 */
	private static class UndoEntry {
		UndoEntry(MDUTreeElement elem, String param, Object value) {
			this.element = elem;
			this.parameter = param;
			this.value = value;
		}

		MDUTreeElement element;
		String parameter;
		Object value;
	}

	/**
	 * Maps element type names to element types.
	 */
	private final Map<String, SelectionTreeElementType> myElementByNameMap;
	private final Map<SelectionTreeElementType, List<TariffStructureNode>> myNodesByElementTypeMap;
	private final MDUTreeElement myRoot;
	private final Stack<UndoEntry> myUndoEntryStack;
	private UndoCacheState myUndoCacheState;

	private MultiDataUpdateModelImpl(TariffStructureNode root,
			Map<SelectionTreeElementType, List<TariffStructureNode>> elementMap) {
		this.myNodesByElementTypeMap = elementMap;
		// Keys are type names, which are unique because the types come from grouping by name.
		this.myElementByNameMap = CollectionUtils.createMap(elementMap.keySet(),
				new Transformer<SelectionTreeElementType, String>() {
					@Override
					public String transform(SelectionTreeElementType input) {
						return input.getTypeName();
					}
				});
		// The cast cannot fail here because build rejects roots that are not MDUTreeElement.
		this.myRoot = (MDUTreeElement) root;
		this.myUndoEntryStack = new Stack<UndoEntry>();
		// A new model starts collecting, so revertChanges throws until the first applyChanges.
		this.myUndoCacheState = UndoCacheState.COLLECTING;
	}

	/**
	 * Creates this model from the given root element.
	 * 
	 * @param root
	 *            the model's root
	 * @param selector
	 *            a collection of filters used to narrow down the set of elements
	 *            with which the model wants to operate
	 * @param pipe
	 *            the pipe filtering the parameters of each element type
	 * @return the created model entity
	 */
	public static MultiDataUpdateModelImpl build(TariffStructureNode root, SelectionTreeElementSelector selector,
			ConfigurationParameterPipe pipe) {
		if (root == null || selector == null || pipe == null) {
			throw new IllegalArgumentException("All arguments must be non-null.");
		}
		if (!(root instanceof MDUTreeElement)) {
			throw new IllegalArgumentException("The structure root must implement " + MDUTreeElement.class.getName());
		}
		List<TariffStructureNode> elements = MultiDataUpdateModelUtil.collectMatchingElements(root, selector);
		// Group the selected elements by their type name.
		Map<String, List<TariffStructureNode>> stringMap = CollectionUtils.bucket(elements,
				new ElementTypeNameExtractor());
		Map<SelectionTreeElementType, List<TariffStructureNode>> elementMap = createElementTypeMap(pipe, stringMap);
		return new MultiDataUpdateModelImpl(root, elementMap);
	}

	private static Map<SelectionTreeElementType, List<TariffStructureNode>> createElementTypeMap(
			ConfigurationParameterPipe pipe, Map<String, List<TariffStructureNode>> stringMap) {
		Map<SelectionTreeElementType, List<TariffStructureNode>> elementMap = new HashMap<SelectionTreeElementType, List<TariffStructureNode>>();
		for (Map.Entry<String, List<TariffStructureNode>> e : stringMap.entrySet()) {
			// The parameters of the first element stand for the whole type.
			TariffStructureNode elem = e.getValue().get(0);
			// Only the first element's parameters are read, so all elements with the same type
			// name are assumed to share them; each bucket has at least one element, so get(0) is
			// safe.
			Collection<ConfigurationParameter> params = ((MDUTreeElement) elem).getParameters();
			params = pipe.transform(params);
			// Element types without any parameter left after filtering are not
			// listed in the model.
			if (!params.isEmpty()) {
				// A type whose parameters all get filtered out is dropped together with its
				// elements, so it never shows up in getElementTypes or getElementTypeByName.
				elementMap.put(new SelectionTreeElementTypeImpl(e.getKey(), params), e.getValue());
			}
		}
		return elementMap;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SelectionTreeElementType getElementTypeByName(String name) {
		SelectionTreeElementType type = myElementByNameMap.get(name);
		if (type == null) {
			throw new IllegalArgumentException("Unknown element type: " + name);
		}
		return type;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<SelectionTreeElementType> getElementTypes() {
		return Collections.unmodifiableCollection(myNodesByElementTypeMap.keySet());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<Object> getParameterValues(ConfigurationParameter parameter, SelectionTreeElementFilter filter) {
		// Parameters handed out by this model are always wrapped by their element
		// type, so the element type can be recovered from the parameter.
		SelectionTreeElementType et = ((SelectionTreeElementTypeImpl.ElementTypeConfigurationParameter) parameter)
				.getElementType();
		// Only parameters from this model's element types find an entry; any other parameter fails
		// the cast above.
		List<TariffStructureNode> all = myNodesByElementTypeMap.get(et);
		Collection<TariffStructureNode> list = filterElements(all, filter);
		return getValues(parameter, list);
	}

	@SuppressWarnings("unchecked")
	private Collection<TariffStructureNode> filterElements(Collection<TariffStructureNode> elements,
			SelectionTreeElementFilter filter) {
		// Extended filters see the whole list at once and may choose elements by comparing them;
		// plain filters judge each element alone.
		if (filter instanceof ExtendedSelectionTreeElementFilter) {
			return ((ExtendedSelectionTreeElementFilter) filter).filter(elements);
		}
		return CollectionUtils.filter(elements, filter);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<TariffStructureNode> getElementsOfType(SelectionTreeElementType elementType) {
		// Passing a type that is not a key of this model makes the wrapper receive null.
		return Collections.unmodifiableList(myNodesByElementTypeMap.get(elementType));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParameterValue(ConfigurationParameter parameter, SelectionTreeElementFilter filter, Object newValue) {
		SelectionTreeElementType et = ((SelectionTreeElementTypeImpl.ElementTypeConfigurationParameter) parameter)
				.getElementType();
		// Copy the list so that filtering does not change the stored elements.
		List<TariffStructureNode> list = new ArrayList<TariffStructureNode>(myNodesByElementTypeMap.get(et));
		// Filter the list the same way as for reading
		list = new ArrayList<TariffStructureNode>(filterElements(list, filter));
		if (!list.isEmpty()) {
			setValues(parameter, list, newValue);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void applyChanges() {
		for (Map.Entry<SelectionTreeElementType, List<TariffStructureNode>> entry : myNodesByElementTypeMap.entrySet()) {
			for (TariffStructureNode tn : entry.getValue()) {
				((MDUTreeElement) tn).applyChanges();
			}
		}
		// Only the state changes here; the undo stack keeps its entries until the next write or
		// revert.
		myUndoCacheState = UndoCacheState.REVERTABLE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void revertChanges() {
		if (myUndoCacheState != UndoCacheState.REVERTABLE) {
			throw new IllegalStateException("Changes have not been applied.");
		}
		// With nothing recorded since the last apply, the elements are left untouched and not
		// applied again.
		if (!myUndoEntryStack.isEmpty()) {
			while (!myUndoEntryStack.isEmpty()) {
				UndoEntry entry = myUndoEntryStack.pop();
				// Popping in reverse order means an element written twice ends up with the value
				// it held before the first write.
				entry.element.setParameterValue(entry.parameter, entry.value);
			}
			// The restored values are applied again so that the elements match the state before
			// the reverted changes.
			applyChanges();
		}
		myUndoCacheState = UndoCacheState.COLLECTING;
	}

	@Override
	public Node getConfiguration() {
		return myRoot.getConfiguration();
	}

	private Collection<Object> getValues(ConfigurationParameter parameter, Collection<TariffStructureNode> tns) {
		return CollectionUtils.transformDetached(tns, new PropertyValueExtractor(parameter));
	}

	private void setValues(ConfigurationParameter parameter, Collection<TariffStructureNode> tns, Object newValue) {
		// This check comes before any write, so a read-only parameter leaves all elements
		// unchanged.
		if (parameter.isReadOnly()) {
			throw new MDUException("Cannot set a value for a read-only configuration parameter.");
		}
		for (TariffStructureNode tn : tns) {
			String pname = parameter.getName();
			MDUTreeElement mte = (MDUTreeElement) tn;
			Object oldValue = mte.getParameterValue(pname);
			// The first write after an apply drops the undo entries of the earlier batch, so
			// revert only undoes the writes made since the last apply.
			if (myUndoCacheState != UndoCacheState.COLLECTING) {
				myUndoEntryStack.clear();
				myUndoCacheState = UndoCacheState.COLLECTING;
			}
			myUndoEntryStack.push(new UndoEntry(mte, pname, oldValue));
			mte.setParameterValue(pname, newValue);
		}
	}

	private class PropertyValueExtractor implements Transformer<TariffStructureNode, Object> {
		private ConfigurationParameter myParameter;

		PropertyValueExtractor(ConfigurationParameter parameter) {
			this.myParameter = parameter;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Object transform(TariffStructureNode input) {
			return ((MDUTreeElement) input).getParameterValue(myParameter.getName());
		}
	}

	private static class ElementTypeNameExtractor implements Transformer<TariffStructureNode, String> {
		@Override
		public String transform(TariffStructureNode input) {
			return ((MDUTreeElement) input).getTypeName();
		}
	}

}
