package ericsson.ere.xml;

import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ValidatingEntityHandler extends DefaultHandler {
	
	private String myDTDName;
	private boolean myAlwaysUseProvidedResource = false;
	private InputSource myRedirectingDTDSource;
	
	public ValidatingEntityHandler(InputSource redirectingDTDSource, String dTDName) {
		super();
		myRedirectingDTDSource = redirectingDTDSource;
		myDTDName = dTDName;
	}
	
	/**
	 * If true is specified, then the DTD that is provided by
	 * {@code redirectingDTDSource} is always returned.
	 * Otherwise, the DTD is only returned when the provided
	 * {@code systemId} is containing the reference to it.
	 * 
	 * @param use whether the provided DTD is always returned
	 */
	public void setAlwaysUseResource(boolean use) {
		myAlwaysUseProvidedResource = use;
	}
	
	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
		// Returning null lets the parser resolve the entity itself. Unless always-use is set,
		// systemId must not be null, or contains throws.
		if((!myAlwaysUseProvidedResource)&&(!systemId.contains(myDTDName))){
			return null;
		}
		// The same InputSource is returned on every call, with its systemId overwritten by the
		// requested one.
		myRedirectingDTDSource.setSystemId(systemId);
		return myRedirectingDTDSource;
	}

}
