/*
 * Builds and queries a tree of constraint specifications in which each child's context item types
 * equal its parent's implied context, that is, the parent's own context plus the item type of its
 * target. createContextItemTypeTree attaches specifications in repeated passes, findAddLocation
 * picks the parent by depth-first search, and findBranchesContaining reports which top-level
 * branches hold a given specification. addChild sets the parent and child links together.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.util.StringUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

class ConstraintSpecificationNode {

	private List<ConstraintSpecificationNode> myChildren = new ArrayList<>();
	private ConstraintSpecificationNode myParent = null;
	private ConstraintSpecification mySpec;
	
	ConstraintSpecificationNode(ConstraintSpecification spec) {
		mySpec = spec;
	}
	
	void addChild(ConstraintSpecificationNode child) {
		myChildren.add(child);
		// Keeps the back-reference in step with the child list; getParent returns null for any
		// node never added, such as the root.
		child.myParent = this;
	}
	
	@Override
	public String toString() {
		return asString(0);
	}
	
	/**
	 * Renders the spec, then any children, each level indented two more spaces, inside " >[" and a
	 * closing "]" at the node's own indent.
	 */
	private String asString(int indent) {		
		final StringBuilder builder = new StringBuilder(spaces(indent));
		builder.append(mySpec.toString());
		if (myChildren.size() > 0) {
			builder.append(" >[\n");
			for (int i = 0; i < myChildren.size(); ++i) {
				builder.append(myChildren.get(i).asString(indent + 2));
			}
			builder.append("\n").append(spaces(indent)).append("]");
		}
		return builder.toString();
	}
	
	private String spaces(int count) {
		return StringUtil.repeat(" ", count);
	}
	
	static ConstraintSpecificationNode createContextItemTypeTree(Set<ConstraintSpecification> specifications) {
		// Root for every top-level branch; when its target type is null, findAddLocation matches
		// against the root's own context alone.
		final ConstraintSpecificationNode tree = new ConstraintSpecificationNode(ConstraintSpecification.of(null));
		final List<ConstraintSpecification> left = new ArrayList<>(specifications);
		while (left.size() > 0) {
			int sizeBefore = left.size();
			// Walks backwards so that remove(i) only shifts entries already visited; a
			// specification whose parent node is not attached yet stays in the list for the next
			// pass.
			for (int i = left.size() - 1; i >= 0; --i) {
				final ConstraintSpecification twc = left.get(i);
				if (tryAttachToTree(tree, twc)) {
					left.remove(i);
				}
			}
			int sizeAfter = left.size();
			// A pass that attaches nothing means the remaining specifications can never find a
			// parent, so this stops what would otherwise loop forever.
			if (sizeAfter == sizeBefore) {
				throw new RuntimeException("Didn't attach any to the tree...");
			}
		}
		return tree;
	}
	
	/**
	 * Look for a place to attach the node corresponding to the given specification, 
	 * and make the attach.  Somewhere in the tree there will be a node with a context 
	 * whose implied context matches that of the given specification, and it can be 
	 * added as a child of that node.  If it can't be added the method returns false to 
	 * indicate it should be tried again later.
	 */
	private static boolean tryAttachToTree(ConstraintSpecificationNode tree, ConstraintSpecification twc) {
		final ConstraintSpecificationNode parent = findAddLocation(tree, twc.getContextItemTypes(), twc.getTargetType());
		boolean success = false;
		if (parent != null) {
			final ConstraintSpecificationNode child = new ConstraintSpecificationNode(twc);
			parent.addChild(child);
			success = true;
		}
		return success;
	}
	
	/**
	 * Find the node in the tree under which a new child could be added which 
	 * has a matching implied context.
	 */
	private static ConstraintSpecificationNode findAddLocation(ConstraintSpecificationNode node, Set<ConstraintContextItemType> context, ConstraintTargetType target) {
		final EnumSet<ConstraintContextItemType> contextCopy = copyOfSet(node.mySpec.getContextItemTypes(), ConstraintContextItemType.class);
		ConstraintSpecificationNode foundNode = null;
		boolean goOnAndSearch = true;

		final ConstraintTargetType targetType = node.mySpec.getTargetType();
		// Example: a node with context {FIELD} and target CONDITION has implied context {FIELD,
		// CONDITION}, so a specification whose context item types are exactly that set is attached
		// under it. A target type with no item mapping stops the search for the whole subtree.
		if (targetType != null) {
			final ConstraintContextItemType itemType = targetTypeToItem(targetType);
			if (itemType != null) {
				contextCopy.add(itemType);
			}
			else {
				goOnAndSearch = false;
			}
		}
		if (goOnAndSearch) {
			if (contextCopy.equals(context)) {
				foundNode = node;
			}
			else {
				// Children are tried in insertion order, and the first match found depth-first
				// wins.
				for (ConstraintSpecificationNode child : node.myChildren) {
					foundNode = findAddLocation(child, context, target);
					if (foundNode != null) {
						break;
					}
				}
			}
		}
		return foundNode;
	}
	
	/**
	 * Find branches from the root which contain the specification.
	 */
	static List<ConstraintSpecificationNode> findBranchesContaining(ConstraintSpecificationNode tree, ConstraintSpecification target) {
		final List<ConstraintSpecificationNode> nodes = new ArrayList<>();
		// Only the root's direct children count as branches, and each is returned at most once;
		// the result is empty when no branch holds the target.
		for (ConstraintSpecificationNode branch : tree.myChildren) {
			if (branchContainsSpecification(branch, target)) {
				nodes.add(branch);
			}
		}
		return nodes;
	}
	
	private static boolean branchContainsSpecification(ConstraintSpecificationNode branch, ConstraintSpecification target) {
		boolean contains = false;
		if (target.equals(branch.mySpec)) {
			contains = true;
		}
		else {
			for (ConstraintSpecificationNode child : branch.myChildren) {
				if (branchContainsSpecification(child, target)) {
					contains = true;
					break;
				}
			}
		}
		return contains;
	}
	
	/**
	 * Returns null for target types other than these four, which findAddLocation treats as a node
	 * that cannot take children.
	 */
	static ConstraintContextItemType targetTypeToItem(ConstraintTargetType targetType) {
		switch (targetType) {
		case FIELD:
			return ConstraintContextItemType.FIELD;
		case CONDITION:
			return ConstraintContextItemType.CONDITION;
		case MODIFIER:
			return ConstraintContextItemType.MODIFIER;
		case OPERATION:
			return ConstraintContextItemType.OPERATION;
		default:
			return null;
		}
	}
	
	private static <T extends Enum<T>> EnumSet<T> copyOfSet(Set<T> set, Class<T> enumClass) {
		final EnumSet<T> copy;
		// EnumSet.copyOf rejects an empty collection that is not itself an EnumSet, so the empty
		// case needs the element class.
		if (set.isEmpty()) {
			copy = EnumSet.noneOf(enumClass);
		}
		else {
			copy = EnumSet.copyOf(set);
		}
		return copy;
	}
	
	ConstraintSpecification getSpecification() {
		return mySpec;
	}
	
	ConstraintSpecificationNode getParent() {
		return myParent;
	}

	List<ConstraintSpecificationNode> getChildren() {
		return myChildren;
	}
}
