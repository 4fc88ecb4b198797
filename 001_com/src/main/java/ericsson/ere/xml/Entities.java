package ericsson.ere.xml;

import java.util.Map;

/**
 * The character entities of a markup language: {@link #XML} turns &amp;lt;, &amp;gt;, &amp;amp;,
 * &amp;quot;, &amp;apos; and numeric references (&amp;#65; &amp;#x41;) back into characters.
 */
public final class Entities
{
	public static final Entities XML = new Entities(Map.of("lt", "<", "gt", ">", "amp", "&", "quot", "\"", "apos", "'"));

	private final Map<String, String> myEntities;

	private Entities(Map<String, String> entities)
	{
		// Map.of gives an unmodifiable map, so the shared XML instance cannot be changed.
		myEntities = entities;
	}

	/** @return the text with each known entity replaced by its character; null gives null */
	public String unescape(String text)
	{
		// Returns the very same string when there is nothing to replace.
		if (text == null || text.indexOf('&') < 0)
			return text;
		StringBuilder buf = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			int end = c == '&' ? text.indexOf(';', i) : -1;
			// At least one character is needed between '&' and ';'. Otherwise the '&' is copied
			// and scanning goes on.
			String replacement = end > i + 1 ? resolve(text.substring(i + 1, end)) : null;
			if (replacement != null)
			{
				buf.append(replacement);
				// Replacement text is not scanned again, so "&amp;lt;" gives "&lt;", not "<".
				i = end + 1;
			}
			else
			{
				buf.append(c);
				i++;
			}
		}
		return buf.toString();
	}

	private String resolve(String name)
	{
		if (name.startsWith("#"))
		{
			// Bad digits and an out-of-range code both end in IllegalArgumentException, and the
			// reference is then left as text.
			try
			{
				// For example, "#65" and "#x41" both give "A".
				int code = name.startsWith("#x") || name.startsWith("#X") ? Integer.parseInt(name.substring(2), 16)
						: Integer.parseInt(name.substring(1));
				return new String(Character.toChars(code));
			}
			catch (IllegalArgumentException e)
			{
				return null;
			}
		}
		// Names are case-sensitive. An unknown one gives null and stays as text.
		return myEntities.get(name);
	}
}
