package com.ericsson.ere.selectiontree.conditions.numberseries;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tree representation for quick search of number
 * <p/>
 * Limitations:
 * <p/>
 * The 0-9a-f (hex) digits are supported, '*' and '#' are mapped to 11 and 12.
 * <p/>
 */
public class NumberTree implements Comparable<NumberTree> {
	
	/**
	 * Whitespace, comma, NUL and non-breaking space all separate entries; any other character, '-'
	 * included, is part of a number or range.
	 */
	private static final char[] DELIMS = new char[] {' ', ',', '\t', '\n', '\r', '\0', '\u00A0'};
	
	/**
	 * Cache of the number trees to minimize memory consumption.
	 */
	public static class Cache {
		/**
		 * Shared by every tree, keyed by structural comparison, so equal subtrees from different
		 * inputs end up as one instance. Access goes through the lock in fetch.
		 */
		private static Map<NumberTree, NumberTree> treeCache = new TreeMap<NumberTree, NumberTree>();
			
		/**
		 * Returns the cached tree equal to wanted, or stores wanted and returns it on a miss. A
		 * cached subtree may be referenced by several parents, so it must not be modified after it
		 * is shared.
		 */
		public static NumberTree fetch(NumberTree wanted) {
			NumberTree res;
			
			synchronized (treeCache) {
				res = treeCache.get(wanted);
				if (res == null) {
					treeCache.put(wanted, wanted);
					res = wanted;
				}
			}
			
			return res;
		}
	}
	
	/**
	 * Children indexed by digit value 0..15; null until a longer number passes through this node.
	 */
	private NumberTree[] next;
	
	/**
	 * Bit mask of the digits that terminate a number at this node.
	 */
	private int result = 0;
	
	/**
	 * Lazy computed hash code of this object.
	 */
	private transient int hash;

	/**
	 * Creates a tree from the given numbers
	 * 
	 * @param theNumbers
	 *          <code>String</code> to be parsed as numbers. The numbers or
	 *          number ranges are separated by " " (space), "," (coma), "\t"
	 *          (tabulator) and NewLine.
	 * @throws IllegalArgumentException
	 *           if wrong format of theNumbers
	 */
	public NumberTree(String theNumbers) throws IllegalArgumentException {
		addNumbers(theNumbers);
	}

	/**
	 * Create empty tree
	 */
	private NumberTree() {
		next = null;
	}

	/**
	 * Checks presence of a number in a String
	 * 
	 * @param theNumber
	 *          <code>String</code>
	 * @return <code>true</code> if matches, <code>false</code> otherwise
	 */
	public boolean checkNumber(String theNumber) {
		return checkNumber(theNumber, 0);
	}

  /*
	 * Return true if bit is set in result
   */
	private boolean isBitSet(int tempNumber) {
		// tempNumber must be in 0..15, because result only uses the low 16 bits.
		return (result & (1 << tempNumber)) != 0;
	}

	/**
	 * Checks presence of a number in a String
	 * 
	 * @param theNumber
	 *          <code>String</code>
	 * @param theLevel
	 *          <code>int</code>
	 * @return <code>true</code> if matches, <code>false</code> otherwise
	 */
	public boolean checkNumber(String theNumber, int theLevel) {
		// A number that is fully consumed without reaching a terminating bit does not match. An
		// empty string therefore never matches.
		if(theNumber.length() == theLevel) {
		  return false;
		}
  	final int tempNumber;
		try {
			// Any character that is not a hex digit, '*' or '#' makes the number a non-match
			// instead of throwing.
			tempNumber = convertDigit(theNumber.charAt(theLevel));
		} catch (Exception e) {
			return false;
		}
		// A prefix match is enough: if "12" is stored, "1234" matches.
		if (isBitSet(tempNumber)) {
			return true;
		} else {
			if (next != null && next[tempNumber] != null) {
				return next[tempNumber].checkNumber(theNumber, theLevel + 1);
			} else {
				return false;
			}
		}
	}

	/**
	 * Checks presence of a number in a byte array
	 * 
	 * @param theNumber
	 *          <code>byte[]</code>
	 * @param theLevel
	 *          <code>int</code>
	 * @return <code>true</code> if matches, <code>false</code> otherwise
	 */
	public boolean checkNumber(byte[] theNumber, int theLevel) {
		if (theNumber.length == theLevel) {
			return false;
		}
		int tempNumber = theNumber[theLevel];
		// Values 0..15 are taken as raw digit values; larger values are treated as characters.
		// Negative bytes fall through unconverted.
		if (tempNumber > 0x0F) {
			tempNumber = convertDigit((byte) tempNumber);
			if (tempNumber < 0 || tempNumber > 0x0F) {
				return false;
			}
		}
		if (isBitSet(tempNumber)) {
			return true;
		} else {
			if (next != null && next[tempNumber] != null) {
				return next[tempNumber].checkNumber(theNumber, theLevel + 1);
			} else {
				return false;
			}
		}
	}

	/**
	 * Checks presence of a number in a byte array
	 * 
	 * @param theNumber
	 *          <code>byte[]</code> Converting is done for every digit given,
	 *          digits are considered from the beginning of the array
	 * @return <code>true</code> if matches, <code>false</code> otherwise
	 */
	public boolean checkNumber(byte[] theNumber) {
		if (theNumber == null) {
			return false;
		}
		NumberTree t = this;
		int i = 0;
		while (t != null && i < theNumber.length) {
			byte b = theNumber[i];
			// As in the indexed variant, raw values up to 0x0F are used directly and characters
			// are converted. Here negative results are rejected, whereas the indexed variant
			// passes them on.
			if (b > 0x0F) {
				b = (byte) convertDigit(b);
			}
			if (b < 0 || b > 0x0F) {
				return false;
			}
			if (t.isBitSet(b)) {
				return true;
			} else {
				if (t.next == null) {
					return false;
				}
				// A missing child ends the loop through t == null, which then returns false.
				t = t.next[b];
				i++;
			}
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(NumberTree other) {
		// Ordering is structural: leaves sort before inner nodes, then by result, then child by
		// child. The cache relies on this being consistent with equals.
		if (next != null && other.next == null) {
			return 1;
		}
		if (next == null && other.next != null) {
			return -1;
		}
		if (result < other.result) {
			return -1;
		}
		if (result > other.result) {
			return 1;
		}
		if (next == null) {
			return 0;
		}
		for (int i = 0; i < next.length; ++i) {
			if (next[i] == null && other.next[i] != null) {
				return -1;
			}
			if (next[i] != null && other.next[i] == null) {
				return 1;
			}
			if (next[i] != null) {
				int res = next[i].compareTo(other.next[i]);
				if (res != 0) {
					return res;
				}
			}
		}
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override public int hashCode() {
		// Zero means not yet computed. A tree whose hash really is 0 is recomputed on every call.
		// The cached value goes stale if the tree changes after hashing, so hash only finished
		// trees.
		int res = hash;
		if (res == 0) {
			final int prime = 31;
			res = 1;
			// Recurses through child hashCode calls, so deep trees are hashed once per node.
			res = prime * res + Arrays.hashCode(next);
			res = prime * res + result;
			
			hash = res;
		}
		
		return res;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		NumberTree other = (NumberTree) obj;
		if (!Arrays.equals(next, other.next)) {
			return false;
		}
		if (result != other.result) {
			return false;
		}
		return true;
	}
	
	/* ############################## Private ########################### */
	/**
	 * Add number to tree
	 * 
	 * @param theNumbers
	 *          <code>String</code> to be split into parts
	 * @throws IllegalArgumentException
	 *           if the number (or range) already exists
	 */
	private void addNumbers(String theNumbers) throws IllegalArgumentException {
		// A tree can only be built once, from the constructor.
		if (next != null) {
			throw new IllegalArgumentException(
					"Cannot add new numbers to already initialized tree.");
		}
		
		char[] data = theNumbers.toCharArray();
		int idx = 0;
		while (idx < data.length) {
			// Skip all delimiters...
			while (idx < data.length && isDelimiter(data[idx])) {
				idx++;
			}
			if (idx >= data.length) { // check if we reached the end
				break;
			}
			
			// Read the next number or range. Remember position of the range
			// indicator if any.
			int mark = idx;
			int rangeIndicatorPos = -1;
			
			while (idx < data.length && !isDelimiter(data[idx])) {
				if ('-' == data[idx]) {
					// Only the last '-' is kept, so "1-2-3" splits into "1-2" and "3".
					rangeIndicatorPos = idx;
				}
				
				idx++;
			}
			int len = idx - mark;
			
			// Add either single number or the range.
			if (rangeIndicatorPos < 0) {
				// A single number is added as a path from this root, with its last digit marking
				// the terminating bit.
				addNumber(data, mark, 0, len);
			} else {
				// Arguments are from offset and length, then to offset and length. For "10-25" at
				// mark 0 this gives (0,2) and (3,2).
				addNumberRange(data, mark, rangeIndicatorPos - mark, rangeIndicatorPos + 1, idx - rangeIndicatorPos - 1);
			}
		}
		
		// Identical subtrees are replaced by shared cached instances. This happens after all
		// numbers are in, because nodes must not change once shared.
		optimize(); // optimize the tree to minimize memory usage
	}
	
	/*
	 * Checks if the character is a delimiter used to separate numbers in the
	 * input string.
	 */
	private boolean isDelimiter(char c) {
		for (int i = 0; i < DELIMS.length; i++) {
			if (DELIMS[i] == c) {
				return true;
			}
		}
		
		return false;
	}
	
	private void optimize() {
		if (next != null) {
			for (int i = 0; i < next.length; i++) {
				if (next[i] != null) {
					// Whenever a subtree is replaced by a cached instance, that instance is not
					// descended into; only newly cached subtrees are optimized further.
					NumberTree n = Cache.fetch(next[i]);
					if (n != null && n != next[i]) {
						next[i] = n;
					} else {
						next[i].optimize();
					}
				}
			}
		}
	}

	/**
	 * @param theNumber
	 *          digits to be added
	 * @param theLevel
	 *          level of switch, <code>0</code> to start
	 * @throws IllegalArgumentException
	 *           if the number already exists
	 */
	private void addNumber(char[] theNumber, int offset, int theLevel, int maxLevel) {
		int tempNumber = convertDigit(theNumber[offset + theLevel]);
		// On the last digit the bit is set and the child is dropped, because a shorter prefix
		// already covers every longer number under it. If the longer number is added after its
		// prefix, it throws only when its own final digit repeats; otherwise its path is rebuilt
		// beneath the prefix.
		if (maxLevel == theLevel + 1) {
			if (isBitSet(tempNumber)) {
				// Only an exact repeat throws. A number that only shares a prefix with another
				// does not.
				throw new IllegalArgumentException("Number already exists: " + new String(theNumber, offset, maxLevel));
			} else {
				result |= (1 << tempNumber);
				if (next != null) {
					next[tempNumber] = null;
				}
			}
		} else {
			if (next == null) {
				next = new NumberTree[16];
			}
			if (next[tempNumber] == null) {
				next[tempNumber] = new NumberTree();
			}
			next[tempNumber].addNumber(theNumber, offset, theLevel + 1, maxLevel);
		}

	}

	/**
	 * Adds range into tree
	 * 
	 * @param data
	 *          characters holding both the from and the to number
	 * @throws IllegalArgumentException
	 *           if the range could not be determined
	 */
	private void addNumberRange(char[] data, int fromOffset, int fromLen, int toOffset, int toLen) {
		// Range ends must be decimal digits only. Hex digits, '*', '#' and an empty side all
		// throw.
		if(!isDigit(data, fromOffset, fromLen) || !isDigit(data, toOffset, toLen)) {
		  throw new IllegalArgumentException("Invalid format of input, only digits are allowed in number range (\"" +
		  		new String(data, fromOffset, fromLen) + "-" + new String(data, toOffset, toLen) + "\")");
		}

		// The range requires from < to and fromLen <= toLen, so "5-5" and "9-10" with a wider from
		// are rejected.
		if(fromLen > toLen || compareCharArrays(data, fromOffset, fromLen, data, toOffset, toLen) >= 0) {
      throw new IllegalArgumentException("The from number (\"" + new String(data, fromOffset, fromLen) + "\") must be less than the to number (\"" +
          new String(data, toOffset, toLen) + "\")");
		}
		
		// Works down from the to value, adding a number per value; data is decremented in place.
		// Example, "8-10": 10 is added, then 9, and the loop stops because 8 is not less than the
		// trimmed 8; the final addNumber adds 8.
		int significantDigits = toLen;
		while(compareCharArrays(data, fromOffset, fromLen, data, toOffset + toLen - significantDigits, significantDigits) < 0) {
		  addNumber(data, toOffset + toLen - significantDigits, 0, significantDigits);
		  int newDigits = minusOnACharArray(data, toOffset, toLen);
      if(newDigits < significantDigits) {
        // Leading zeros are dropped by shrinking the window, but never below fromLen, so from and
        // the current value are still compared at equal width.
        significantDigits = Math.max(newDigits, fromLen);
      }
		}
		addNumber(data, fromOffset, 0, fromLen);
	}

	/**
	 * Converts one digit to integer (<code>0</code> to <code>15</code>)
	 * 
	 * @param theDigit
	 * @return <code>int</code>
	 * @throws IllegalArgumentException
	 *           if <code>theDigit</code> does not match a hex. digit
	 */
	public static int convertDigit(char theDigit) throws IllegalArgumentException {
		switch (theDigit) {
		case '0':
			return 0;
		case '1':
			return 1;
		case '2':
			return 2;
		case '3':
			return 3;
		case '4':
			return 4;
		case '5':
			return 5;
		case '6':
			return 6;
		case '7':
			return 7;
		case '8':
			return 8;
		case '9':
			return 9;
		case 'A':
		case 'a':
			return 10;
		case 'B':
		case 'b':
			return 11;
		case 'C':
		case 'c':
			return 12;
		case 'D':
		case 'd':
			return 13;
		case 'E':
		case 'e':
			return 14;
		case 'F':
		case 'f':
			return 15;
		// '*' and '#' share values with 'b' and 'c', so they are indistinguishable in the tree.
		case '*':
			return 11;
		case '#':
			return 12;

		default:
			throw new IllegalArgumentException("Invalid format of input only digits are allowed");
		}
	}

	/**
	 * Converts one digit to integer (<code>0</code> to <code>15</code>).
	 * Characters other than hex digits, '*' and '#' give values outside
	 * that range.
	 * 
	 * @param theDigit
	 * @return <code>int</code>
	 */
	public static int convertDigit(byte theDigit) throws IllegalArgumentException {
		if (theDigit == '*') {
			return 11;
		}
		if (theDigit == '#') {
			return 12;
		}
		// No range check is made here; callers must reject results outside 0..15. For example, 'g'
		// gives 16.
		if (theDigit >= 'a') {
			return ((theDigit - 'a') + 10);
		}
		if (theDigit >= 'A') {
			return ((theDigit - 'A') + 10);
		}
		return (theDigit - '0');
	}

	/**
	 * Checks if <code>theDigit</code> is a hexadecimal digit
	 * 
	 * @param theDigit
	 * @return <code>true</code> if <code>0-9</code>, <code>a-f</code>, or
	 *         <code>A-F</code>, otherwise <code>false</code>
	 */
	public static boolean isxDigit(char theDigit) {
		if (((theDigit >= '0') && (theDigit <= '9'))
				|| ((theDigit >= 'A') && (theDigit <= 'F'))
				|| ((theDigit >= 'a') && (theDigit <= 'f'))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * check if theDigit is a decimal digit
	 * 
	 * @param theDigit
	 *          <code>char</code>
	 * @return <code>true</code> or <code>false</code>
	 */
	public static boolean isDigit(char theDigit) {
		if ((theDigit >= '0') && (theDigit <= '9')) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * check if theNumber starting from offset and count characters is digit
	 * 
	 * @param theNumber
	 *          <code>char[]</code>
	 * @return <code>true</code> or <code>false</code>
	 */
	private boolean isDigit(char[] theNumber, int offset, int count) {
		final int len = offset + count;
		for (int i = offset; i < len; i++) {
			if (!isDigit(theNumber[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares two char arrays interpreting them as integer number.
	 * 
	 * It compares only character digits '0' to '9'
	 * 
	 * @return <0 if left value is smaller 0 if both values are equal  > 0 if left value is bigger
	 */
	private static int compareCharArrays(char[] left, int leftOffset, int leftLen, char[] right, int rightOffset, int rightLen) {
		// Only the left side is padded; a longer left would index out of bounds.
		assert rightLen >= leftLen;

		int maxLen = leftLen > rightLen? leftLen : rightLen;
		int leftAdjust = maxLen - leftLen;

		for(int i = 0; i < maxLen; i++) {
			//interpret left as a shorter number. So left is padded with leading '0' characters
			final char lc = i >= leftAdjust ? left[leftOffset + i - leftAdjust] : '0';
			final char rc = right[rightOffset + i];
			if(lc != rc) {
				// Leading zeros on the right count: "5" against "05" compares equal through
				// padding.
				return lc - rc;
			}

		}

		// equals
		return leftLen - rightLen;
	}
	
	/*
	 * Calculates "value on a char array - 1", returns the new length
	 * started from offset, goes eg.:
	 * 
	 * 123 -> 122
	 * 100 -> 099 -> 98
	 */
	private static int minusOnACharArray(char[] theNumber, int offset, int len) {
	  int i = offset + len -1;
	  boolean stop = false;
	  while(i >= offset && !stop) {
      final char c = theNumber[i];
      if(c == '0') {
        theNumber[i] = '9';
        i--;
      } else {
        // For an all-zero input every digit becomes '9'. The callers never decrement below from,
        // so this does not happen there.
        theNumber[i]--;
        stop = true;
      }
	  }
	  for(i = 0; i < len && theNumber[i + offset] == '0'; i++) {
	  }
	  
	  // This is the length without leading zeros. For "100" it becomes "099" and returns 2.
	  return len -i;
	}
}
