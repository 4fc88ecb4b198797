package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.w3c.dom.Element;

public final class BranchSearchUtil {
    
	/**
	 * Key used with {@link SelectionTreeUtil} element data on a {@link BranchTreeElement}
	 * to store the child level at which the element was expanded from a compound element.
	 */
	public static final Object EXPANDED_CHILD_LEVEL = new Object();
	
	
	/**
     * Inaccessible constructor
     */
    private BranchSearchUtil() {}
    
    
    public static boolean isDefinitionsNode(TariffStructureNode element) {
    	if(SelectionTreeUtil.isNode(element)){
        	Element config = SelectionTreeUtil.getElementConfiguration(element);
        	String type = config.getAttribute("type");
        	return "Defs".equals(type);
    	}else{
    		return false;
    	}
    }

    
    /**
     * Ensures that the element list works properly when the tree has compound booleans as
     * children of other nodes/boolean conditions by inserting the compound booleans
     * immediately under their children.  Otherwise we'd have gaps in the elements list depending
     * on where the compound condition occurs in the element hierarchy.
     */
    public static TariffStructureNode[] expandCompoundElements(
    		TariffStructureNode[] elements) {
    	
    	ArrayList<TariffStructureNode> tempBranchElementList = new ArrayList<TariffStructureNode>();
    	
		for(int i = 0; i < elements.length; i++){
			TariffStructureNode element = elements[i];
			addElementWithConditionChildren(tempBranchElementList, element,0);
		}
    	return tempBranchElementList.toArray(new TariffStructureNode[0]);
    }
    
    
    private static void addElementWithConditionChildren(List<TariffStructureNode> elements, 
    		TariffStructureNode element,
    		int childLevel){
    	
		/* Links are represented in the condition list as their target. */
		TariffStructureNode possibleLink = element;
		// Follows link chains to the first non-link; a link without children fails here.
		while (possibleLink.isLink()) {
		    possibleLink = (TariffStructureNode)possibleLink.getChildAt(0);
		}

		// Create branch tree element and save in list, recording its child level.
		possibleLink = BranchTreeElementImpl.createBranchTreeElement(
		        possibleLink, SelectionTreeUtil.getElementConfiguration(possibleLink));
		SelectionTreeUtil.setElementData(possibleLink, EXPANDED_CHILD_LEVEL, Integer.valueOf(childLevel));
		elements.add(possibleLink);
    	
		
		
    	/* For expanded search, we want to include all of a boolean's single conditions as
    	 * well as any DoubleCNY, DoubleLR boolean tree-style S3Defs children, but NOT defs
    	 * like match2digit, mobilecountry, et cetera (the rest of "S2Defs"). */
		for (int i = 0; i < possibleLink.getChildCount(); i++) {
		    TariffStructureNode child = (TariffStructureNode)possibleLink.getChildAt(i);
		    
		    /*
		     * Make sure we don't get S2Defs and such here:
		     */
		    if (possibleLink.getNodeType() == 2
		    	&& child instanceof BranchTreeElement) {
		    	addElementWithConditionChildren(elements, child, childLevel+1);
		    }
		}
		
    }
    
    
    /**
     * @return elements in the path from tree root to branch, starting from the nearest
     * ancestor tree node to the branch itself.
     */
    public static TariffStructureNode[] getPathElements(Branch branch) {
        Object[] components = branch.getPath().getPath();
        Stack<TariffStructureNode> stack = new Stack<TariffStructureNode>();
        
        // 
        // Push elements in the path from leaf to root, then pop them to create
        // the final array, from root to leaf.
        //
        TariffStructureNode node = (TariffStructureNode)components[components.length - 1];
        pushPrecedingNonNodeChildrenBackwards(node, null, stack);
        stack.push(node);
        for (int i = components.length - 2; i >= 0; i--) {
            node = (TariffStructureNode)components[i];
            pushPrecedingNonNodeChildrenBackwards(
                node, (TariffStructureNode)components[i+1], stack);
            stack.push(node);
        }

        TariffStructureNode[] ret = new TariffStructureNode[stack.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = elementOrTarget(stack.pop());
        }
        return ret;

    }


    private static void pushPrecedingNonNodeChildrenBackwards(
            TariffStructureNode node, TariffStructureNode ref,
            Stack<TariffStructureNode> stack) {
        TariffStructureNode tn = elementOrTarget(node);
        // For the last element there is no next path step, so all its children are taken.
        int idx = (ref != null) ? tn.getIndexOfChild(ref) : tn.getChildCount();
        for (int i = idx-1; i >= 0; i--) {
            TariffStructureNode child = (TariffStructureNode)tn.getChildAt(i);
            // Type 1 children are skipped; they are pushed only when they lie on the path itself.
            if (child.getNodeType() != 1) {
                stack.push(child);
            }
        }
    }

    
    private static TariffStructureNode elementOrTarget(TariffStructureNode node) {
        /* Links are represented in the condition list as their target. */
		TariffStructureNode possibleLink = node;
		while (possibleLink.isLink()) {
		    possibleLink = (TariffStructureNode)possibleLink.getChildAt(0);
		}
		return possibleLink;
    }
    
    
    /**
     * @param elem must be a node
     * @return Is this node "is false" inverted via "CallNextWhenFalse" = true?
     */
    public static boolean isNodeInverted(TariffStructureNode elem) {
        final String ATTR = "CallNextWhenFalse";
        final String PARAM = "node-is-inverted";
        if (!SelectionTreeUtil.isNode(elem)) {
            throw new IllegalArgumentException("Not a node: " + elem.getNodeId());
        }
        Boolean isInverted =
            SelectionTreeUtil.getElementData(elem, PARAM, Boolean.class);
        if (isInverted == null) {
            Element config = SelectionTreeUtil.getElementConfiguration(elem);
            isInverted = false;
            if (config.hasAttribute(ATTR)) {
                isInverted = Boolean.parseBoolean(config.getAttribute(ATTR));
            }
            SelectionTreeUtil.setElementData(elem, PARAM, isInverted);
        }
        return isInverted;
    }
}
