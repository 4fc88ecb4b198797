/*
 * Declares setup of an object from a DOM node, returning an XMLInitializable.
 */
package ericsson.ere.interfaces;

import org.w3c.dom.Node;

public interface XMLInitializable {

	public XMLInitializable init(Node xmlNode) throws Exception ;

}
