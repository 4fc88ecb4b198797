package ericsson.ere.defs;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.FieldContext;

/**
 * A field context field represents a sub part of a field in a service provider
 * context. In some sub parts of the system, it is useful to mark a field that 
 * is referred either in the plan, in a service provider or in the system. This 
 * can be achieved with this class.
 * 
  */
public class FieldContextField {

	/**
	 * Both fields are final and set only in the constructors, so hashCode and equals stay stable
	 * while an instance sits in a hash collection.
	 */
	private final FieldHierarchyNode myNode;
	
	private final FieldContext myFieldContext;
	
	/**
	 * 
	 * @param node
	 * @param serviceProvider
	 */
	public FieldContextField(FieldHierarchyNode node, String serviceProvider) {
		myNode = node;
		myFieldContext = new FieldContext(serviceProvider);
	}
	
	/**
	 * 
	 * @param node
	 * @param serviceProvider
	 * @param ratingPlan
	 */
	public FieldContextField(FieldHierarchyNode node, String serviceProvider,
			String ratingPlan) {
		myNode = node;
		myFieldContext = new FieldContext(serviceProvider, ratingPlan);
	}

	/**
	 * 
	 * @param node
	 * @param fieldContext
	 */
	FieldContextField(FieldHierarchyNode node, FieldContext fieldContext) {
		myNode = node;
		myFieldContext = fieldContext;
	}
	
	/**
	 * @return Returns the field node.
	 */
	public FieldHierarchyNode getNode() {
		return myNode;
	}
	
	/**
	 * @return Returns the field context.
	 */
	public FieldContext getFieldContext() {
		return myFieldContext;
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// This combines the context and the node, matching equals, so equal instances always hash
		// alike. Null fields count as 0.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((myFieldContext == null) ? 0 : myFieldContext.hashCode());
		result = prime * result + ((myNode == null) ? 0 : myNode.hashCode());
		return result;
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() means a subclass instance never equals a FieldContextField, which
		// keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		final FieldContextField other = (FieldContextField) obj;
		if (myFieldContext == null) {
			if (other.myFieldContext != null)
				return false;
		} else if (!myFieldContext.equals(other.myFieldContext))
			return false;
		if (myNode == null) {
			if (other.myNode != null)
				return false;
		} else if (!myNode.equals(other.myNode))
			return false;
		return true;
	}
	
}
