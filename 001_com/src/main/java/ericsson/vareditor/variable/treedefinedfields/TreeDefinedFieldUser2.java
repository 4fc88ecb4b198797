package ericsson.vareditor.variable.treedefinedfields;

import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * Definition of an interface which allows and enforces panels to indicate whether 
 * they use any treedefined fields.
 */
public interface TreeDefinedFieldUser2 {
    /**
     * Retrieves a list of the names of the user defined data fields used by the target object.
     * If no user defined data fields are used, <code>null</code> is returned in case of complex 
     * variables because in that case, parameter may not be set or may be an empty array 
     * respectively.
     * @param variables The list of variables of the object for which tree defined fields are being
     *        listed.
     * @return A list of strings that represent the names of the tree defined fields used by the
     *         target object. If none are used, an empty array may be returned, or <code>null</code>,
     *         depending on the type of target object.
     */
    public String[] getTreeDefinedFieldInUse(List<Variable> variables);
}
