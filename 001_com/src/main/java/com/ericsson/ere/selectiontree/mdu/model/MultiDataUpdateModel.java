package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Collection;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Model interface for the Multi-Data-Update application. It holds the elements
 * selected from the model tree grouped by their element types, gives access to
 * their configuration parameter values, allows setting these values, and
 * applying or reverting the changes.
 * 
 * The model provides the following functionalities:
 * <ol>
 * <li>Listing the element types and the elements of each type.</li>
 * <li>Extracting parameter values from the elements of a certain type that
 * match a filter.</li>
 * <li>Setting parameter values for the elements of a certain type that match a
 * filter.</li>
 * <li>Applying the changes.</li>
 * <li>Reverting the changes of parameter values since the last apply.</li>
 * <li>Retrieving the underlying XML configuration from the model tree.</li>
 * </ol>
 */
public interface MultiDataUpdateModel {
	/**
	 * Obtains the possible element types of the model.
	 * 
	 * @return the possible element types of the table
	 */
	Collection<SelectionTreeElementType> getElementTypes();

	/**
	 * Finds the element type corresponding to the given element type name.
	 * 
	 * @param elementTypeName
	 *            the possible name of an element's type.
	 * @return the matching element type
	 * @throws IllegalArgumentException
	 *             if no such element type was found
	 */
	SelectionTreeElementType getElementTypeByName(String elementTypeName);

	/**
	 * Obtains all elements of the tree fitting to the given element type.
	 * 
	 * @param elementType
	 *            the element type that serves as a filter
	 * @return an <b>immutable</b> list containing all elements in the structure
	 *         that have the given type
	 */
	List<TariffStructureNode> getElementsOfType(SelectionTreeElementType elementType);

	/**
	 * Obtains the values of the given parameter from the elements of the
	 * parameter's element type that match the filter. <b>Null</b>s are possible
	 * values.
	 * 
	 * @param parameter
	 *            the parameter to obtain values from all elements
	 * @param filter
	 *            the filter criteria to narrow down the concerned elements
	 * @return a collection of values given the parameter from each element (this
	 *         can contain repetitions, i.e. this is a list of values and
	 *         <b>not</b> a set of values)
	 */
	Collection<Object> getParameterValues(ConfigurationParameter parameter, SelectionTreeElementFilter filter);

	/**
	 * Sets the values of the given parameter for all elements of the given type
	 * that match the filter.
	 * 
	 * @param parameter
	 *            the set parameter
	 * @param filter
	 *            the filter criteria to narrow down the affected elements
	 * @param value
	 *            the new value of the parameter
	 */
	void setParameterValue(ConfigurationParameter parameter, SelectionTreeElementFilter filter, Object value);

	/**
	 * Returns the XML configuration that has been edited with
	 * {@link #setParameterValue(ConfigurationParameter, SelectionTreeElementFilter, Object) setParameterValue}.
	 * 
	 * @return a {@link Node} containing the configuration of the tree.
	 */
	Node getConfiguration();

	/**
	 * Applies the changes that have been done to the elements. After an apply,
	 * the next call to {@link MultiDataUpdateModel#revertChanges()} shall revert
	 * the changes since the last apply. <b>Note</b>: the caller has the
	 * responsibility to obtain the XML configuration explicitly using
	 * {@link MultiDataUpdateModel#getConfiguration()}.
	 */
	void applyChanges();

	/**
	 * Reverts the changes done to the model <em>since the last
	 * {@link #applyChanges()}</em>. Precondition: {@link #applyChanges()} has
	 * been called.
	 * 
	 * @throws IllegalStateException
	 *             if the changes have not been applied
	 */
	void revertChanges();

}
