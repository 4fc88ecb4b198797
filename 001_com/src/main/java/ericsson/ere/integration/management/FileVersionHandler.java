/*
 * Keeps dated backup copies of XML configuration files and prunes old ones. Versions are named by
 * inserting _rev_ and a timestamp in the form yyyyMMdd'T'HHmmssSSS, so sorting the names
 * alphabetically puts them in time order. The pruning loops can then delete from the front of a
 * TreeMap keyed by CompareFileName to drop the oldest. versionRatingManagerFile renames the live
 * rating manager file to such a backup and writes new content in its place, while the other two
 * public methods write each save as a new timestamped file beside earlier ones.
 */
package ericsson.ere.integration.management;

import ericsson.ere.EreLibLoader;
import ericsson.ere.integration.defs.EreXmlCommand;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.xml.DomWriter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FileVersionHandler 
{
    /**
     * Millisecond precision keeps saves made in different milliseconds apart, and the fixed-width
     * digits make string order match time order.
     */
    private final static SimpleDateFormat myDateFormatter = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS");
    private static final String REV_STR = "_rev_";
	
    public static void versionRatingManagerFile (int numberOfFilesToLeave,String contentXml)
    	throws Exception
	{
		// With a count of zero or less, no backup is made, the live file is simply overwritten and
		// nothing is pruned.
		if (numberOfFilesToLeave > 0)
		{
			// RENAME EXISTING FILE
			File usedFile = new File(EreLibLoader.getAbsoluteRatingManagerFile());
			
			// For a live file named rates.xml, the backup name becomes rates_rev_<timestamp>.xml.
			String newFileNameStr = getFileNameWithoutExtension(EreLibLoader.getRatingManagerFileName()) + REV_STR + getDateStringNow() + getFileNameExtension(EreLibLoader.getRatingManagerFileName());
				
			File newFileName = new File(EreLibLoader.getFullFilename(newFileNameStr));
	
			usedFile.renameTo(newFileName);
		}

		// CREATE NEW FILE
		File ratingManagerFile = new File(EreLibLoader.getAbsoluteRatingManagerFile());

		// The new contents are the processing instruction line from EreXmlCommand followed by
		// contentXml, written as UTF-8.
		String fileContents = EreXmlCommand.createProcessInstructionTag() + "\n" +
										contentXml;
		
        FileHandling.writeToFile(fileContents, ratingManagerFile,"UTF-8");
	
		if (numberOfFilesToLeave > 0)
		{
			File workingDir = new File(EreLibLoader.getWorkingDirectoryString());
			
			File[] dirList = workingDir.listFiles();
			
			SortedMap<CompareFileName, File>fileSort = new TreeMap<CompareFileName,File>();
			int numberOfAlreadyVersionedFiles = 0;
			int filesToRemove;
			int max = dirList.length;
			for (int ii=0;ii<max;ii++)
			{
				// Matches any file whose name starts with the base name followed by _rev_, apart
				// from the live file itself.
				if (dirList[ii].getName().startsWith(getFileNameWithoutExtension(EreLibLoader.getRatingManagerFileName()) + REV_STR) &&
					 ((!dirList[ii].getName().equals(EreLibLoader.getRatingManagerFileName()))))
				{
					fileSort.put(new CompareFileName(dirList[ii]),dirList[ii]);
					numberOfAlreadyVersionedFiles++;
				}
			}
			
			filesToRemove = 0;
			
			// Only the surplus is removed: with 7 backups, including the one just renamed, and
			// numberOfFilesToLeave 5, the two oldest are deleted.
			if (numberOfAlreadyVersionedFiles > numberOfFilesToLeave)
			{
				filesToRemove = numberOfAlreadyVersionedFiles - numberOfFilesToLeave;
			}
			Iterator<File> fileIterator = fileSort.values().iterator();
		
			File currentFile;
			
			// Iteration runs oldest first because CompareFileName sorts ascending by name, and it
			// stops as soon as the surplus is gone.
			while (fileIterator.hasNext()  )
			{
				currentFile = fileIterator.next();
				if (filesToRemove > 0)
				{
					currentFile.delete();
					filesToRemove--;
				}
				else
				{
					break;
				}
			}
		}
    }


	
	
    public static String createNewVersionedFile (int numberOfFilesToLeave,String fileName, Node xmlToSave)
    	throws Exception
	{
		// Takes the first element child of the node, skipping text and comment nodes, so a wrapper
		// node can be passed; with no element child, the node itself is saved.
		NodeList nodeList = xmlToSave.getChildNodes();
		for (int ii=0;ii<nodeList.getLength();ii++)
		{
			if (nodeList.item(ii).getNodeType() == Node.ELEMENT_NODE)
			{
				xmlToSave = nodeList.item(ii);
				break;
			}
		}
		return createNewVersionedFileIncludingAllConfig(numberOfFilesToLeave, fileName, xmlToSave);
	}
    public static String createNewVersionedFileIncludingAllConfig (int numberOfFilesToLeave,String fileName, Node config)
    	throws Exception
	{
		int revNo = 0;
		
		if (config == null)
		{
			throw new Exception("Nothing to save to file '" + fileName + "' the xml is null");
		}
		
		revNo = getNextRevisionNumber(fileName);
		
		String revision = REV_STR + getDateStringNow() + ".xml";
			
		// Any text from the first _rev_ onward is dropped and a fresh suffix added, so
		// conf/plan.xml becomes conf/plan.xml_rev_<timestamp>.xml, and saving from an existing
		// version name produces a sibling of it.
		File structureFile = new File(removeRevisionFromFileName(fileName) + revision);

		new File(structureFile.getParent()).mkdirs();
	
		// If a file with this timestamp already exists, the name is rebuilt from the current time
		// until no such file exists.
		while(structureFile.exists())
		{ 
			revNo += 1;
			revision = REV_STR + getDateStringNow() + ".xml";
			
			structureFile = new File(removeRevisionFromFileName(fileName) + revision);
		}
		
       	structureFile.createNewFile();
		// config must be an Element, because any other node type fails this cast.
		String xmlString = DomWriter.elementToString((Element)config);

		String fileContents = EreXmlCommand.createProcessInstructionTag() + "\n" +
										xmlString;
		
        FileHandling.writeToFile(fileContents, structureFile,"UTF-8");
	
		if (numberOfFilesToLeave > 0)
		{
			File workingDir = new File(structureFile.getParent());
			
			File[] dirList = workingDir.listFiles();
			
			SortedMap<CompareFileName, File>fileSort = new TreeMap<CompareFileName,File>();
			int numberOfAlreadyVersionedFiles = 0;
			int filesToRemove;
			int max = dirList.length;
			for (int ii=0;ii<max;ii++)
			{
				// Counts every file in the same directory whose name starts with the prefix ending
				// in _rev_, including the file just written; as the newest, that file is kept
				// whenever the count is at least one.
				if (dirList[ii].getName().startsWith(getFileNameWithoutRevisionNumber(structureFile.getName())))
				{
					fileSort.put(new CompareFileName(dirList[ii]),dirList[ii]);
					numberOfAlreadyVersionedFiles++;
				}
			}		
			filesToRemove = 0;
			if (numberOfAlreadyVersionedFiles > numberOfFilesToLeave)
			{
				filesToRemove = numberOfAlreadyVersionedFiles - numberOfFilesToLeave;
			}
			Iterator<File> fileIterator = fileSort.values().iterator();
		
			File currentFile;
			while (fileIterator.hasNext()  )
			{
				currentFile = fileIterator.next();
				if (filesToRemove > 0)
				{
					currentFile.delete();
					filesToRemove--;
				}
				else
				{
					break;
				}
			}
		}
		return structureFile.getAbsolutePath();
	}
	
	private static String getFileNameWithoutExtension(String fileName)
	{
		if (fileName.lastIndexOf('.') >= 0)
		{
			return fileName.substring(0, fileName.lastIndexOf('.'));
		}
		else
		{
			return fileName;
		}
	}

	private static String getFileNameWithoutRevisionNumber(String fileName)
	{
		if (fileName.lastIndexOf(REV_STR) >= 0)
		{
			// REV_STR.length() keeps the last underscore, so the prefix ends in _rev_.
			return fileName.substring(0, fileName.lastIndexOf(REV_STR) + REV_STR.length());
		}
		else
		{
			return fileName;
		}
	}

	private static String getFileNameExtension(String fileName)
	{
		if (fileName.lastIndexOf('.') >= 0)
		{
			return fileName.substring(fileName.lastIndexOf('.'));
		}
		else
		{
			return "";
		}
	}
	
	private static String removeRevisionFromFileName(String fileName)
	{
		// Lowercasing affects only the search: a name holding _REV_ also matches, and the cut is
		// made on the original text.
		int startIndex = fileName.toLowerCase().indexOf(REV_STR);
		if (startIndex >= 0)
		{
			return fileName.substring(0, startIndex);
		}
		else
		{
			return fileName;
		}
	}	
	/**
	 * Parses the text between the first _rev_ and the last dot and adds one, so plan_rev_4.xml
	 * gives 5; a name lacking either marker, or with non-numeric text such as a timestamp, gives
	 * 0.
	 */
	private static int getNextRevisionNumber(String fileName)
	{

		int revision = 0;

		int startIndex = fileName.toLowerCase().indexOf(REV_STR);
		int stopIndex = fileName.toLowerCase().lastIndexOf(".");
		if (startIndex >= 0 && stopIndex >= 0 && stopIndex > startIndex)
		{
		    String rev = fileName.substring(startIndex + REV_STR.length(), stopIndex);
			try
			{
				revision = Integer.parseInt(rev) + 1;
			}
			catch (NumberFormatException e)
			{
				revision = 0;
			}
		}
		return revision;
	}

	static class CompareFileName implements Comparable<CompareFileName>
	{
		File myFile;
		public CompareFileName(File theFile)
		{
			myFile = theFile;
		}
		private String getFileName()
		{
			return myFile.getName();
		}
		/**
		 * Negating the reversed comparison gives ascending name order, which puts the oldest
		 * version first.
		 */
		public int compareTo(CompareFileName o)
		{
			return o.getFileName().compareTo(getFileName()) * -1;
		}
	}

	private static String getDateStringNow()
	{
		return myDateFormatter.format(Calendar.getInstance().getTime());
	}
}
