package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.SelectionTreeQualifier;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeQualifierUser;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * An {@link Immutable} implementation of the {@code Node} statement.
 * <p>
 * Subclassing is allowed in order to support the appropriate Class Profiles that construct
 * variations of this statement.
 */
@Immutable
public class ImmutableNodeStatement extends ImmutableStatement
									implements TraceableV2, SelectionTreeQualifierUser {

    // FIXME get these from Class Profile!!!!
    /** The name of the attribute that says whether the the node should be inverted or not. */
    public static final String ATTR_CALLNEXTWHENFALSE = "CallNextWhenFalse";
    
	/** Whether this node is inverted. */
	private final boolean myIsInverted;

	/** The name of the tag used to express a user comment associated with this node. */
	public static final String TAG_COMMENT = "Comment";

	/** The name of the attribute that expresses the "STQvalue" qualifier of this node. */
	public static final String ATTR_STQ = "STQvalue";

	/** The "STQvalue" of this node or {@code null} if not specified. */
	private final SelectionTreeQualifier mySTQualifier;

	/**
	 * Protected constructor for use by subclasses.
	 * 
	 * @param pc the {@link ParseContext} to use to build the statement.
	 * @param children the children of this statement.
	 */
	protected ImmutableNodeStatement(ParseContext pc, TariffStructureNode[] children) {
		super(pc,children);
		
		// Do I need to have an inverted node (NOT)?
		NamedNodeMap attr = pc.getXMLNode().getAttributes();		
		// A missing attribute defaults to "false". Boolean.valueOf treats any value other than a
		// case-insensitive "true" as false.
		String inverted = getAttributeValue(attr, ATTR_CALLNEXTWHENFALSE, "false");
		myIsInverted = Boolean.valueOf(inverted);
		
		// Is there an STQ?
		String stq = getAttributeValue(attr, ATTR_STQ, null);
		// valueOf needs an exact enum constant name; an unknown or wrongly cased value throws
		// IllegalArgumentException at construction.
		mySTQualifier = (stq == null) ? null : SelectionTreeQualifier.valueOf(stq); // NOTE: CASE SENSITIVE!!!

		// This runs last, after both final fields are set, so the check sees a fully initialised
		// statement.
		FieldOrientedPluginUtil.checkMissingFields(this, pc.getClassRepository());
	}
	
	/**
	 * Convenience method used to extract an attribute value from the attribute collection,
	 * using the given default value if the attribute does not exist.
	 * 
	 * @param attrs the collection of the attributes.
	 * @param attribute the name (i.e. key) of the attribute.
	 * @param def the default value to be used if the attribute does not exist.
	 * @return the value associated with the given attribute name or the default if
	 *         the attribute is not specified.
	 */
	final protected String getAttributeValue(NamedNodeMap attrs, String attribute, String def) {
		String ret = def;
		if (attrs != null) {
			Node attr = attrs.getNamedItem(attribute);
			// A missing attribute falls back to the default, and so does a null attribute map.
			ret = (attr == null) ? def : attr.getNodeValue();
		}
		return ret;
	}

	/**
	 * Factory method which is accessible via the Class Profile framework.
	 * 
	 * @param ctx the {@link ParseContext} to use to build the statement.
	 * @param children the children of this statement.
	 * @return An appropriate instance of {@link ImmutableNodeStatement}.
	 */
	public static TariffStructureNode create(ParseContext ctx, TariffStructureNode[] children) {
		return new ImmutableNodeStatement(ctx, children);
	}

	/*                                 
	 *    _                     _      
	 *   | |__   __ _ ___  ___| |__   
	 *   | '_ \ / _` / __|/ __| '_ \  
	 *   | | | | (_| \__ \ (__| | | | 
	 *   |_| |_|\__,_|___/\___|_| |_|
	 *                               
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Boolean contributes 1231 or 1237, matching Boolean.hashCode, so equal objects keep equal
		// hashes.
		result = prime * result + (myIsInverted ? 1231 : 1237);
		result = prime * result + ((mySTQualifier == null) ? 0 : mySTQualifier.hashCode());
		return result;
	}

	/*
	 *    _____           _      
	 *   | ____|__ _ _   _| |___  
	 *   |  _| / _` | | | | / __| 
	 *   | |__| (_| | |_| | \__ \ 
	 *   |_____\__, |\__,_|_|___/ 
	 *            |_|             
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!super.equalsImpl(obj)) return false;
		// The exact class must match, so an IfElseNodeStatement never equals a plain
		// ImmutableNodeStatement with the same fields.
		if (getClass() != obj.getClass()) return false;
		ImmutableNodeStatement other = (ImmutableNodeStatement) obj;
		if (myIsInverted != other.myIsInverted) return false;
		if (mySTQualifier == null) {
			if (other.mySTQualifier != null) return false;
		} else if (!mySTQualifier.equals(other.mySTQualifier)) return false;
		return true;
	}

	/**
	 * Executes a given child and checks whether the execution of further
	 * children should continue.
	 *
	 * @param child The child statement to execute.
	 * @param theData The task associated with this particular tree execution.
	 * @return {@code true} if the execution of further children should
	 * continue; otherwise {@code false};
	 */
    protected boolean executeChild(ExecutableNode child, DataSet theData) {
		executeChildUsingExecutor(child, theData);
		
		TreeTask task = theData.getTreeTask();		
        // Further children run only while the task is unfinished and no stop was requested.
        return !task.isDone() && !theData.shallExecutionStop();
    }

	/**
	 * Implements the execution of this statement.
	 *
	 * @param theData See {@link ExecutableStatement#execute(DataSet)}.
	 * @see com.ericsson.ere.selectiontree.interfaces.ExecutableStatement#execute(com.ericsson.ere.dataset.DataSet)
	 */
    @Override
    public void execute(DataSet theData) {
    	executeImpl(theData);
    }
    
    
    // Performs the actual execution; also used by subclasses and other classes that
    // need to execute an ImmutableNodeStatement.
    protected void executeImpl(DataSet theData) {
        boolean isValid = false;     
        TreeTask task = theData.getTreeTask();
                
        // Task state is saved here and restored on exit, so the enter/leave of conditions is
        // bracketed by the task's save and restore.
        task.saveState();

        if (myConditionArray != null) {
           	for (int i = 0; i < myConditionArray.length; ++i)
           		myConditionArray[i].enter(theData);
        }

        boolean leftOK = false;
        boolean modified = false;
        do {
            isValid = testConditions(theData);
            // Valid and not inverted or invalid and inverted
            if (isValid && !myIsInverted || !isValid && myIsInverted) {
            	// The modified flag is cleared before the children run, so the loop below reacts
            	// only to changes made in this pass.
            	task.resetModified();
            	leftOK = true;

				// Children run in order and the loop stops at the first child whose executeChild
				// returns false.
				for (int i=0, nchld = myChildrenArray.length; i < nchld && executeChild(myChildrenArray[i], theData); ++i );
				
				if (myConditionArray != null) {
					for (int i = (myConditionArray.length - 1); i >= 0; --i) 
						leftOK = myConditionArray[i].isReadyToLeave(theData) && leftOK;
				}
 				modified = task.isModified();
            } else {
           		if (myConditionArray != null) {
           			for (int i = (myConditionArray.length - 1); i >= 0; --i)  
               			myConditionArray[i].isReadyToLeave(theData);
           		}
				break;
            }
        } while(!leftOK || modified && !task.isDone() && !theData.shallExecutionStop());

        if (myConditionArray != null) {
			// Conditions are left in reverse order of entering, so nested conditions are unwound
			// last-in-first-out.
			for (int i = myConditionArray.length - 1; i >= 0; --i)  
				myConditionArray[i].leave(theData);

        }
        // State is restored on normal exit only; an exception thrown above skips this call.
        task.restoreState();
    }

   	protected boolean testConditions(DataSet theData) {
  		boolean isValid = false;

   		if (myConditionArray != null && myConditionArray.length > 0) {
			// The conditions are OR-ed: testing stops at the first valid one. With no conditions
			// at all the node always counts as valid.
			for (int i=0, ncond=myConditionArray.length; i < ncond && !(isValid = testConditionUsingExecutor(myConditionArray[i],theData)); ++i );
    	} else {
    		isValid = true;
    	}
    	return isValid;
    }

    /**
     * Called to obtain a String that describes this trace point. This
     * implementation of the method will return the name of the thing
     * being traced with some decorations describing the type of statement
     * which this object represents.
     * 
     * @param tp the trace point to be described.
     * @return the String that describes the trace point.
     * @see Traceable#describeTrace(TracePoint)
     */
	@Override
	public String describeTrace(TracePoint tp) {
		String s = "";
		if(myIsInverted) {
			s = "== INVERTED ============================== ["+getName()+"]";	
		} else {
			s = "========================================== ["+getName()+"]";
		}
		return s;
	}

	/**
	 * Called to allow the implementor to add additional info to the {@link TracePoint}
	 * regarding what will be traced, e.g. variable values.
	 * <p>
	 *  In this implementation this method is a no-op.
	 * 
	 * @param tp the trace point to be described.
	 * @see TraceableV2#setTracePointInfo(TracePoint) 
	 */
    @Override
    public void setTracePointInfo(TracePoint tp) {
    }

    public String toString() {
		String s = myName;
		if(myIsInverted) {
			s += " (inverted)";
		}
		return s;
    }

    /**
     * Called just before the trace point is generated. This
     * allows the implementor to add additional info to be traced
     * without it being the name of the thing itself described.
     * 
     * <p>
     * 	This method has no-op implementation and is provided as a
     *  hook.
     * 
     * @param tp the trace point to be described.
     * @see TraceableV2#setPreTracePointInfo(TracePoint) 
     */
    public void setPreTracePointInfo(TracePoint tp) {
    	// No-op. Implement in sub-class to change the behavior.
    }
    
	/**
	 * Returns whether or not {@link #getSelectionTreeQualifier()} will
	 * return a non-{@code null} value.
	 *
	 * @return {@code true} if {@link #getSelectionTreeQualifier()} will
	 *         return a non-{@code null} value and false otherwise.
	 * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeQualifierUser#hasSelectionTreeQualifier()
	 */
	@Override
	public boolean hasSelectionTreeQualifier() {
		return (mySTQualifier != null);
	}

	/**
	 * Returns the {@link SelectionTreeQualifier} associated with this
	 * node or {@code null} if none have been specified.
	 *
	 * @return the {@code SelectionTreeQualifier} associated with this
	 *         node or {@code null} if none have been specified.
	 * @see com.ericsson.ere.selectiontree.interfaces.SelectionTreeQualifierUser#getSelectionTreeQualifier()
	 */
	@Override
	public SelectionTreeQualifier getSelectionTreeQualifier() {
		return mySTQualifier;
	}

}
