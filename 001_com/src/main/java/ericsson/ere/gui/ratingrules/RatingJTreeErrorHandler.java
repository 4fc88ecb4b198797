/*
 * Extends the builder error handling so that a fatal parsing error raised by the base handler is
 * first shown in an error dialog and then rethrown unchanged to the caller.
 */
package ericsson.ere.gui.ratingrules;

import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.ratingrules.FatalParsingError;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;

import org.w3c.dom.Node;

public class RatingJTreeErrorHandler
extends RatingBuilderErrorHandler
{

	@Override
	public void handleError(Throwable theError,
			Node theXMLcontext,
			String theMethod,
			String details)
	{
		try
		{
			super.handleError(theError, theXMLcontext, theMethod, details);
		} catch (FatalParsingError err)
		{
			DialogFactory.getErrorDialog("Build Failed","Failed to build Rating Structure. Details:\n"+err.getMessage());
			throw err;
		}
	}
}
