/*
 * Wraps an ERE proxy in a Swing tree node labelled with the proxy's text, and re-sorts the
 * children each time one is added. Rating plan children with integer names sort numerically; all
 * other children sort by label text.
 */
package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;

import java.util.Collections;
import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * Tree node for proxy classes...
 */
public class ProxyTreeNode extends DefaultMutableTreeNode {
	public AbstractEreProxy wrappedProxy = null;
	public ProxyTreeNode(AbstractEreProxy aProxy) {
		wrappedProxy = aProxy;
	}
	
	/**
	 * Prints out the tostring of the wrapped proxy
	 */
	@Override
	public String toString() {
		return wrappedProxy.toString();
	}
    //add the child and re-sort the children, rating plans with numeric names sort numerically
    @Override
    public void add(MutableTreeNode newChild) {
        // The child is appended first and then the whole children list is re-sorted, so insertion
        // order is not kept.
        super.add(newChild);

        // sort the children nodes - special sort for the rating plan node...
        Collections.sort(children, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                try {
                    ProxyTreeNode node1 = (ProxyTreeNode) o1;
                    ProxyTreeNode node2 = (ProxyTreeNode) o2;
                    if (node1.wrappedProxy instanceof RatingPlanProxy && node2.wrappedProxy instanceof RatingPlanProxy) {
                            RatingPlanProxy rpProxy1 = (RatingPlanProxy) node1.wrappedProxy;
                            RatingPlanProxy rpProxy2 = (RatingPlanProxy) node2.wrappedProxy;
                            String rpName1 = rpProxy1.getName();
                            String rpName2 = rpProxy2.getName();
                            try {
                                // Both names must parse as integers: "9" and "10" compare as 9 <
                                // 10, where text order would put "10" first.
                                Integer rpValue1 = Integer.parseInt(rpName1);
                                Integer rpValue2 = Integer.parseInt(rpName2);
                                return rpValue1.compareTo(rpValue2);
                            } catch (Exception e) {
                                // If either name is not an integer, the two plan names compare as
                                // plain strings.
                                return rpProxy1.getName().compareTo(rpProxy2.getName());
                            }
                    }
                } catch (Exception ignore) {
                }
                // Used for pairs that are not both rating plans, or when a cast fails because a
                // child is not a ProxyTreeNode.
                return o1.toString().compareTo(o2.toString());
            }
        });

    }
}
