/*
 * Reads command-line options into system properties, then loads one XML configuration that sets up
 * a rating engine and the servers listed in it. init first registers this object and the
 * ObjectList entries in the shared ObjectRepository, then loads the EreManager, then starts each
 * ServerList entry that is a ServerInterface. The EreManager is added to the repository before any
 * server starts. The loader's progress messages come back through print and go to the log given to
 * setLogg.
 */
package ericsson.ere.integration.receiver;

import ericsson.ere.EreLibLoader;
import ericsson.ere.EreLibLoaderMessengerInterface;
import ericsson.ere.EreManagerLoader;
import ericsson.ere.integration.config.ArgumentHandler;
import ericsson.ere.integration.config.ConfigurationException;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.Loggable;
import ericsson.ere.integration.receiver.server.ServerInterface;
import ericsson.ere.integration.util.ObjectRepository;
import ericsson.ere.management.EreManager;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import java.io.File;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PoolServer  implements EreLibLoaderMessengerInterface ,  Loggable
{

	public static final String TAG_POOL_SERVER = "PoolServer";
	public static final String TAG_SERVER_LIST = "ServerList";
	public static final String TAG_OBJECT_LIST = "ObjectList";
	public static final String TAG_RATING_MANAGER = "RatingManager";
	public static final String TAG_SERVER = "Server";

	/**
	 * Stays null until setLogg is called, and print drops every message while it is null.
	 */
	EreIntegrationLogInterface myLog = null;

	/**
	 * Created with the object, so the same instance is given to the loader and put in the
	 * repository.
	 */
	private EreManager myEreManager = new EreManager();

	public EreManager getEreManager()
	{
		return myEreManager;
	}


	/**
	 * Apart from registering this object and setting its log, nothing happens unless the root tag
	 * is PoolServer. getElementsByTagName searches all descendants, so the first ObjectList,
	 * RatingManager or ServerList found at any depth is the one used.
	 */
	public void init(Element serverConfig) throws ConfigurationException
	{
		ObjectRepository.getInstance().addObject(TAG_POOL_SERVER , this);
		
		ObjectRepository.getInstance().setLog(this, serverConfig);

		if (serverConfig.getTagName().equals(TAG_POOL_SERVER))
		{
			// if valid add objects to repository
			NodeList objectList = serverConfig.getElementsByTagName(TAG_OBJECT_LIST);
			if (objectList != null && objectList.getLength() > 0 && objectList.item(0) instanceof Element)
				ObjectRepository.getInstance().addFromXML((Element)objectList.item(0));

			// if valid start up ere
			NodeList ratingManagerList = serverConfig.getElementsByTagName(TAG_RATING_MANAGER);
			if (ratingManagerList != null && ratingManagerList.getLength() > 0 && ratingManagerList.item(0) instanceof Element)
			{
				try
				{
					// Set default values
					File file = new File(".");
					// The absolute path of "." ends with the dot, for example "/opt/app/.", which
					// the next step trims to "/opt/app/".
					String workingDirectoryStr = file.getAbsolutePath();
					String ratingManagerFileName = "RatingManager.xml";
					// remove last dot (.)
					if ( workingDirectoryStr.endsWith("."))
						workingDirectoryStr = workingDirectoryStr.substring(0, workingDirectoryStr.length() -1);

					// Try to override default values
					ArgumentHandler arguments = new ArgumentHandler( (Element)ratingManagerList.item(0)) ;
					String workingDir = (String)arguments.getArgument("WorkingDir");
					String ratingManagerFile = (String)arguments.getArgument("RatingManagerFile");

					// set directory information
					if  ( System.getProperty(ericsson.ere.EreLibLoader.KEY_WORKINGDIRECTORY) == null)
					{
						// Set
						if ( workingDir == null || workingDir.length() == 0 )
							workingDir = workingDirectoryStr;
						// Add separator char if needed
						if ( ! (workingDir.endsWith("\\") || workingDir.endsWith("/") ))
							workingDir += File.separatorChar;

						// A value already in the property, such as one set by -w in
						// startServerEnvironment, wins over WorkingDir from the XML. A WorkingDir
						// of "conf" would be stored as "conf/" on Unix.
						System.setProperty(ericsson.ere.EreLibLoader.KEY_WORKINGDIRECTORY, workingDir);
					}
					// Same order of precedence as the working directory: first an existing
					// property, then the RatingManagerFile argument, then the default name.
					if  ( System.getProperty("RatingManagerFile") == null)
					{
						// Set
						if ( ratingManagerFile == null || ratingManagerFile.length()==0)
							ratingManagerFile = ratingManagerFileName;
						System.setProperty("RatingManagerFile", ratingManagerFile);
					}

					// Start ERE
					EreManagerLoader loader = new EreManagerLoader(myEreManager);
					// The loader reports progress through print on this object.
					loader.setMessenger(this);
					
					// add so it can be referenced from other servers to avoid multiple instances of
					// ere to be started
					ObjectRepository.getInstance().addObject("EreManager",myEreManager);

					try
					{
						loader.loadManagerFromXML( null, false );
					}
					catch (Exception e)
					{
						e.printStackTrace();
						System.out.println("Could not start ERE " + e.getMessage());
						// This RuntimeException is caught by the outer handler below, which stops
						// the start, so no server runs on a rating manager that did not load.
						throw new RuntimeException("Could not start ERE: " + e.getMessage());
					}
				}
				catch (Exception e)
				{
					System.out.println("Failed to start Rating Manger. Reason: " + e.getMessage());
					// Any failure in the rating manager block leaves init at this point, so the
					// ServerList section is never reached.
					throw new ConfigurationException(e.getMessage(), e);
				}
			}

			// if valid start up servers
			NodeList serverList = serverConfig.getElementsByTagName(TAG_SERVER_LIST);
			if (serverList != null && serverList.getLength() > 0 && serverList.item(0) instanceof Element)
			{
				ServerInterface newServer = null;

				// Only direct children of the first ServerList are servers. Text and comment nodes
				// are skipped by the Element check below.
				serverList = serverList.item(0).getChildNodes();

				for (int j=0; j < serverList.getLength() ; j++)
				{
					if (serverList.item(j) instanceof Element)
					{
						Element se = (Element)serverList.item(j);
						try
						{
							Object o = ObjectRepository.getInstance().getObject(se);
							if ( o instanceof ServerInterface)
							{
								newServer = (ServerInterface)o;
								newServer.startServer();
							}
							else
							{
								System.out.println("Failed to start server. Not a ServerInterface object: " + o.getClass());
							}
						}
						catch (Exception ex)
						{
							// Each entry has its own catch, so a server that fails is reported and
							// the loop goes on to the next one.
							System.out.println("Failed to start server. Reason: " + ex.getMessage());
						}
					}
				}// for
			}
		}// if
	}// init

	public void setLogg(EreIntegrationLogInterface log)
	{
		myLog = log;
	}


    static void printUsageInfo()
	{
		System.out.println("PoolServer [-w working_directory] [-r rating_manager_file_name] [-ld logDirectory] [-lf logFile] [-l loglevel] [-h]");
		System.out.println("");
		System.out.println("-w the directory where to find the rating manager file, current directory.");
		System.out.println("-r the filename for the rating manager file, default 'RatingManager.xml'");
		System.out.println("-c file path where to find the configuration for the servers to start");
		System.out.println("-h help information, this information");
	}

	/**
	 * Parse and start failures are printed here, not thrown, so the caller cannot see them.
	 */
	public static void startServers(String requestParserConfigFile)
	{
		Element serverConfig = null;

		try
		{
			serverConfig = XMLUtil.buildDocumentFromFile(new File(requestParserConfigFile)).getDocumentElement();
			startServers(serverConfig);
		}
		catch (Exception e)
		{
			System.out.println("Failed to parse XML file: " + requestParserConfigFile + "\nReason: " + e.getMessage());
		}
	}

	/**
	 * A new PoolServer is created on each call. Any exception from init is printed and swallowed.
	 */
	public static void startServers(Element serverConfig)
	{
		PoolServer pool = new PoolServer();

		try
		{
			pool.init(serverConfig);
		}
		catch (Exception e)
		{
			System.out.println("Falied to start server. Reason: " + e.getMessage());
		}
	}


	/**
	 * Each of -w, -r and -c takes the next argument as its value. Flags are matched without regard
	 * to case, and unknown arguments are ignored.
	 */
	public static void startServerEnvironment(String[] args, ProgressIndicator progress)  throws RuntimeException
	{
		File file = new File(".");
		String workingDirectoryStr = null;
		String ratingManagerFileName = null;
		String requestParserConfigFile = null;

		file = null;

		if (args.length > 0)
		{
			for (int ii=0; ii<args.length; ii++)
			{
				if (args[ii].equalsIgnoreCase("-w"))
				{
					ii++;
					// A -w directory that does not exist throws here. main catches it and exits
					// with code 9.
					file = new File(args[ii]);
					if (!file.exists())
						throw new RuntimeException("Working dir '" + args[ii] + "' does not exist");
					else workingDirectoryStr = file.getAbsolutePath() + System.getProperty("file.separator");
				}
				else if (args[ii].equalsIgnoreCase("-r"))
				{
					ii++;
					ratingManagerFileName = args[ii];
				}
				else if (args[ii].equalsIgnoreCase("-c"))
				{
					ii++;
					requestParserConfigFile = args[ii];
 				}
				else if (args[ii].equalsIgnoreCase("-h"))
				{
					// Printing help does not stop the start. Parsing goes on, and the servers are
					// still started.
					printUsageInfo();
				}
			}
		}

		// Command-line values overwrite any existing property. init only fills in properties that
		// are still unset, so these take precedence over the XML arguments.
		if (workingDirectoryStr != null)
		{
			// the system property is overrun if not null
			System.setProperty(EreLibLoader.KEY_WORKINGDIRECTORY, workingDirectoryStr);
		}
		if (ratingManagerFileName != null)
		{
			// the system property is overrun if not null
			System.setProperty("RatingManagerFile", ratingManagerFileName);
		}

		startServers(requestParserConfigFile);
	}

	/**
	 * Converts loader progress levels to log levels: 2 becomes 1, 0 becomes 3, 1 becomes 2, and
	 * any other value becomes 5. For example, a level 0 message is logged at level 3.
	 */
	public void print(int level, String msg)
	{
		if (myLog != null)
		{
			// map progress message types onto log levels
			int l = 5;
			if (level == 2)
				l = 1;
			else if (level == 0)
				l = 3;
			else if (level == 1)
				l = 2;

			myLog.print(l, msg);
		}
	}


    //
    // The main method where everything starts
    public static void main(String[] args) 
	{
		try
		{
			// Runs without a progress indicator.
			startServerEnvironment(args,(ProgressIndicator)null);
		}
		catch (Exception e)
		{
			// Only exceptions that leave startServerEnvironment reach this point, because
			// startServers catches its own errors.
			e.printStackTrace();
			// exit with error code
			System.exit(9);
		}
    }

}// PoolServer
