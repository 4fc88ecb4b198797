/*
 * Holds a TSElement's state and tracks which of two sources configures it: the XML node it was
 * loaded from, or a list of editor variables. While the list is empty the XML config counts; once
 * it has entries, the variables take over. stateVariables refuses to answer when neither source
 * exists.
 */
package ericsson.ere.gui.ratingrules.nodes;

import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * State of a TSElement: name, id, type, alias, XML config and variables.
 */

public class TSState
{
    String                      name;
    String                      id;
    String                      type;
    String                      alias;
    private Node                initData;
    private List<Variable>      variables;

    public TSState()
    {
        variables = new ArrayList<Variable>(20);
    }

    @Deprecated
    public boolean isInitialized()
    {
        return variables.size() > 0;
    }

    @Deprecated
    public Node initData()
    {
        return initData;
    }
    
    public Node getXMLConfig()
    {
        return initData;
    }
    
    // package-private for use by TSElement
    void clearXMLConfig()
    {
        this.initData = null;
    }
    
    void setInitData(Node config)
    {
        this.initData = config;
    }
    
    @Deprecated
    public List<Variable> variables()
    {
        return stateVariables();
    }
    
    List<Variable> stateVariables()
    {
        // Callers must create variables before reading them when the element has no XML config.
        if ( initData == null && variables.size() == 0 )
            throw new IllegalStateException("No config data and no variables - need variable initialization!");

        return variables;
    }
    
    void clearVariables()
    {
        variables.clear();
    }

    /**
     * Sets variables - if they are different list object - if the same, nothing happens
     */
    
    void setVariables(List<Variable> vars)
    {
        // Without the identity check, clearing the list first would also empty the source list
        // before the copy; copying keeps this object as the owner of its own list.
        if ( vars == variables ) 
            return;
        clearVariables();
        variables.addAll(vars);
    }

    
    /**
     * Exact complement of shouldUseVariables: exactly one of the two is true for any state.
     */
    boolean isConfiguredByXML()
    {
        return ( initData != null ) && ( variables.size() == 0 );
    }
    
    boolean shouldUseVariables()
    {
        return (initData == null) || (variables.size() > 0);
    }
    
    public boolean hasVariables()
    {
        return variables.size() > 0;
    }
    
    public boolean hasXMLConfig()
    {
        return ( initData != null );
    }
    
}
