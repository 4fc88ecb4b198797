package com.ericsson.ere.selectiontree;

import ericsson.ere.interfaces.DAGNode;

/**
 * An action that can be applied to all nodes of class T in a tree.
 * Subclasses implement {@link #apply apply}.
 */
public abstract class Applicable<T>
{
    /** The class of elements this Applicable is supposed to visit.
     * This is given to the constructor.
     */
    private final Class<T> targetClass_;

    /** Any subclass must call this constructor, passing the class
     * object for T.
     * @param cls A class object for T. This is needed in order to
     * check the instance of objects before casting them to T.
     */
    public Applicable(Class<T> cls)
    {
        // Used to check types at run time, since the type argument T is erased.
        targetClass_ = cls;
    }

    /**
     * The action to perform on objects of type T.
     * @param tn The object of type T to apply the action to.
     */
    public abstract void apply(T tn);

    /**
     * Traverses the tree below the node in preorder, applying the action
     * to each node of type T before its children.
     *
     * @param n The node to start at.
     */
    public final void traversePreorder(DAGNode n)
    {
        // Call us for this node if it is an instance of T.
        if (targetClass_.isAssignableFrom(n.getClass()))
        {
            // Subclasses of T match as well, because the check is isAssignableFrom rather than
            // exact class equality.
            T element = targetClass_.cast(n);
            apply(element);
        }

        // Traverse the children
        int len = n.getChildCount();
        for (int i = 0; i < len; ++i)
        {
            // Recursive, so stack depth grows with tree depth; a node reached along several paths
            // of the DAG is visited once per path.
            traversePreorder(n.getChildAt(i));
        }
    }

    /**
     * Traverses the tree below the node in postorder, applying the action
     * to each node of type T after its children.
     *
     * @param n The node to start at.
     */
    public final void traversePostorder(DAGNode n)
    {
        // Traverse the children
        int len = n.getChildCount();
        for (int i = 0; i < len; ++i)
        {
            traversePostorder(n.getChildAt(i));
        }

        // Call us for this node if it is an instance of T.
        if (targetClass_.isAssignableFrom(n.getClass()))
        {
            T element = targetClass_.cast(n);
            apply(element);
        }
    }
};
