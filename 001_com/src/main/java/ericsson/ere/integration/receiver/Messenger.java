/*
 * Forwards loader messages to an integration log when one is set, translating their levels, and
 * otherwise prints them to standard output with a level tag.
 */
package ericsson.ere.integration.receiver;

import ericsson.ere.EreLibLoaderMessengerInterface;
import ericsson.ere.integration.log.EreIntegrationLogInterface;

public class Messenger implements EreLibLoaderMessengerInterface {

	EreIntegrationLogInterface myLogger = null;

	@Override
	public void print(int level, String msg) {
		if ( myLogger != null ) {
			// map the loader levels onto the integration log levels
			switch (level) {
			// For example, a loader trace (0) is logged at 3 and a loader error (2) at 1, while
			// unknown levels become 4.
			case 0:
				level = 3;
				break;
			case 1:
				level = 2;
				break;
			case 2:
				level = 1;
				break;
			default:
				level = 4;
			}
			myLogger.print(level, msg);
		}
		else {
			printToSystemOut( level, msg );
		}
	}
	
	/**
	 * Levels other than 0, 1 and 2 print nothing.
	 */
	private void printToSystemOut( int level, String msg ) {
		switch (level) {
		case 0:
			System.out.println( "[trc] " + msg );
			break;
		case 1:
			System.out.println( "[wrn] " + msg );
			break;
		case 2:
			System.out.println( "[err] " + msg );
			break;
		}
	}

	public void setLogger( EreIntegrationLogInterface logger ) {
		myLogger = logger;
	}
	
}
