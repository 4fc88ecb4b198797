package ericsson.ere.management;

import com.ericsson.ere.io.IOCloser;
import com.ericsson.ere.selectiontree.ProgressiveCacheSelectionTreeNodeFactory;
import com.ericsson.ere.selectiontree.SelectionTreeBuilder;
import com.ericsson.ere.selectiontree.SelectionTreeNodeFactoryImpl;
import com.ericsson.ere.selectiontree.StreamBasedSelectionTreeBuilder;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.exception.EreException;
import ericsson.ere.exception.EreFileException;
import ericsson.ere.exception.RatingException;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.TariffStructure;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The RatingPeriod class handles the management of a single Rating Period for
 * the Rating Engine. It keeps track of its name, start date/time, parent
 * RatingPlan, and the tariff structure built from the file containing the
 * rating rules, and it produces the XML definition of the period.
 */
public class RatingPeriod
{
	public static final String	USE_PROGRESSIVE_CACHE	= "ERE.RPUseProgressiveCache";
	public static final String	USE_STREAM_BASED_PARSER	= "ERE.RPUseStreamBasedParser";
	/**
	 * Shared template; always cloned before being stored so no period can change the default.
	 * Calendar.getInstance keeps the current milliseconds, which set() does not clear.
	 */
	private static final Calendar	DATE_19700101		= Calendar.getInstance();
	private String				TAG_NAME				= "RatingPeriod";
	private String				myName;
	private String				myRatingPlanId;
	private String				myProviderId;
	private String				myServiceId;
	private String				myFileName;
	private String				myActiveFileName;
	private String				myRevision;
	private Calendar			myStartTime;
	private Calendar			myLastModified;
	private RatingPlan			myRatingPlan;
	private TariffStructure		myRatingStructure;
	private Boolean				myUseStreamBasedParserOverride;
	private Boolean				myUseProgressiveCacheOverride;
	private boolean				myIsStarted				= false;
	private boolean				myLastUpdateOk			= false;

	static {
		/*
		 * Default start time used when no start time is given.
		 */
		DATE_19700101.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
	}

	/**
	 * Method: RatingPeriod(String name, String ratingPlanId, String serviceId,
	 * String providerId, String fileName, String revision, Calendar startTime,
	 * Calendar lastModified, InputStream data). This method will construct
	 * a RatingPeriod object with the specified attributes; the data stream is
	 * not used.
	 */
	@Deprecated
	public RatingPeriod(String name, String ratingPlanId, String serviceId, String providerId,
			String fileName, String revision, Calendar startTime, Calendar lastModified,
			InputStream data)
	{
		this(name, ratingPlanId, serviceId, providerId, fileName, revision, startTime,
				lastModified);
	}

	/**
	 * Method: RatingPeriod(String name, String ratingPlanId, String serviceId,
	 * String providerId, String fileName, String revision, Calendar startTime,
	 * Calendar lastModified). This method will construct a RatingPeriod object
	 * with the specified attributes.
	 */
	public RatingPeriod(String name, String ratingPlanId, String serviceId, String providerId,
			String fileName, String revision, Calendar startTime, Calendar lastModified)
	{
		// Throws NullPointerException for a null name; the name is kept trimmed so equals and
		// renames compare without surrounding spaces.
		myName = name.trim();
		myRatingPlanId = ratingPlanId;
		myServiceId = serviceId;
		myProviderId = providerId;
		myFileName = StringUtil.convertFilePathString(fileName);
		// A null start time falls back to a copy of 1970-01-01 00:00:00 in the default time zone.
		myStartTime = (startTime != null) ? startTime : (Calendar) DATE_19700101.clone();
		myLastModified = lastModified;
		myRevision = revision;
	}

	/**
	 * Constructor method: RatingPeriod(String name, RatingPlan ratingPlan,
	 * String serviceId, String providerId, String fileName, String revision,
	 * Calendar startTime, Calendar lastModified).
	 */
	public RatingPeriod(String name, RatingPlan ratingPlan, String serviceId, String providerId,
			String fileName, String revision, Calendar startTime, Calendar lastModified)
	{
		// The plan must be non-null; its identity is read before the parent reference is stored.
		this(name, ratingPlan.getIdentity(), serviceId, providerId, fileName, revision, startTime,
				lastModified);
		myRatingPlan = ratingPlan;
	}

	/**
	 * Constructor method: RatingPeriod(RatingPlan aRatingPlan, String aName,
	 * String aProvider). This method will construct a RatingPeriod object with
	 * the specified attributes.
	 */
	public RatingPeriod(RatingPlan aRatingPlan, String aName, String aProvider)
	{
		// Uses an empty file name and no revision, so startStructure() would try to open an empty
		// path until a file name is set.
		this(aName, aRatingPlan, aRatingPlan.getServiceName(), aProvider, "", null,
				(Calendar) DATE_19700101.clone(), Calendar.getInstance());
	}

	/*UPDATE METHODS ****************************************/
	/**
	 * This function will start a RatingPeriod from its fileName that was
	 * originally specified.
	 */
	public void startStructure() throws Exception
	{
		if (isStreamBasedParserEnabled())
		{
			// The stream is opened here and always closed by _startStructureStream, even on
			// failure.
			_startStructureStream(new FileInputStream(myFileName));
		}
		else
		{
			_startStructure(StructureBuilder.FILE, myFileName);
		}
	}

	/**
	 * This function will start a RatingPeriod from the InputStream. The file
	 * name is only used in error messages.
	 */
	public void startStructure(InputStream data) throws Exception
	{
		if (isStreamBasedParserEnabled())
		{
			_startStructureStream(data);
		}
		else
		{
			_startStructure(StructureBuilder.INPUTSTREAM, data);
		}
	}

	/** This function will start a RatingPeriod from an Element. */
	public void startStructure(Element element) throws Exception
	{
		_startStructure(StructureBuilder.ELEMENT, element);
	}

	private void _startStructureStream(InputStream stream) throws EreFileException
	{
		// Cleared first so a failed build leaves lastUpdateOk false, while a successful one sets
		// it only after every step passes.
		myLastUpdateOk = false;
		try
		{
			checkRequiredMembers();
			SelectionTreeNodeFactory nodeFactory = createNodeFactory();
			RatingRuleBuilderErrorHandler errorHandler = new RatingBuilderErrorHandler();
			StreamBasedSelectionTreeBuilder builder = new StreamBasedSelectionTreeBuilder(
					nodeFactory, errorHandler);
			// The second argument to build is passed as null here; the file name is not given to
			// the builder.
			myRatingStructure = (TariffStructure) builder.build(stream, null);
			myActiveFileName = myFileName;
			myIsStarted = true;
			myLastUpdateOk = true;
		}
		catch (final Exception e)
		{
			// On any failure the previous structure is discarded rather than kept, so isStarted is
			// false until a later build succeeds.
			myRatingStructure = null;
			myIsStarted = false;
			throw new EreFileException(myFileName, EreDefs
					.getErrorString("error.errorBuildingStructure")
					+ e.getMessage(), e);
		}
		finally
		{
			// Closes the caller's stream too; callers must not reuse it after this returns.
			IOCloser.closeIgnoringException(stream);
		}
	}

	private void _startStructure(StructureBuilder sb, final Object src) throws EreFileException
	{
		myLastUpdateOk = false;
		try
		{
			checkRequiredMembers();
			SelectionTreeNodeFactory nodeFactory = createNodeFactory();
			RatingRuleBuilderErrorHandler errorHandler = new RatingBuilderErrorHandler();
			SelectionTreeBuilder builder = new SelectionTreeBuilder(nodeFactory,
					errorHandler);
			// The caller owns any stream passed for INPUTSTREAM; this path does not close it.
			myRatingStructure = sb.buildStructure(builder, src);
			myActiveFileName = myFileName;
			myIsStarted = true;
			myLastUpdateOk = true;
		}
		catch (final Exception e)
		{
			myRatingStructure = null;
			myIsStarted = false;
			throw new EreFileException(myFileName, EreDefs
					.getErrorString("error.errorBuildingStructure")
					+ e.getMessage(), e);
		}
	}

	protected SelectionTreeNodeFactory createNodeFactory()
	{
		// The repository is keyed by provider and plan, while checkRequiredMembers looks it up by
		// service and plan.
		ClassRepository repository = myRatingPlan.getService().getClassRepository(
				new FieldContext(myProviderId, myRatingPlanId));
		SelectionTreeNodeFactory nodeFactory = new SelectionTreeNodeFactoryImpl(repository,
				myRatingPlanId);
		if (isProgressiveCacheEnabled())
		{
			// Wraps the plain factory so the cache sits in front of it and shares the same
			// repository.
			nodeFactory = new ProgressiveCacheSelectionTreeNodeFactory(repository, nodeFactory);
		}
		return nodeFactory;
	}

	public boolean isStreamBasedParserEnabled()
	{
		// A per-period setting, once set, always wins over the system property.
		if (myUseStreamBasedParserOverride != null)
		{
			return myUseStreamBasedParserOverride.booleanValue();
		}
		return isStreamBasedParserEnabledGlobally();
	}

	public static boolean isStreamBasedParserEnabledGlobally()
	{
		// Stream parsing is on unless the property is set to something other than "true"
		// (case-insensitive).
		String value = System.getProperty(USE_STREAM_BASED_PARSER, "true"); //$NON-NLS-1$
		return Boolean.parseBoolean(value);
	}

	public void setStreamBasedParserEnabled(boolean use)
	{
		myUseStreamBasedParserOverride = Boolean.valueOf(use);
	}

	public void setProgressiveNodeCacheEnabled(boolean use)
	{
		myUseProgressiveCacheOverride = Boolean.valueOf(use);
	}

	public boolean isProgressiveCacheEnabled()
	{
		if (myUseProgressiveCacheOverride != null)
		{
			return myUseProgressiveCacheOverride.booleanValue();
		}
		return isProgressiveCacheEnabledGlobally();
	}

	public static boolean isProgressiveCacheEnabledGlobally()
	{
		// Progressive caching is off unless the property equals "true" (case-insensitive).
		String value = System.getProperty(USE_PROGRESSIVE_CACHE, "false"); //$NON-NLS-1$
		return Boolean.parseBoolean(value);
	}

	/**
	 * Runs before any builder is made so a missing plan, service or repository fails with a
	 * specific message.
	 */
	private void checkRequiredMembers() throws EreException
	{
		if (myRatingPlan == null)
			throw new EreException(EreDefs.getErrorString("error.noPlanFound"));
		if (myRatingPlan.getService() == null)
			throw new EreException(EreDefs.getErrorString("error.noServiceDefinitionFound"));
		if (myRatingPlan.getService().getClassRepository(
				new FieldContext(myServiceId, myRatingPlanId)) == null)
			throw new EreException(EreDefs.getErrorString("error.noClassRepository"));
	}

	/**
	 * Method: replan(Calendar startTime, Calendar lastModified). This method is
	 * used to update the start time of a RatingPeriod situated in a RatingPlan.
	 */
	public void replan(Calendar startTime, Calendar lastModified) throws Exception
	{
		RatingPeriod existing = null;
		try
		{
			// Finds the period that would be active at the new time; RatingException (no such
			// period) is ignored and leaves existing null.
			existing = myRatingPlan.getActualRatingPeriod(startTime);
			// Start times are compared only to the second, so two periods differing by
			// milliseconds clash. If getActualRatingPeriod returns null without throwing, this
			// dereference throws NullPointerException.
			if (existing != this && RatingPlan.areTimesEqualBySecond(startTime, existing //$JL-BOOL$
					.getStartTime()))
			{
				throw new Exception("A period with the new start time already exists: " //$NON-NLS-1$
						+ existing.getName());
			}
		}
		catch (RatingException error)
		{
			// Ignore
		}
		// Still the active period at the new time, so only the times change and the plan keeps its
		// place for it.
		if (existing == this)
		{
			myStartTime = (Calendar) startTime.clone();
			myLastModified = (Calendar) lastModified.clone();
		}
		else
		{
			// Removed under the old name and start time before the time changes, then re-added so
			// the plan re-sorts it by the new start. Assertions only run with -ea.
			RatingPeriod removed = myRatingPlan.removeRatingPeriod(getName(),
					getStartTime());
			assert (removed == null || removed == this);
			myStartTime = (Calendar) startTime.clone();
			myLastModified = (Calendar) lastModified.clone();
			int result = myRatingPlan.addRatingPeriod(this);
			assert (result == 0);
		}
	}

	/**
	 * Method: update(String fileName, String revision, Calendar lastModified,
	 * InputStream data). Reads the XML document from the stream, or from the
	 * file when no stream is given, and rebuilds the structure from its
	 * TariffStructure element.
	 */
	public void update(String fileName, String revision, Calendar lastModified, InputStream data)
			throws Exception
	{
		Node node = null;
		Document doc;
		if (data != null)
		{
			doc = XMLUtil.buildDocument(data);
		}
		else
		{
			File file = new File(fileName);
			doc = XMLUtil.buildDocumentFromFile(file);
		}
		NodeList children = doc.getChildNodes();
		int len = children.getLength();
		// Only direct children of the document are scanned, so a TariffStructure element must be
		// the root; the first match is used.
		for (int i = 0; i < len && node == null; i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE
					&& "TariffStructure".equals(child.getNodeName()))
			{
				node = child;
			}
		}
		if (node != null)
		{
			update(fileName, revision, lastModified, node);
		}
		else
		{
			throw new EreFileException(fileName, EreDefs
					.getErrorString("error.errorBuildingStructure")); //$NON-NLS-1$
		}
	}

	/**
	 * Method: update(String fileName, String revision, Calendar lastModified,
	 * Node tsNode). Rebuilds the structure from the given TariffStructure node.
	 */
	public void update(String fileName, String revision, Calendar lastModified, Node tsNode)
			throws Exception
	{
		// Called before the build, so the new time and file name are kept even if the build fails;
		// the revision is set only on success.
		myLastModified = (Calendar) lastModified.clone();
		myFileName = StringUtil.convertFilePathString(fileName);
		_startStructure(StructureBuilder.NODE, tsNode);
		myRevision = revision;
	}

	/*Getter Methods ****************************************/
	/**
	 * Returns true if the RatingPeriod structure has been loaded.
	 */
	public boolean isStarted()
	{
		return myIsStarted;
	}

	/**
	 * Returns true if the RatingPeriod structure was loaded and updated in the
	 * most recent attempt.
	 */
	public boolean lastUpdateOk()
	{
		return myLastUpdateOk;
	}

	/**
	 * Returns the name of the Rating Period.
	 */
	public String getName()
	{
		return myName;
	}

	/**
	 * Set the name of the Rating Period to the given name, with surrounding
	 * spaces trimmed.
	 */
	public void setName(String aName)
	{
		myName = aName.trim();
	}

	/**
	 * Returns start time of the rating period.
	 */
	public Calendar getStartTime()
	{
		return myStartTime;
	}

	/**
	 * Sets the start time of the rating period.
	 */
	public void setStartTime(Calendar time)
	{
		myStartTime = (Calendar) time.clone();
	}

	/**
	 * Returns when the RatingPeriod was last modified.
	 */
	public Calendar getLastModified()
	{
		//return a clone so that callers cannot modify it
		return (Calendar) myLastModified.clone();
	}

	/**
	 * Sets the last modified date.
	 */
	public void setLastModified(Calendar lastModified)
	{
		myLastModified = lastModified;
	}

	/**
	 * Returns the revision number of the rating structure.
	 */
	public String getRevision()
	{
		return myRevision;
	}

	/**
	 * Returns the plan identity of the rating period.
	 */
	public String getRatingPlanId()
	{
		return myRatingPlanId;
	}

	/**
	 * Returns the service ID in which the rating period belongs.
	 */
	public String getServiceId()
	{
		return myServiceId;
	}

	/**
	 * Returns the service provider name in which the rating period belongs.
	 */
	public String getServiceProviderName()
	{
		return myProviderId;
	}

	/*
	 * Returns the name of the last structure file loaded.
	 */
	public String getActiveFileName()
	{
		return myActiveFileName;
	}
	
	/**
	 * Returns the name of the file that contains the rating structure.
	 */
	public String getFileName()
	{
		return myFileName;
	}

	/**
	 * Sets the file name of the data file that contains the rating
	 * structure.
	 */
	@Deprecated
	public void setFileName(String fileName)
	{
		myFileName = StringUtil.convertFilePathString(fileName);
	}

	/*
	 * Sets the parent plan and its identity.
	 */
	@Deprecated
	public void setRatingPlan(RatingPlan aPlan)
	{
		myRatingPlan = aPlan;
		myRatingPlanId = aPlan.getIdentity();
	}

	/**
	 * Returns the parent RatingPlan of this RatingPeriod.
	 */
	public RatingPlan getRatingPlan()
	{
		return myRatingPlan;
	}

	/**
	 * Return the SelectionTreeRoot for this RatingPeriod. 
	 */
	public TariffStructure getTariffStructure()
	{
		return myRatingStructure;
	}

	public com.ericsson.ere.selectiontree.interfaces.TariffStructure getTariffStructureForDataSet()
	{
		// Casts the stored structure to the selection-tree type; throws ClassCastException if a
		// structure of another kind was set.
		return ((com.ericsson.ere.selectiontree.interfaces.TariffStructure) myRatingStructure);
	}
     
	public com.ericsson.ere.selectiontree.interfaces.TariffStructure getTraceTariffStructureForDataSet()
	{
		// Builds a fresh trace node on each call; throws NullPointerException before a structure
		// is built.
		return (com.ericsson.ere.selectiontree.interfaces.TariffStructure) ((com.ericsson.ere.selectiontree.interfaces.TariffStructure) myRatingStructure).createTraceNode(0, null);
	}
	
	/**
	 * Set the SelectionTreeRoot for this RatingPeriod. 
	 */
	public void setTariffStructure(TariffStructure aStructure)
	{
		myRatingStructure = aStructure;
	}

	/*HELPER METHODS ****************************************/
	/**
	 * Method: equals(String name, Calendar startTime). Simply compares name and
	 * start time of this RatingPeriod with the specified values.
	 */
	public boolean equals(String name, Calendar startTime)
	{
		// Exact Calendar equality, which also compares milliseconds and calendar settings, unlike
		// the second-level check in replan.
		if (myName.equals(name) && myStartTime.equals(startTime)) //$JL-BOOL$
		{
			return true;
		}
		return false;
	}

	/**
	 * Method: equals(Object anObject). Compares class instances and name,
	 * start time, rating plan identity and service provider to determine if
	 * this is equal to anObject.
	 */
	public boolean equals(Object anObject)
	{
		boolean aReturn = false;

		if (anObject == null || getClass() != anObject.getClass()) //$JL-SYSTEM_CLASS_REF$
		{
			return false;
		}

		if (this == anObject) //$JL-BOOL_OP_WEAK$
		{
			return true;
		}
		RatingPeriod aPeriod = (RatingPeriod) anObject;
		// Service ID, file and revision are not compared; hashCode is not overridden, so equal
		// periods may hash differently.
		if (equals(aPeriod.getName(), aPeriod.getStartTime()) && //$JL-BOOL$
				myRatingPlanId.equals(aPeriod.getRatingPlanId()) //$JL-BOOL$
				&& myProviderId.equals(aPeriod.getServiceProviderName())) //$JL-BOOL$
		{
			aReturn = true;
		}
		return aReturn;
	}

	/**
	 * Renames this period and moves it to the given start time if the trimmed
	 * name differs from the current one.
	 */
	@Deprecated
	public void changeRatingPeriodName(String aName, String startDateAndTime) throws Exception
	{
		String newName = aName.trim();

		// Only a changed name moves the period; the new start time is ignored when the name is the
		// same.
		if (!newName.equals(myName)) //$JL-BOOL$
		{
			changeNameAndStartTime(newName, DateUtil.stringToCalendar(startDateAndTime));
		}
	}

	/**
	 * Edits the name and startTime parameters.  If both are unchanged, then
	 * no change occurs.
	 * 
	 * @throws Exception
	 *         when the new name or startDate results in an error with the
	 *         parent RatingPlan
	 */
	public void changeNameAndStartTime(String aName, Calendar startDateAndTime) throws Exception
	{
		String newName = aName.trim();
		// Returns only when both match; otherwise replan runs first so a clash aborts before the
		// name changes.
		if (newName.equals(myName) //$JL-BOOL$
				&& startDateAndTime.equals(myStartTime)) //$JL-BOOL$
			return;
		// Moves the period within the plan under the old name, then renames it; the plan's own
		// lookup is not redone after the rename.
		replan(startDateAndTime, myLastModified);
		myName = newName;
	}

	/*DEBUGGING METHOD  ************************************/
	/**
	 * Method: printAll(). This method just prints out all of the variables and
	 * all of the formatted information associated with this class, such as
	 * attributes.
	 */
	public void printAll()
	{
		System.out.println(toString());
	}

	/*TO STRING ********************************************/
	/**
	 * Method: toString(). This method returns a formatted string detailing all
	 * of the class attributes rather than displaying directly, like printAll().
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("\n").append("Name: ").append(myName).append("\n");
		buffer.append("Rating Plan: ").append(myRatingPlanId).append("\n");
		buffer.append("Service Provider: ").append(myProviderId).append("\n");
		buffer.append("Revision: ").append(myRevision).append("\n");
		String startTime = "";
		if (myStartTime != null)
		{
			startTime = myStartTime.getTime().toString();
		}
		buffer.append("Start Time: ").append(startTime).append("\n");
		buffer.append("File Name: ").append(myFileName).append("\n");
		// Throws NullPointerException when the last modified time is null, unlike the start time,
		// which is guarded.
		buffer.append("Last Modified: ").append(myLastModified.getTime().toString()).append("\n");

		return buffer.toString();
	}

	/**
	 * Method: getXMLDefinition(String tabs). This method returns the XML
	 * definition of this period, indented with the given tabs. The start time
	 * is written in ISO date/time format.
	 */
	public String getXMLDefinition(String tabs)
	{
		return getStartTag(tabs) + "\n" + getEndTag(tabs) + "\n";
	}

	public String getStartTag(String tabs)
	{
		String startTime = "";

		if (myStartTime != null)
		{
			startTime = DateUtil.formatISODateTime(myStartTime, false);
		}

		// An element with no children; the start time is left empty when not set.
		return tabs + "<" + TAG_NAME //$NON-NLS-1$
				+ XMLUtil.wrapInAttribute("Name", myName) //$NON-NLS-1$
				+ XMLUtil.wrapInAttribute("StartDate", startTime) //$NON-NLS-1$
				+ XMLUtil.wrapInAttribute("TariffStructureFile", myFileName) //$NON-NLS-1$
				+ " >"; //$NON-NLS-1$
	}

	public String getEndTag(String tabs)
	{
		return tabs + "</" + TAG_NAME + ">";
	}

	private static enum StructureBuilder
	{
		NODE {
			@Override
			public TariffStructure buildStructure(SelectionTreeBuilder builder, Object src)
					throws Exception
			{
				return (TariffStructure) builder.build((Node) src);
			}
		},
		ELEMENT {
			@Override
			public TariffStructure buildStructure(SelectionTreeBuilder builder, Object src)
					throws Exception
			{
				return (TariffStructure) builder.build((Element) src);
			}
		},
		INPUTSTREAM {
			@Override
			public TariffStructure buildStructure(SelectionTreeBuilder builder, Object src)
					throws Exception
			{
				return (TariffStructure) builder.build((InputStream) src);
			}
		},
		FILE {
			@Override
			public TariffStructure buildStructure(SelectionTreeBuilder builder, Object src)
					throws Exception
			{
				// The string is read as a file path; the second argument is passed as null.
				return (TariffStructure) builder.buildFromFile(new File((String) src), null);
			}
		};

		public abstract TariffStructure buildStructure(SelectionTreeBuilder builder, Object src)
				throws Exception;
	}
}
