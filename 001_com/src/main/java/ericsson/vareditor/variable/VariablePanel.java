package ericsson.vareditor.variable;

import java.awt.Component;
import java.io.PrintWriter;

import org.w3c.dom.Node;

/**
 * Maintains an object associated with a descriptive label and
 * contains an optional GUI component for interacting with the object.
 * 
 * @deprecated use variable subclasses instead
 * 
 */
@Deprecated
public interface VariablePanel {
    /**
     * Legacy contract superseded by BaseVariable, which offers the same operations.
     */
    public  void writeXML(PrintWriter out);
    
    public  void initFromXml(Node e, String valueString);
    
    public  Object getValue();
    
    public  boolean isValueValid();

    public  void setValue(Object v);    
    
    public  Component getEditorComponent();

    public  void setVariablePanelListener(VariablePanelListener l);
}
