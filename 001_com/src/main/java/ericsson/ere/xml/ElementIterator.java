/*
 * Copies only the Element entries of a NodeList into a Vector when it is constructed, skipping
 * text, comment and other nodes, and then walks them with a counter.
 */
package ericsson.ere.xml;

import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 *  EXAMPLE: Iterating over elements of type Segment.
 * 
	ElementIterator eIt = new ElementIterator(document.getChildNodes());
	while (eIt.hasNext()) {
		Element child = eIt.next();
		if(child.getNodeName().equals("Segment")){
			...
		}
	}
 */

public class ElementIterator implements Iterable<Element>, Iterator<Element> {
	
	Vector<Element> elements = new Vector<Element>();
	int counter = 0;
	
	public ElementIterator(NodeList toIterate){
		for(int i = 0; i < toIterate.getLength(); ++i){
			if(toIterate.item(i) instanceof Element){
				elements.add((Element) toIterate.item(i));
			}
		}
		
	}
	
	@Override
	public boolean hasNext() {
		return counter < elements.size();
	}
	
	@Override
	public Element next() {
		// Past the end, Vector.elementAt throws ArrayIndexOutOfBoundsException.
		Element result = elements.elementAt(counter);
		++counter;
		return result;
	}

	@Override
	public void remove() {
		//not needed
	}


	public int getElementCount(){
		return elements.size();
	}

	@Override
	public Iterator<Element> iterator() {
		// Returns this same object, so a for-each loop shares the counter and the elements can be
		// walked only once.
		return this;
	}

}
