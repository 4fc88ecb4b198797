/*
 * Implements ParseContext by forwarding each getter to a wrapped context. When no context is
 * wrapped, as after the no-argument constructor, every getter returns null.
 */
package com.ericsson.ere.selectiontree;

import ericsson.ere.defs.ClassRepository;

import org.w3c.dom.Node;

public class ParseContextAdapter implements ParseContext {

    private ParseContext myParseContext;

    protected ParseContextAdapter(){ 
    }

    protected ParseContextAdapter(ParseContext theParseContext){
        myParseContext = theParseContext;
    }
    
    /**
     * Captures the three arguments in an anonymous context whose getters return them unchanged, so
     * this adapter works without a separate ParseContext implementation.
     */
    public ParseContextAdapter(final ClassRepository repository, final Node xmlNode, final String ratingPlanName) {
        myParseContext = new ParseContext(){
            public Node getXMLNode(){
                return xmlNode;
            }
            public String getRatingPlanName(){
                return ratingPlanName;
            }
            public ClassRepository getClassRepository(){
                return repository;
            }
        };
    }

    public ClassRepository getClassRepository(){
        return myParseContext != null ? myParseContext.getClassRepository() : null;
    }
    
    public String getRatingPlanName(){
        return myParseContext != null ? myParseContext.getRatingPlanName(): null;
    }
    
    public Node getXMLNode(){
        return myParseContext != null ? myParseContext.getXMLNode(): null;
    }
}
