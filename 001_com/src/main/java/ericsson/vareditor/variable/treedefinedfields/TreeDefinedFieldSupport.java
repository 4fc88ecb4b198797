package ericsson.vareditor.variable.treedefinedfields;

import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.util.List;

import org.w3c.dom.Node;

/**
 * A common interface for all panels that contain some kind of {@link TreeDefinedField}s.
 *
 */
public interface TreeDefinedFieldSupport {
    /**
     * Updates the class repository with TDF elements from the beCache node.
     * @param beCache beCache node containing TDFs.
     */
    public void updateClassRepository(Node beCache);

    /**
     * Returns the additional TDF variables.
     * @return Additional TDF variables.
     */
    public List<TDFAdditionalObject> getAdditionalTDFVariables();
}
