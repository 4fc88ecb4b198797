package com.ericsson.ere.selectiontree.conditions.string;

import java.util.Arrays;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * <p>
 * Character tree class that contains valid characters. Used to verify 
 * if characters are valid.
 * </p>
 * 
 * <p>
 * OK to reuse this class.
 * </p>
 */
public class CharacterTree implements Comparable<CharacterTree>{

	/**
	 * Printable ASCII runs from 32 to 126, so a printable-only node has 95 child slots; index is
	 * the character minus MIN_CHAR.
	 */
	public static final int MIN_CHAR = (int) ' ';	// First printable
	public static final int MAX_CHAR = (int) '~';	// Last printable

	/**
	 * Caches sub-trees. By reusing sub-trees that are equals 
	 * memory consumption and total number of CharacterTrees 
	 * are reduced.
	 */
	public static class Cache {
		/**
		 * Keyed by compareTo, so structurally equal sub-trees map to one shared instance; shared
		 * nodes must never be mutated after caching.
		 */
		private static Map<CharacterTree, CharacterTree> treeCache =
			new TreeMap<CharacterTree, CharacterTree>();

		/**
		 * Cache wanted CharacterTree if it is not already cached.
		 * @param wanted The wanted CharacterTree.
		 * @return The cached CharacterTree. If the wanted CharacterTree
		 *         is not cached it is cached and returned
		 */
		public static CharacterTree fetch(CharacterTree wanted) {
			CharacterTree res;
			// The map is shared by all trees in the process, so lookup and insert happen under one
			// lock.
			synchronized(treeCache) {
				res = treeCache.get(wanted);
				if (res == null) {
					treeCache.put(wanted, wanted);
					res = wanted;
				}
			}
			return res;
		}
	}
	
	private CharacterTree[] next = null;
	private boolean result = false;
	private final boolean myAllowNonPrintable;
	
	public CharacterTree(String theStrings) throws IllegalArgumentException {
		this(theStrings, false);
	}
	
	/**
	 * Character tree constructor.
	 * @param theStrings    strings separated by ',', tab, CR, LF or NUL.
	 * @param allowNonPrintable if characters 0-255 are allowed instead of printable ASCII (32-126) only
	 * @throws IllegalArgumentException if any of theStrings contain
	 *                                  characters not allowed or if
	 *                                  a string occurs more than once.
	 */
	public CharacterTree(String theStrings, boolean allowNonPrintable) throws IllegalArgumentException {
		this(allowNonPrintable);
		addStrings(theStrings);
	}
	
	private CharacterTree(boolean allowNonPrintable) {
		next = null;
		result = false;
		myAllowNonPrintable = allowNonPrintable;
	}
	
	public boolean checkString(String theString) {
		return checkString(theString, 0);
	}
	
	/**
	 * Verify that a string is valid according to this tree. 
	 * Stops validation and returns true as soon as a string of the tree
	 * is a prefix of the checked string.
	 * @param theString the string to check validation for.
	 * @return true if a string is allowed according to character tree.
	 */
	public boolean checkString(String theString, int theLevel) {
		// A node marking the end of a stored string accepts any continuation, so a stored string
		// acts as a prefix match.
		if (result) {
			return true;
		}

		if (theString.length() == theLevel) {
			return result;
		}

		int tempNumber;
		
		// A character outside the allowed range makes convertCharacter throw, and a char above 255
		// indexes past the 256-slot array; both count as no match.
		try {
			char charAt = theString.charAt(theLevel);
			tempNumber = myAllowNonPrintable ? (int) charAt : convertCharacter(charAt);
		} catch (Exception e) {
			return false;
		}

		if (next != null && tempNumber < next.length && next[tempNumber] != null) {
			return next[tempNumber].checkString(theString, theLevel + 1);
		}

		return false;
	}
	
	/**
	 * Compares this object with the specified object for order.
	 */
	@Override
	public int compareTo(CharacterTree other) {
		if (next != null && other.next == null)
			return 1;
		if (next == null && other.next != null)
			return -1;
		if (result && !other.result)
			return 1;
		if (!result && other.result)
			return -1;
		if (myAllowNonPrintable && !other.myAllowNonPrintable)
			return 1;
		if (!myAllowNonPrintable && other.myAllowNonPrintable)
			return -1;
		// Both next arrays are null here; when both are set their lengths agree because
		// myAllowNonPrintable already compared equal.
		if (next == null)
			return 0; // sizeof(next) == sizeof(other.next)
		
		for (int i = 0; i < next.length; i++) {
			if (next[i] == null && other.next[i] != null)
				return -1;
			if (next[i] != null && other.next[i] == null)
				return 1;
			if (next[i] != null) {
				int res = next[i].compareTo(other.next[i]);
				if (res != 0)
					return res;
			}
		}
		return 0;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (myAllowNonPrintable ? 1231 : 1237);
		result = prime * result + Arrays.hashCode(next);
		result = prime * result + (this.result ? 1231 : 1237);
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CharacterTree other = (CharacterTree) obj;
		if (myAllowNonPrintable != other.myAllowNonPrintable) {
			return false;
		}
		if (!Arrays.equals(next, other.next)) {
			return false;
		}
		if (result != other.result) {
			return false;
		}
		return true;
	}

	/**
	 * Replaces each child with its cached twin; only children not already cached are walked
	 * further, since a cached one was optimized when first stored.
	 */
	private void optimize() {
		if (next != null) {
			for (int i = 0; i < next.length; i++) {
				if (next[i] != null) {
					CharacterTree t = Cache.fetch(next[i]);
					if (t != null && t != next[i]) {
						next[i] = t;
					} else {
						next[i].optimize();
					}
				}
			}
		}
	}

	private void addStrings(String theStrings) throws IllegalArgumentException {
		// Sub-trees may be shared through Cache after optimize, so adding strings later would
		// change other trees.
		if (next != null) {
			throw new IllegalArgumentException(
					"Cannot add new strings to already initialized tree.");
		}
		// Empty fields between separators produce no token, so ",," adds nothing and an empty
		// string is never stored.
		StringTokenizer n = new StringTokenizer(theStrings, ",\t\n\r\0", false);
		while (n.hasMoreTokens()) {
			String token = n.nextToken();
			if (token.length() != 0) {
				addString(token);
			}
		}
		optimize();
	}

	private void addString(String aString) throws IllegalArgumentException {
		addCharacters(aString, 0);
	}

	private void addCharacters(String aString, int aLevel)
			throws IllegalArgumentException {

		if (aString.length() == aLevel) {
			// Reaching an end node that is already marked means the same string was given twice.
			if (result) {
				throw new IllegalArgumentException("String already exists: "
						+ aString);
			} else {
				result = true;
				return;
			}
		}
		char charAt = aString.charAt(aLevel);
		int tempNumber = myAllowNonPrintable ? (int) charAt : convertCharacter(charAt);
		if (next == null) {
			// 256 slots cover chars 0-255 only; a higher char throws
			// ArrayIndexOutOfBoundsException.
			next = myAllowNonPrintable ? new CharacterTree[256] : new CharacterTree[MAX_CHAR
			                      			- MIN_CHAR + 1];
		}
		if (next[tempNumber] == null) {
			next[tempNumber] = new CharacterTree(myAllowNonPrintable);
		}
		next[tempNumber].addCharacters(aString, aLevel + 1);
	}

	private int convertCharacter(char aCharacter)
			throws IllegalArgumentException {
		
		if ((int) aCharacter < MIN_CHAR || (int) aCharacter > MAX_CHAR) {
			throw new IllegalArgumentException(
					"Invalid format of input. The character is not allowed.");
		}
		return (int) aCharacter - MIN_CHAR;
	}
}
