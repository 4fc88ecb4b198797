/*
 * Holds an id, a version counter and created and modified date strings, and reads them from or
 * writes them to a Version XML element with four attributes. Each mutator first copies the current
 * state through the copy constructor, then changes the fields and calls updateVersion. If the
 * listener throws, the id, counter and dates are restored from that copy, so the listener can veto
 * a change.
 */
package com.ericsson.ere.gui.util;

import ericsson.ere.xml.XMLUtil;

import java.io.PrintWriter;
import java.util.Calendar;

import org.w3c.dom.Element;

public class Version
{
	public static final String TAG_VERSION = "Version";
	public static final String ATTR_ID = "id";
	public static final String ATTR_VERSION = "version";
	public static final String ATTR_CREATED = "created";
	public static final String ATTR_MODIFIED = "modified";

	private String myId;
	private long myVersion = -1;
	/**
	 * Created and modified start as the same current-time string; the element constructor
	 * overwrites both with the stored attribute values.
	 */
	private String myCreatedDate = Calendar.getInstance().getTime().toString();
	private String myModifiedDate = myCreatedDate;
	VersionUpdateListener myListener;

	public Version(Version version)
	{
		myId = version.getId();
		myVersion = version.getVersion();
		myCreatedDate = version.getCreatedDate();
		myModifiedDate = version.getLastModifiedDate();
		myListener = version.getListener();
	}

	public Version(VersionUpdateListener listener)
	{
		myListener = listener;
		// A brand-new version gets a freshly generated id and starts counting at 0.
		myId = UniqueId.generate();
		myVersion = 0;
	}

	/**
	 * Use the {@link #create(Element, VersionUpdateListener)} factory method
	 * instead because it doesn't throw a checked exception.
	 */
	@Deprecated
	public Version(Element element, VersionUpdateListener listener) throws Exception
	{
		this(element, listener, true);
	}

	public static Version create(Element config, VersionUpdateListener listener)
	{
		try
		{
			// With false, a missing attribute raises IllegalArgumentException and an unparsable
			// version raises NumberFormatException, so only unchecked exceptions escape.
			return new Version(config, listener, false);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// The constructor doesn't throw an exception with 'throwCheckedExceptions' == false.
			throw new AssertionError("Checked exception not expected!");
		}
	}

	private Version(Element element, VersionUpdateListener listener, boolean throwCheckedExceptions) throws Exception
	{
		myListener = listener;

		// All four attributes must be present; only the version value is checked further, by
		// parsing it as a long.
		if (!element.hasAttribute(ATTR_ID) || !element.hasAttribute(ATTR_VERSION) || !element.hasAttribute(ATTR_CREATED) || !element.hasAttribute(ATTR_MODIFIED))
		{
			String msg = String.format("Missing attribute, requires '%s', '%s', '%s' and '%s.", ATTR_ID, ATTR_VERSION, ATTR_CREATED, ATTR_MODIFIED);
			if (throwCheckedExceptions)
			{
				throw new Exception(msg);
			}
			throw new IllegalArgumentException(msg);

		}

		myId = element.getAttribute(ATTR_ID);
		try
		{
			myVersion = Long.parseLong(element.getAttribute(ATTR_VERSION));
		}
		catch (NumberFormatException nfe)
		{
			if (throwCheckedExceptions)
			{
				throw new Exception(nfe);
			}
			throw nfe;
		}
		myCreatedDate = element.getAttribute(ATTR_CREATED);
		myModifiedDate = element.getAttribute(ATTR_MODIFIED);
	}

	private VersionUpdateListener getListener()
	{
		return myListener;
	}

	public String getId()
	{
		return myId;
	}

	public long getVersion()
	{
		return myVersion;
	}

	public String getCreatedDate()
	{
		return myCreatedDate;
	}

	public String getLastModifiedDate()
	{
		return myModifiedDate;
	}

	public void setModifiedDate(String date)
	{
		// The snapshot must be taken before the field changes so updateVersion has the old values
		// to roll back to.
		Version backupVersion = new Version(this);
		myModifiedDate = date;
		updateVersion(backupVersion);
	}

	public void setCreatedDate(String date)
	{
		Version backupVersion = new Version(this);
		myCreatedDate = date;
		updateVersion(backupVersion);
	}

	public void setVersion(long version)
	{
		Version backupVersion = new Version(this);
		myVersion = version;
		updateVersion(backupVersion);
	}

	public void updateLastModifiedDate()
	{
		Version backupVersion = new Version(this);
		myModifiedDate = Calendar.getInstance().getTime().toString();
		// The counter and the timestamp change together and are rolled back together if the
		// listener fails.
		myVersion++;
		updateVersion(backupVersion);
	}

	public void set(Version version)
	{
		Version backupVersion = new Version(this);
		myId = new String(version.getId());
		myVersion = version.getVersion();
		myCreatedDate = new String(version.getCreatedDate());
		myModifiedDate = new String(version.getLastModifiedDate());
		// The listener is replaced before notification, so the new listener is the one called; a
		// rollback restores id, counter and dates but keeps this new listener.
		myListener = version.getListener();
		updateVersion(backupVersion);
	}

	public void print(PrintWriter out, int indentLevel, String indentMarker)
	{
		// Writes the marker indentLevel times, then the single-line XML and a newline.
		for (int ix = 0; ix < indentLevel; ++ix)
		{
			out.write(indentMarker);
		}
		out.write(getXml() + "\n");
	}

	public String getXml()
	{
		StringBuffer xml = new StringBuffer();
		xml.append("<" + TAG_VERSION + " ");
		// Values go into single-quoted attributes with the same names the element constructor
		// reads, so getVersionElement output can be passed back to create.
		xml.append(ATTR_ID + "='" + myId + "' ");
		xml.append(ATTR_VERSION + "='" + myVersion + "' ");
		xml.append(ATTR_CREATED + "='" + myCreatedDate + "' ");
		xml.append(ATTR_MODIFIED + "='" + myModifiedDate + "' ");
		xml.append("/>");
		return xml.toString();
	}

	public Element getVersionElement() throws Exception
	{
		// Parses the string from getXml into a new document and returns its root Version element.
		return XMLUtil.buildDocumentFromString(getXml()).getDocumentElement();
	}

	@Override
	public String toString()
	{
		// Gives counter then id, e.g. version 3 with id "x" prints "3 x".
		return myVersion + " " + myId;
	}

	/**
	 * Notifies the listener; if it fails, the previous values are restored.
	 */
	private void updateVersion(Version backupVersion)
	{
		try
		{
			if (myListener != null)
			{
				myListener.versionUpdated();
			}
		}
		catch (Exception e)
		{
			// The listener's exception is swallowed here; callers see no error, only that the
			// values did not change.
			myId = backupVersion.getId();
			myVersion = backupVersion.getVersion();
			myCreatedDate = backupVersion.getCreatedDate();
			myModifiedDate = backupVersion.getLastModifiedDate();
		}
	}

	/**
	 * Throwing any exception from versionUpdated vetoes the change that triggered it.
	 */
	public interface VersionUpdateListener
	{
		public void versionUpdated() throws Exception;
	}

}
