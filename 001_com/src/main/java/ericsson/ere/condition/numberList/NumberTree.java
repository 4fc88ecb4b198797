package ericsson.ere.condition.numberList;

import java.util.Arrays;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Trie over hex digits: a node's result flag marks that the path to it is a listed prefix, so any
 * longer number below it matches too.
 */
public class NumberTree implements Comparable<NumberTree> {
    /**
     * Cache to prevent multiple instances of the same number tree attribute to be present.
     */
    public static class Cache {

        /**
         * TreeMap keyed by compareTo, so structurally equal subtrees map to one shared instance;
         * access is synchronized on the map.
         */
        private static Map<NumberTree, NumberTree> treeCache = new TreeMap<NumberTree, NumberTree>();

        public static NumberTree fetch(NumberTree wanted) {
            NumberTree res;
            synchronized (treeCache) {
                res = treeCache.get(wanted);
                if (res == null) {
                    // The first tree seen for a given shape becomes the shared instance for all
                    // later equal ones.
                    treeCache.put(wanted, wanted);			
                    res = wanted;
                }
            }
            return res;
        }

    }

    /**
     * Each valid number gets added as a new path in the tree, if more than one number 
     * shares the same sub-path, this sub-path will only be stored once (same nodes).
     *
     * The "next" array keeps an entry for each index, indexes can only be 0-9, and a-f, so a sixteen array is needed.
     */
    private NumberTree next[];
    private boolean result = false;


    /**
     * Constructs the tree with all entries coming from the String parameter, given on format: 123, 456, 789-9999
     * (Comma separated list, where each element is either a digit string, or a digit range specifier.)
     *
     * @param theNumbers - String of comma separated list of digit Strings and digit range specifiers.
     *
     */
    public NumberTree(final String theNumbers) throws IllegalArgumentException {
        next = null;
        addNumbers(theNumbers);
    }

    /**
     * Creates an empty node.
     */
    private NumberTree() {
    	next = null;
    }

    /**
     * Check if a given number digit-by-digit is valid according to the Number tree.
     *
     * @param theNumber - String representation of incoming number.
     *
     */
    public boolean checkNumber(final String theNumber) throws Exception {
        return checkNumber(theNumber, 0);
    }

    /**
     * Check if a given number digit-by-digit is valid according to the Number tree.
     *
     * @param theNumber - String representation of incoming number.
     * @param theLevel - Specifies the current digit of theNumber that is examined.
     *
     */
    public boolean checkNumber(final String theNumber, final int theLevel) throws Exception {
        // A flagged node matches regardless of the remaining digits, so listed numbers act as
        // prefixes.
        if (result)
            return true;
        if (theNumber.length() == theLevel)
            return result;
        else {
            int tempNumber;
            try {
                // A non-hex character means no match instead of an exception.
                tempNumber = convertDigit(theNumber.charAt(theLevel));
            }
            catch (Exception e) {
                return false;
            }
            if (next == null || next[tempNumber] == null)
                return false;
            return next[tempNumber].checkNumber(theNumber, theLevel + 1);
        }
    }

    /**
     * Check if a given number digit-by-digit is valid according to the Number tree.
     *
     * @param theNumber - byte array representation of incoming number.
     * @param theLevel - Specifies the current digit of theNumber that is examined.
     *
     */
    public boolean checkNumber(final byte[] theNumber, final int theLevel) {
        if (result)
            return true;
        if (theNumber.length == theLevel)
            return result;
        else {
            int tempNumber =  theNumber[theLevel];
            // Bytes 0..15 are taken as digit values as they are; larger bytes are treated as
            // characters and converted.
            if (tempNumber > 0x000F)
                tempNumber = convertDigit((byte) tempNumber);
            if (tempNumber < 0 || tempNumber > 0x000F || next == null || next[tempNumber] == null)
                return false;
            return next[tempNumber].checkNumber(theNumber, theLevel + 1);
        }
    }

    /**
     * Check if a given number digit-by-digit is valid according to the Number tree.
     *
     * @param theNumber - byte array representation of incoming number.
     *
     */
    public boolean checkNumber(final byte[] theNumber) {
        // This variant walks iteratively and, unlike the recursive ones, never matches a number
        // shorter than a listed prefix.
        if (theNumber == null || theNumber.length == 0 || next == null)
            return false;
        byte b = theNumber[0];
        // Byte 0x10 itself is not converted; it falls outside the digit range.
        if (b > 0x0010)
            b = (byte) convertDigit(b);
        if (b < 0 || b > 0x000F)
            return false;
        NumberTree tree = next[b];
        if (tree == null)
            return false;
        if (tree.result)
            return tree.result;
        for (int p = 0, len = theNumber.length; ++p < len;) {
            b = theNumber[p];
            if (b > 0x0010)
                b = (byte) convertDigit(b);
            if (b < 0 || b > 0x000F)
                return false;
            tree = tree.next[b];
            if (tree == null)
                return false;
            if (tree.result)
                return true;
        }
        return false;
    }


    /** Implement comparable.
     * Used to order the trees in the cache.
     */
    @Override
    public int compareTo(final NumberTree other) {
        // Order: no children before children, then unflagged before flagged, then child by child
        // in index order; this keeps the cache consistent with equals.
        if (next != null && other.next == null)
            return 1;
        if (next == null && other.next != null)
            return -1;
        if (result && ! other.result)
            return 1;
        if (! result && other.result)
            return -1;
        if (next == null)
            return 0;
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
    	// Arrays.hashCode recurses through the children's hashCode, so the cost grows with the
    	// size of the subtree.
    	result = prime * result + Arrays.hashCode(next);
    	result = prime * result + (this.result ? 1231 : 1237);
    	return result;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj)
    		return true;
    	if (obj == null)
    		return false;
    	if (getClass() != obj.getClass())
    		return false;
    	final NumberTree other = (NumberTree) obj;
    	if (!Arrays.equals(next, other.next))
    		return false;
    	if (result != other.result)
    		return false;
    	return true;
    }

    /**
     * Adds the numbers to the tree
     * @param theNumbers - String representation of incoming comma separated numbers (and number range specifiers).
     *
     * @throws IllegalArgumentException - If any of the digits are incorrect, or if any range indicator is misplaced.
     * Terminates setup of tree.
     */
    private void addNumbers(final String theNumbers) throws IllegalArgumentException {
        // A tree is filled only once; its nodes may be shared through the cache afterwards.
        if (next != null)
            throw new IllegalArgumentException("Cannot add new numbers to already initialized tree.");
        // Spaces, commas, tabs, newlines, CR and NUL all separate entries.
        StringTokenizer tokenizer = new StringTokenizer(theNumbers, " ,\t\n\r\0",false);
        String token;
        while (tokenizer.hasMoreTokens()) {
            token = tokenizer.nextToken();
            if (token.length() == 0)
                continue;
            // Only the first '-' splits a token; "1-2-3" gives the range 1 to "2-3", which fails
            // the digit check.
            final int rangeIndicatorPos = token.indexOf('-');
            if (rangeIndicatorPos == -1) {
                addNumber(token, 0);
            }
            else {
                String from = token.substring(0, rangeIndicatorPos);
                String to = token.substring(rangeIndicatorPos + 1, token.length());
                addNumberRange(from, to);
            }
        }
        // Runs after all entries are added, because shared subtrees must not be changed any more.
        optimize();
    }

    private void optimize() {
        /* share identical sub-trees through the cache */
        if (next != null) {
            for (int i = 0; i < next.length; i++) {
                if (next[i] != null) {
                    NumberTree n = Cache.fetch(next[i]);
                    // If an equal subtree is already cached it replaces this child; otherwise this
                    // child became the cached instance and its own children are shared in turn.
                    if (n != null && n != next[i]) {
                        next[i] = n;
                    }
                    else {
                        next[i].optimize();
                    }
                }
            }
        }
    }

    /**
     * Add a number (or a sub-number) to the last level (the leaf-level)
     *
     *
     * @param theNumber - String representation of incoming single number.
     * @param theLevel - Specifies the current digit of theNumber that is examined.
     *
     * @throws IllegalArgumentException - If any of the digits are incorrect or if for the given number
     *     ( the given sub-number) already exists a result in the tree.
     */
    private void addNumber(final String theNumber, final int theLevel) throws IllegalArgumentException {
        if (theNumber.length() == theLevel) {
            // A duplicate entry, including one repeated by an overlapping range, is rejected.
            if (result)
                throw new IllegalArgumentException("Number already exists: " + theNumber);
            result = true;
            return;
        }
        int tempNumber = convertDigit(theNumber.charAt(theLevel));
        if (next == null)
            next = new NumberTree[16];
        if (next[tempNumber] == null)
            next[tempNumber] = new NumberTree();
        next[tempNumber].addNumber(theNumber, theLevel + 1);
    }

    /**
     * Add a number (or a sub-number) to the last level (the leaf-level)
     *
     *
     * @param theNumber - char array representation of incoming single number.
     * @param theLevel - Specifies the current digit of theNumber that is examined.
     * @param maxLevel - Number of digits of theNumber to use.
     *
     * @throws IllegalArgumentException - If any of the digits are incorrect or if for the given number
     *     ( the given sub-number) already exists a result in the tree.
     */
    private void addNumber(final char[] theNumber, final int theLevel, final int maxLevel) throws IllegalArgumentException {
        if (maxLevel == theLevel) {
            if (result)
                throw new IllegalArgumentException("Number already exists: " + new String(theNumber));
            result = true;
            return;
        }
        int tempNumber = convertDigit(theNumber[theLevel]);
        if (next == null)
            next = new NumberTree[16];
        if (next[tempNumber] == null)
            next[tempNumber] = new NumberTree();
        next[tempNumber].addNumber(theNumber, theLevel + 1, maxLevel);
    }

    /**
     * Adds a range of numbers to the tree.
     * Example  if range 123 - 789 is given, numbers from 123 to 789 will be added.
     *
     * @param from - String representation of the first number in incoming range (inclusive).
     * @param to - String representation of the last number in incoming range (inclusive).
     *
     * @throws IllegalArgumentException - If any of the numbers are incorrect or if for the given range
     *     a result in some part already exists a result in the tree.
     */
    private void addNumberRange(final String from, final String to) throws IllegalArgumentException {
        int fromLen = from.length();
        int toLen = to.length();
        // One spare slot, because an increment with a carry can make the number one digit longer.
        char fromNumber[] = new char[toLen + 1];
        char workingFromNumber[] = fromNumber;

        if (fromLen > toLen)
            throw new IllegalArgumentException("The from number (\"" + from + "\") must be less than the to number (\"" + to + "\")");
        from.getChars(0, fromLen, fromNumber, 0);
        // The padded copy has the same length as "to", so the two compare numerically as strings;
        // e.g. "5" against "120" becomes "005".
        if (fromLen < toLen) {  //padd 0
            int i;
            workingFromNumber = new char[toLen + 1];
            for (i = 0; i < (toLen - fromLen); i++) {
                workingFromNumber[i] = '0';
            }
            from.getChars(0, fromLen, workingFromNumber, i);
        }

        if ( isDigit(workingFromNumber, toLen) && isDigit(to) ) {
            int cmp = compareCharArrayWithString(workingFromNumber, toLen, to);
            // Equal or reversed bounds are rejected, so a range always has at least two numbers.
            if ( cmp >= 0 )
                throw new IllegalArgumentException("The from number (\"" + from + "\") must be less than the to number (\"" + to + "\")");

            int max = fromLen;
            int wmax = toLen;

            // Each unpadded value is added at its real length, e.g. 98-102 adds 98, 99, 100 and
            // 101, then "to" at the end; leading zeros of "from" are kept.
            while ( compareCharArrayWithString(workingFromNumber, wmax, to) < 0 ) { 
                addNumber(fromNumber, 0, max);
                max = plusOneOnACharArray(fromNumber, max);
                if (workingFromNumber != fromNumber) {
                    wmax = plusOneOnACharArray(workingFromNumber, wmax);
                } else if (wmax < max) {
                    wmax = max;
                }
            }
            addNumber(to, 0);
        } else {
            throw new IllegalArgumentException("Invalid format of input, only digits are allowed in number range (\"" +
                                               (new String(workingFromNumber, 0, toLen)) + "-"  + to + "\")");
        }
    }


    public static int convertDigit(final char theDigit) throws IllegalArgumentException {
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
        default:
            throw new IllegalArgumentException("Invalid format of input only digits are allowed");
        }
    }

    /**
     * 0x2a ('*') maps to 11 and 0x23 ('#') to 12; 'a'..'f' and 'A'..'F' map to 10..15, everything
     * else subtracts '0' with no range check.
     */
    public static int convertDigit(final byte theDigit) throws IllegalArgumentException {
        if (theDigit == 0x2a)
            return 11;
        if (theDigit == 0x23)
            return 12;
        if (theDigit >= 0x61)
            return theDigit - 0x61 + 0x0a;
        if (theDigit >= 0x41)
            return theDigit - 0x41 + 0x0a;
        return theDigit - 0x30;
    }


    public static boolean isxDigit(final char theDigit) {
        if ( (theDigit >= '0' && theDigit <= '9') || (theDigit >= 'A' && theDigit <= 'F') || (theDigit >= 'a' && theDigit <= 'f'))
            return true;
        return false;
    }

    /**
     * Decimal only; ranges accept decimal digits only, while single numbers may use hex.
     */
    public static boolean isDigit(final char theDigit) {
        if ( (theDigit >= '0' && theDigit <= '9') )
            return true;
        return false;
    }

    private boolean isDigit(final String theNumber) {

        int i = 0;
        for (int len = theNumber.length(); i < len; i++) {
            if (! isDigit(theNumber.charAt(i)) )
                return false;
        }
        return true;
    }
    private boolean isDigit(final char[] theNumber, int len) {

        int i = 0;
        while (i < len) {
            if (! isDigit(theNumber[i++]) )
                return false;
        }
        return true;
    }


    // Lexicographical compares left char array with a string as if left
    // was the string. As consequence, strings are equal if every
    // character is the same AND have same length.
    //
    // This method does not check if the arrays are null.
    //
    // Return a negative integer, zero, or a positive integer
    // as left string is less than, equal to, or greater than the right string.
    private static int compareCharArrayWithString(char[] left, int leftLen, String right) {

        int rightLen = right.length();

        int minLen = ( leftLen < rightLen )? leftLen: rightLen;

        // Lexicographical compare
        for(int i=0; i < minLen; i++) {
            char lc = left[i];
            char rc = right.charAt(i);
            if (lc != rc) {
                return lc - rc;
            }
        }

        // An equal prefix: the shortest is the first
        return leftLen - rightLen;

    }

    // This method does not check if the array is null.
    private static int plusOneOnACharArray(char[] theNumber, int len) {
        // Increment from the last digit, carrying into the preceding positions;
        // a carry out of the first digit makes the number one digit longer.
        int i = len - 1;
        boolean stop = false;
        // Example: "199" of length 3 becomes "200"; "99" becomes "100" and the length returned is
        // 3.
        while( (i != 0) && !stop ) {
            char c = theNumber[i];
            if (c != '9') {
                theNumber[i]++;
                stop = true;
            } else {
                theNumber[i] = '0';
                i--;
            }
        }
        if ( i == 0 ) {
            char c = theNumber[i];
            if ( c == '9') {
                theNumber[i] = '0';
                // Shifts the digits right by one, which needs a spare slot at index len.
                System.arraycopy(theNumber, 0, theNumber, 1, len);
                theNumber[0] = '1';
                len ++;
            } else {
                theNumber[i]++;
            }
        }
        return len;
    }

}
