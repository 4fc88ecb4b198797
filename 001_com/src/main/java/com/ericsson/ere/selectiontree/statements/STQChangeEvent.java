/*
 * Event that tells an STQNotificationReceiver a selection tree qualifier reference was added or
 * removed, carrying the source, the change type and the qualifier. toString ends with the
 * lower-cased type name, e.g. "has been added."
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.dataset.SelectionTreeQualifier;

import java.util.EventObject;

public class STQChangeEvent extends EventObject {

    public static enum STQChangeType {
        ADDED,
        REMOVED;
    }
    
    private STQChangeType myType;
    private SelectionTreeQualifier myReferencedSTQ;

    public STQChangeEvent(Object source, STQChangeType type, SelectionTreeQualifier referencedSTQ) {
        super(source);
        myType = type;
        myReferencedSTQ = referencedSTQ;
    }

    public STQChangeType getSTQChangeType() {
        return myType;
    }
    
    public SelectionTreeQualifier getReferencedSTQ() {
        return myReferencedSTQ;
    }

    @Override
    public String toString() {
    	return String.format("STQ %s has been %s.",
    			     myReferencedSTQ,
    			     myType.name().toLowerCase());
    }
}
