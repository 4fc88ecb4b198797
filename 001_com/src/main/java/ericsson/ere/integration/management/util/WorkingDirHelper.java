/*
 * Builds XML text for services, rating periods, service providers and property responses. With
 * details requested, it also embeds the text of the files those entries name. Names are resolved
 * against a working directory taken from a system property, through checkFile, before they are
 * read. They are made relative to that directory, through stripWorkingDir, before they are written
 * as attributes. createServiceProviderXML calls createRatingPeriodXML for each period of each
 * plan. A file read that fails is printed and leaves only the embedded content empty.
 */
package ericsson.ere.integration.management.util;

import ericsson.ere.EreLibLoader;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;

public class WorkingDirHelper {

	public static final String SERVICE_TAG = "Service";
	public static final String PROPERTY_TAG = "Property";
	public static final String KEY_ATTR = "key";
	public static final String VALUE_ATTR = "value";
	
	private static String backSlashToSlash( String s ) {
		return s.replace('\\', '/');
	}
	
	/**
	 * With addDetails, the definition text is embedded; when the conditions file exists, its text
	 * is placed inside the definition element.
	 */
	public static String createServiceXML( String tabs, Service service, boolean addDetails, boolean response ) {
		
		String m_serviceId                  = service.getId();
		String m_definitionFileName         = service.getDefinitionFileName();
		String m_conditionsFileName         = service.getConditionsFileName();
		String config = "";
		if ( addDetails ) {
			try {
				if ( new File( m_conditionsFileName ).exists() == true && new File( m_conditionsFileName ).isFile() == true ) {
					String def = FileHandling.fileToStringBuffer( checkFile( m_definitionFileName ) ).toString();
					// Only the first closing tag is removed, so the conditions text can be
					// appended and the element closed again.
					def = def.replaceFirst( "</ServiceDefinition>", "");
					config = def + "\n" + FileHandling.fileToStringBuffer( checkFile( m_conditionsFileName ) ).toString() + "\n</ServiceDefinition>";
				}
				else {
					config = FileHandling.fileToStringBuffer( checkFile( m_definitionFileName ) ).toString();
				}
			}
			catch ( Exception e ) {
				e.printStackTrace();
				System.out.println( "error : " + e.getMessage() );
			}
		}
		// Attribute paths are written relative to the working directory, with forward slashes.
		m_definitionFileName = stripWorkingDir( m_definitionFileName );
		if ( service.isConditionStoredSeparate() ) {
			m_conditionsFileName = stripWorkingDir( m_conditionsFileName );
		}
		else if ( response ) {
			// The derived name replaces every "Definition" in the already stripped definition
			// name, e.g. "svc/ADefinition.xml" becomes "svc/ACondition.xml"; in other cases the
			// conditions name is written as the getter returned it.
			m_conditionsFileName = stripWorkingDir( replaceSubString( m_definitionFileName, "Definition", "Condition" ) );
		}
		return tabs + "<Service" +
				XMLUtil.wrapValueOrEmptyStringInAttribute( "Name"                 , m_serviceId ) +
				XMLUtil.wrapValueOrEmptyStringInAttribute( "DefinitionFile"       , m_definitionFileName ) +
				XMLUtil.wrapValueOrEmptyStringInAttribute( "ConditionLeafClassFile" , m_conditionsFileName ) + ">\n" +
				config +
				tabs + "</Service>\n";
	}

	/**
	 * Replaces every occurrence by replacing the first and recursing on the whole result, so
	 * newToken must not contain oldToken; a null argument returns s unchanged.
	 */
	private static String replaceSubString(String s, String oldToken, String newToken) {
		if (s == null || oldToken == null || newToken == null) {
			return s;
		}
		int tokenPos = s.indexOf(oldToken);
		if (tokenPos == -1) {
			return s;
		}
		String start = s.substring(0, tokenPos);
		String end = s.substring(tokenPos + oldToken.length());
		return replaceSubString(start + newToken + end, oldToken, newToken);
	}

	/**
	 * The stripped name is also what checkFile gets, so a path inside the working directory is
	 * resolved again by prefixing that directory.
	 */
	public static String createRatingPeriodXML( String tabs, RatingPeriod ratingPeriod, boolean addDetails ) {
		String m_structureFile = stripWorkingDir( ratingPeriod.getFileName() );
		String config = "";
		if ( addDetails ) {
			try {
				config = FileHandling.fileToStringBuffer( checkFile( m_structureFile ) ).toString() + "\n";
			}
			catch ( Exception e ) {
				e.printStackTrace();
				System.out.println( "error : " + e.getMessage() );
			}
		}
		return tabs + "<RatingPeriod" +
				XMLUtil.wrapValueOrEmptyStringInAttribute( "Name"         , ratingPeriod.getName() ) +
				createAttribute( "StartDate", DateUtil.format( ratingPeriod.getStartTime() ) ) + 
				XMLUtil.wrapValueOrEmptyStringInAttribute( "RatingStructureFile", m_structureFile ) + ">\n" +
				config + 
				tabs + "</RatingPeriod>\n";
	}
	
	/**
	 * Emits a Property element with semicolon-joined keys and values, followed on the same line by
	 * the period element without details.
	 */
	public static String createPeriodPropertyResponseXML( String tabs, RatingPeriod period, String[] keys, String[] values ) {
		String keyString = StringUtil.buildSemiColonSeparatedString( keys );
		String valueString = StringUtil.buildSemiColonSeparatedString( values );
		return new StringBuilder()
				.append(tabs)
				.append("<")
				.append(PROPERTY_TAG)
				.append((createAttribute(KEY_ATTR, keyString)))
				.append((createAttribute(VALUE_ATTR, valueString)))
				.append(" />")
				.append((createRatingPeriodXML(tabs, period, false))).toString();
	}
	
	
	/**
	 * Returns the Property and Service elements on one line with no trailing newline.
	 */
	public static String createServicePropertyResponseXML( String tabs, String serviceName, String[] keys, String[] values ) {
		String keyString = StringUtil.buildSemiColonSeparatedString( keys );
		String valueString = StringUtil.buildSemiColonSeparatedString( values );
		return new StringBuilder()
				.append(tabs)
				.append("<")
				.append(PROPERTY_TAG)
				.append((createAttribute(KEY_ATTR, keyString)))
				.append((createAttribute(VALUE_ATTR, valueString)))
				.append(" /><")
				.append(SERVICE_TAG)
				.append((createAttribute("Name", serviceName)))
				.append(" />").toString();
	}
	
	/**
	 * Nesting depth is made by repeating the tabs prefix: with "\t", plans get two tabs and
	 * periods three.
	 */
	public static String createServiceProviderXML( String tabs, ServiceProvider serviceProvider, boolean addDetails ) {
		RatingPlan currentRatingPlan = null;
		RatingPeriod currentRatingPeriod = null;

		StringBuffer buffer = new StringBuffer();
		buffer.append(tabs + "<ServiceProvider " + XMLUtil.wrapValueOrEmptyStringInAttribute( "Name"         , serviceProvider.getName() ) + ">\n");

		Iterator<?> ratingPlanIterator = serviceProvider.getAllRatingPlans().iterator();
		while ( ratingPlanIterator.hasNext() ) {
			currentRatingPlan = (RatingPlan) ratingPlanIterator.next();
			buffer.append(tabs + tabs + "<RatingPlan " + XMLUtil.wrapValueOrEmptyStringInAttribute( "Name"         , currentRatingPlan.getIdentity() ) +
					XMLUtil.wrapValueOrEmptyStringInAttribute( "Service"      , currentRatingPlan.getServiceName() ) + ">\n");

			Iterator<?> ratingPeriodIterator = currentRatingPlan.getAllRatingPeriods().iterator();
			while ( ratingPeriodIterator.hasNext() ) {
				currentRatingPeriod = (RatingPeriod) ratingPeriodIterator.next();
				buffer.append(createRatingPeriodXML( tabs + tabs + tabs, currentRatingPeriod, addDetails));
			}

			buffer.append(tabs + tabs + "</RatingPlan>\n");
		}
		buffer.append(tabs + "</ServiceProvider>\n");

		return buffer.toString();
	}
	
	/**
	 * Example: with working directory "/data/ere/", the absolute path is "/data/ere", so
	 * "/data/ere/svc/a.xml" loses that prefix plus one separator and becomes "svc/a.xml"; other
	 * names only have backslashes turned into slashes.
	 */
	public static String stripWorkingDir( String fn ) {
		String retStr = "";
		File f = new File( fn );
		File workingDir = new File( WorkingDirHelper.getWorkingDirectoryString() );
		if ( f.isAbsolute() && fn.startsWith( workingDir.getAbsolutePath() ) ) {
			retStr = backSlashToSlash(fn.substring( workingDir.getAbsolutePath().length()+1 ));
		}
		else {
			retStr = backSlashToSlash(fn);
		}
		return retStr;
		
	}
	
	/**
	 * The working-directory property must be set, otherwise startsWith throws a
	 * NullPointerException; a value like "./work" is placed after user.dir and the separator.
	 */
	public static String getWorkingDirectoryString() {
		String workingDirectory = System.getProperty( EreLibLoader.KEY_WORKINGDIRECTORY );
	    if ( workingDirectory.startsWith( "." ) ) {
	    	return backSlashToSlash(System.getProperty( "user.dir" ) + System.getProperty( "file.separator" ) + workingDirectory );
	    }
	    return backSlashToSlash(workingDirectory); 
	}
	
	/**
	 * Values are inserted with XML special characters escaped, and a space is added on both sides.
	 */
	private static String createAttribute( String name, String value ) {
		// "&" is replaced first so the ampersands in the entities added afterwards are not escaped
		// again; a null value is written as "null".
		return " " + name + "=\"" + String.valueOf( value ).replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" ).replace( "\"", "&quot;" ) + "\" ";
	}

	/**
	 * Returns a readable path or throws: an absolute name must exist and start with the working
	 * directory path, while a relative name is resolved by plain concatenation.
	 */
	public static String checkFile( String fn ) throws Exception {
		String retStr = "";
		File f = new File( fn );
		File workingDir = new File( WorkingDirHelper.getWorkingDirectoryString() );
		if ( f.isAbsolute() ) {
			if ( f.exists() ) {
				
				if ( f.getPath().startsWith( workingDir.getPath() ) == false ) {
					throw new Exception("File '" + fn + "' must be in the working directory '" + WorkingDirHelper.getWorkingDirectoryString() + "'");
				}
				retStr = fn;
			}
			else {
				throw new FileNotFoundException("File '" + fn + "' does not exist ");
			}
		}
		else {
			// No separator is inserted, so the working-directory string must end with one, e.g.
			// "/data/ere/" + "svc/a.xml".
			f = new File( getWorkingDirectoryString() + fn );
			if ( f.exists() == false ) {
				throw new FileNotFoundException("File '" + getWorkingDirectoryString() + fn + "' does not exist ");
			}	
			retStr = getWorkingDirectoryString() + fn;
		}
		return retStr;
	}

}
