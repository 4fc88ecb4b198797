/*
 * Immutable description of one kind of constraint that a contract supports: a target type, plus
 * either an exact set of context item types or any context, and optionally extra actions.
 * Instances come from of, any or the builder, or are derived from an existing Constraint. They
 * compare by value, so contracts can keep them in sets and look them up.
 */
package com.ericsson.ere.constraint.contract;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

@Immutable
public final class ConstraintSpecification {
	private final ConstraintTargetType myTargetType;
	private final Set<ConstraintContextItemType> myContextItemTypes;
	/**
	 * When true the item type set is empty; both any and withAnyContext enforce this.
	 */
	private final boolean myIsAny;
	/**
	 * Not part of equals or hashCode, so two specs that differ only in actions count as the same
	 * set element. of, any and constraintSpecificationFromConstraint all leave it empty.
	 */
	private final Set<Constraint.Action> myAdditionalActions; 
	
	private ConstraintSpecification(ConstraintTargetType targetType, Set<ConstraintContextItemType> itemTypes,
			boolean isAny, Set<Constraint.Action> aditionalActions)
	{
		this.myTargetType = targetType;
		this.myContextItemTypes = itemTypes;
		this.myIsAny = isAny;
		this.myAdditionalActions = aditionalActions;
	}
	
	public ConstraintTargetType getTargetType() {
		return myTargetType;
	}

	public Set<ConstraintContextItemType> getContextItemTypes() {
		// This assumes the set is immutable, which it is in practice.
		return Collections.unmodifiableSet(myContextItemTypes);
	}
	
	public boolean representsAnyContext() {
		return myIsAny;
	}

	/**
	 * Creates a ConstraintSpecification for the given target type and context.
	 * Note that the number of context item types cannot be checked for compatibility with the
	 * actual context.
	 *
	 * @param type the target type
	 * @param itemTypes the allowed combination of context item types
	 * @return a new ConstraintSpecification for the target type and context
	 */
	public static ConstraintSpecification of(ConstraintTargetType type, ConstraintContextItemType ... itemTypes)
	{
		// Collects the varargs into an EnumSet, so order and duplicates do not matter: of(FIELD,
		// a, b, a) equals of(FIELD, b, a) for any item types a and b.
		EnumSet<ConstraintContextItemType> itemTypeSet = EnumSet.noneOf(ConstraintContextItemType.class);
		for(ConstraintContextItemType t : itemTypes)
		{
			itemTypeSet.add(t);
		}
		return new ConstraintSpecification(type, itemTypeSet, false, EnumSet.noneOf(Constraint.Action.class));
	}
	
	public static ConstraintSpecification any(ConstraintTargetType type)
	{
		return new ConstraintSpecification(type, EnumSet.noneOf(ConstraintContextItemType.class), true, EnumSet.noneOf(Constraint.Action.class));
	}
	
	/**
	 * A constraint with an any context yields an any spec; otherwise the keys of its context map
	 * become the item types. Neither result has additional actions.
	 */
	public static ConstraintSpecification constraintSpecificationFromConstraint(final Constraint constraint)
	{
		final ConstraintTargetType tt = constraint.getTarget().getTargetType();
		final ConstraintContext ctx = constraint.getContext();

		final ConstraintSpecification spec;

		if(ctx.isAnyContext())
		{
			spec = ConstraintSpecification.any(tt);
		}
		else
		{
			spec = ConstraintSpecification.of(tt, ctx.getContextMap().keySet().toArray(new ConstraintContextItemType[0]));
		}

		return spec;
	}

	public boolean supportsAdditionalAction(Constraint.Action action)
	{
		return this.myAdditionalActions.contains(action);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((myContextItemTypes == null) ? 0 : myContextItemTypes.hashCode());
		result = prime * result + (myIsAny ? 1231 : 1237);
		result = prime * result
				+ ((myTargetType == null) ? 0 : myTargetType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConstraintSpecification other = (ConstraintSpecification) obj;
		if (myContextItemTypes == null) {
			if (other.myContextItemTypes != null)
				return false;
		} else if (!myContextItemTypes.equals(other.myContextItemTypes))
			return false;
		if (myIsAny != other.myIsAny)
			return false;
		if (myTargetType != other.myTargetType)
			return false;
		return true;
	}
	
	/**
	 * Matches on target type, on the any flag and on the exact key set of the constraint's context
	 * map. For an any spec the stored set is empty, so the constraint's map must have no keys
	 * either.
	 */
	public boolean isSpecificationOf(Constraint c) {
		if (c.getTarget().getTargetType() !=  myTargetType) {
			return false;
		}
		if (c.getContext().isAnyContext() != myIsAny) {
			return false;
		}
		if (!(c.getContext().getContextMap().keySet().equals(myContextItemTypes))) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		// An any spec with a FIELD target prints as (FIELD, [*]); other specs print their item
		// type set.
		return String.format("(%s, %s)", myTargetType, (myIsAny ? "[*]" :myContextItemTypes) );  
	}
	
	public static ConstraintSpecificationBuilder buildSpecificationWithTarget(ConstraintTargetType type)
	{
		return new ConstraintSpecificationBuilder(type);
	}
		
	/**
	 * Each of withContext, withAnyContext and andAdditionalActions replaces its set with a fresh
	 * one, so the last call of each kind wins.
	 */
	public static class ConstraintSpecificationBuilder
	{
		private final ConstraintTargetType myBuilderTagetType;
		private Set<ConstraintContextItemType> myBuilderContextTypes;
		private Set<Constraint.Action> myBuilderAdditionalActions;
		private boolean myBuilderIsAny;
		
		public ConstraintSpecificationBuilder(ConstraintTargetType type)
		{
			this.myBuilderContextTypes = EnumSet.noneOf(ConstraintContextItemType.class);
			this.myBuilderAdditionalActions = EnumSet.noneOf(Constraint.Action.class);
			this.myBuilderIsAny = false;
			this.myBuilderTagetType = type;
		}
		
		public ConstraintSpecificationBuilder withContext(ConstraintContextItemType ... types)
		{
			this.myBuilderContextTypes = EnumSet.noneOf(ConstraintContextItemType.class);
			for(ConstraintContextItemType t : types)
			{
				this.myBuilderContextTypes.add(t);
			}
			// Also clears any earlier withAnyContext call.
			this.myBuilderIsAny = false;
			return this;
		}
		
		public ConstraintSpecificationBuilder withAnyContext()
		{
			this.myBuilderIsAny = true;
			this.myBuilderContextTypes = EnumSet.noneOf(ConstraintContextItemType.class);
			return this;
		}
		
		public ConstraintSpecificationBuilder andAdditionalActions(Constraint.Action ... actions)
		{
			this.myBuilderAdditionalActions = EnumSet.noneOf(Constraint.Action.class);
			for(Constraint.Action a : actions)
			{
				this.myBuilderAdditionalActions.add(a);
			}
			return this;
		}
		
		public ConstraintSpecification build()
		{
			// Passes the builder's current sets without copying them; later builder calls swap in
			// new sets, so a spec that is already built keeps its own.
			return new ConstraintSpecification(myBuilderTagetType, myBuilderContextTypes, myBuilderIsAny, myBuilderAdditionalActions);
		}
	}
}
