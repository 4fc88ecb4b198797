/*
 * Holds a DOM element together with a FieldContext as an immutable pair; only code in this package
 * can create one, through the package-private constructor.
 */
package ericsson.ere.defs;

import ericsson.ere.management.FieldContext;

import org.w3c.dom.Element;

public final class ElementAndContext
{
	private final Element myElement;
	private final FieldContext myFieldContext;

	ElementAndContext(Element element, FieldContext fieldContext)
	{
		myElement = element;
		myFieldContext = fieldContext;
	}

	public Element getElement() {
		return myElement;
	}

	public FieldContext getFieldContext() {
		return myFieldContext;
	}


}
