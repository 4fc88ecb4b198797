/*
 * Holds one element type: a type name plus the parameters left after filtering, each wrapped so
 * that it can report the type it came from. MultiDataUpdateModelImpl casts the parameters it
 * receives to that wrapper to find the element list of their type, so a parameter not obtained
 * through this class fails that cast.
 */
package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Element type backed by a type name and the set of parameters that are
 * intended to be modified through the updater UI.
 * 
 * <p>
 * Each parameter is wrapped in an {@link ElementTypeConfigurationParameter}
 * that knows the element type it belongs to.
 */
class SelectionTreeElementTypeImpl implements SelectionTreeElementType {
	private String myType;
	private Collection<ConfigurationParameter> myParams;
	/**
	 * Keys are parameter names and values are the wrapped parameters, so lookups return objects
	 * that still know their type.
	 */
	private Map<String, ConfigurationParameter> myParameterByNameMap;

	SelectionTreeElementTypeImpl(String type, Collection<ConfigurationParameter> params) {
		this.myType = type;
		// Wrap every incoming parameter; callers later get the wrappers back, not the originals.
		this.myParams = CollectionUtils.transform(params,
				new Transformer<ConfigurationParameter, ConfigurationParameter>() {
					@Override
					public ConfigurationParameter transform(ConfigurationParameter input) {
						return new ElementTypeConfigurationParameter(input);
					}
				});
		this.myParameterByNameMap = CollectionUtils.createMap(myParams, new Transformer<ConfigurationParameter, String>() {
			@Override
			public String transform(ConfigurationParameter input) {
				return input.getName();
			}
		});
	}

	@Override
	public String getTypeName() {
		return myType;
	}

	@Override
	public Collection<ConfigurationParameter> getParameters() {
		return Collections.unmodifiableCollection(myParams);
	}

	@Override
	public ConfigurationParameter getParameterByName(String name) {
		ConfigurationParameter param = myParameterByNameMap.get(name);
		if (param == null) {
			throw new IllegalArgumentException("Unknown configuration parameter: " + name);
		}
		return param;
	}

	@Override
	public String toString() {
		// The count comes from the name map, so a type named X with three parameters prints "X (3
		// parameters)".
		return String.format("%s (%d parameters)", myType, myParameterByNameMap.size());
	}

	/**
	 * Non-static so that each wrapper keeps its enclosing type instance; every other method
	 * delegates to the wrapped parameter.
	 */
	class ElementTypeConfigurationParameter implements ConfigurationParameter {
		private ConfigurationParameter myInner;

		ElementTypeConfigurationParameter(ConfigurationParameter inner) {
			this.myInner = inner;
		}

		SelectionTreeElementType getElementType() {
			return SelectionTreeElementTypeImpl.this;
		}

		@Override
		public String getDisplayName() {
			return myInner.getDisplayName();
		}

		@Override
		public String getName() {
			return myInner.getName();
		}

		@Override
		public Class<?> getOwnerClass() {
			return myInner.getOwnerClass();
		}

		@Override
		public Class<?> getType() {
			return myInner.getType();
		}

		@Override
		public boolean isReadOnly() {
			return myInner.isReadOnly();
		}

		@Override
		public String toString() {
			String name = getName();
			String disp = getDisplayName();
			// The display name is added in parentheses only when it differs: name rate with
			// display name Rate gives "rate (Rate)", while equal names give just "rate".
			return name.equals(disp) ? name : String.format("%s (%s)", name, disp);
		}
	}
}
