package com.ericsson.ere.text;

import java.util.LinkedList;
import java.util.List;

import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.Segment;

/**
 * Read only document is a very light implementation of a javax Document that
 * cannot support any write operations.
 * 
 */
public final class ReadOnlyDocument implements Document, Element {
    /**
     * Create a new read only document with the specified data.
     * 
     * @param data
     *            the initial data, never changed
     */
    public ReadOnlyDocument(String data) {
        // Converting to a char array means a null string throws NullPointerException here.
        this(data.toCharArray());
    }

    /**
     * Create a new read only document with the specified data.
     * 
     * @param data
     *            the initial data, never changed
     */
    public ReadOnlyDocument(char[] data) {
        // The array is stored as given, not copied, so later writes to it by the caller show
        // through the document while the line table keeps its old starts.
        init(data);
    }

    /**
     * Initialize state and find string lines.
     * 
     * @param data
     *            the data to use in document
     */
    private void init(char[] data) {
        this.myData = data;
        // The line table is built from myData, so the field must be set first.
        findStringLines();
    }

    /**
     * Find start positions for lines.
     */
    @SuppressWarnings("boxing")
    private void findStringLines() {
        // Use a list to construct array later
        List<Integer> pos = new LinkedList<Integer>();

        // Line 0 always starts at offset 0, so even empty data has one line and myLineCount is
        // never below 1.
        pos.add(0);

        // Find lines
        for (int i = 0; i < this.myData.length; ++i) {
            if (this.myData[i] == '\n') {
                // The next line starts just after the newline. For "ab\ncd" the starts are {0, 3};
                // for "ab\n" they are {0, 3} too, the last being an empty line at the document
                // length.
                pos.add(i + 1);
            }
        }

        // Setup line position struct
        this.myLineCount = pos.size();
        this.myLinePositions = new int[this.myLineCount];

        int i = 0;
        // Copy to array
        for (Integer ii : pos) {
            // Starts are unboxed into a plain array for the lookups in lineForPosition and
            // positionOfLine.
            this.myLinePositions[i++] = ii;
        }
    }

    private char[] myData; // Never changeable

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#addDocumentListener(javax.swing.event.DocumentListener)
     */
    @Override
    public void addDocumentListener(DocumentListener listener) {
        // Never changed, no events
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#addUndoableEditListener(javax.swing.event.UndoableEditListener)
     */
    @Override
    public void addUndoableEditListener(UndoableEditListener listener) {
        // As above
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#createPosition(int)
     */
    @Override
    public Position createPosition(int offset) throws BadLocationException {
        if ((offset < 0) || (offset > this.getLength())) {
            throw new BadLocationException("Bad position", offset);
        }
        // The offset never moves, since the content cannot change.
        return new RODPosition(offset);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getDefaultRootElement()
     */
    @Override
    public Element getDefaultRootElement() {
        // The document is its own single root element, with one child element per line.
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getEndPosition()
     */
    @Override
    public Position getEndPosition() {
        return new RODEndPosition();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getLength()
     */
    @Override
    public int getLength() {
        return this.myData.length;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getProperty(java.lang.Object)
     */
    @Override
    public Object getProperty(final Object key) {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getRootElements()
     */
    @Override
    public Element[] getRootElements() {
        return new Element[] { this };
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getStartPosition()
     */
    @Override
    public Position getStartPosition() {
        return new RODStartPosition();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getText(int, int)
     */
    @Override
    public String getText(final int offset, final int length) throws BadLocationException {
        // A zero length at offset == length is allowed and yields the empty string.
        if ((offset < 0) || ((offset + length) > this.myData.length) || (length < 0)) {
            throw new BadLocationException("Bad: " + offset + "," + length, offset);
        }
        if (length == 0) {
            return "";
        }
        return new String(this.myData, offset, length);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#getText(int, int, javax.swing.text.Segment)
     */
    @Override
    public void getText(final int offset, final int length, final Segment txt) throws BadLocationException {
        if ((offset < 0) || ((offset + length) > this.myData.length) || (length < 0)) {
            throw new BadLocationException("Bad: " + offset + "," + length, offset);
        }
        // The segment shares the internal array rather than a copy; writing into txt.array would
        // change the document content.
        txt.array = this.myData;
        txt.offset = offset;
        txt.count = length;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
     */
    @Override
    public void insertString(final int offset, final String str, final AttributeSet attr) throws BadLocationException {
        throw new UnsupportedOperationException();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#putProperty(java.lang.Object, java.lang.Object)
     */
    @Override
    public void putProperty(final Object key, final Object value) {
        // Properties of this document cannot be set
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#remove(int, int)
     */
    @Override
    public void remove(final int offs, final int len) throws BadLocationException {
        throw new UnsupportedOperationException("Read only buffer");
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#removeDocumentListener(javax.swing.event.DocumentListener)
     */
    @Override
    public void removeDocumentListener(final DocumentListener listener) {
        // Never notifies the listeners
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#removeUndoableEditListener(javax.swing.event.UndoableEditListener)
     */
    @Override
    public void removeUndoableEditListener(final UndoableEditListener listener) {
        // Same as above
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.text.Document#render(java.lang.Runnable)
     */
    @Override
    public void render(final Runnable r) {
        // Runs at once on the calling thread with no locking, as the content is fixed.
        r.run(); // Immediate execution
    }

    @Override
    public AttributeSet getAttributes() {
        return null;
    }

    @Override
    public Document getDocument() {
        return this;
    }

    /**
     * Get a specific element.
     * 
     * @param index
     *            element index
     * @return the specified element
     */
    @Override
    public Element getElement(int index) {
        // A new element is made per call with no range check here; an index past the last line
        // fails only when its offsets are asked, through positionOfLine.
        return new RODElement(index);
    }

    @Override
    public int getElementCount() {
        return this.myLineCount;
    }

    @Override
    public int getElementIndex(int offset) {
        return this.lineForPosition(offset);
    }

    @Override
    public int getEndOffset() {
        return this.getLength();
    }

    @Override
    public String getName() {
        return "rod";
    }

    @Override
    public Element getParentElement() {
        return null;
    }

    @Override
    public int getStartOffset() {
        return 0;
    }

    @Override
    public boolean isLeaf() {
        // The line table always holds at least one entry, so the root is never a leaf.
        return this.getElementCount() == 0;
    }

    private transient int myLineCount;

    private transient int myLinePositions[]; // line list

    /**
     * Determine a line number for the specified position.
     * 
     * @param position
     *            the position in document
     * @return the line number
     */
    private int lineForPosition(int position) {
        // Worked example with starts {0, 3} and length 5: position 2 gives line 0, 3 gives line 1,
        // 5 gives line 1, and 0 or below gives line 0.
        int res = -1;
        if (position > 0) {
            // Line 0 is always at 0 (see init)

            if (position >= this.getLength()) {
                // At or past the end maps to the last line; for "ab\n" position 3 falls in the
                // empty line 1.
                return this.myLineCount - 1;
            }

            // Find position
            for (int i = 1; i < this.myLinePositions.length; i++) {
                // The first line start beyond the position means the position lies in the line
                // before it.
                if (position < this.myLinePositions[i]) {
                    res = i - 1;
                    break;
                }
            }
        } else {
            res = 0;
        }

        // res stays -1 only when no later start exceeds the position, that is, the position lies
        // in the last line.
        if (res < 0) {
            // Not found
            res = (position < 0) ? 0 : this.myLineCount - 1;
        }

        return res;
    }

    /**
     * Determine the line position for the index.
     * 
     * @param index
     *            the index to start of line
     * @return the position
     */
    private int positionOfLine(int index) {
        // Throws IllegalArgumentException rather than BadLocationException for an index outside
        // the line table.
        if ((index < 0) || (index >= this.myLinePositions.length)) {
            throw new IllegalArgumentException("Invalid line index.");
        }
        return this.myLinePositions[index];
    }

    /**
     * Read only document position.
     * 
     */
    class RODPosition implements Position {
        /**
         * Create a new positon.
         * 
         * @param position
         *            the offset in document
         */
        public RODPosition(int position) {
            this.offset = position;
        }

        @Override
        public int getOffset() {
            return this.offset;
        }

        private int offset;
    }

    /**
     * Position at end of document.
     * 
     */
    final class RODEndPosition extends RODPosition {

        public RODEndPosition() {
            // The length read at creation is final, since the content never changes.
            super(ReadOnlyDocument.this.getLength());
        }
    }

    /**
     * Position at start of document.
     * 
     */
    final class RODStartPosition extends RODPosition {

        /**
         * Create new start position.
         */
        public RODStartPosition() {
            super(0);
        }
    }

    /**
     * Read only document element representing one line.
     * 
     */
    final class RODElement implements Element {

        /**
         * Create new element for the specified line.
         * 
         * @param index
         *            a line of the document
         */
        public RODElement(int index) {
            this.lineIndex = index;
        }

        @Override
        public AttributeSet getAttributes() {
            return null;
        }

        @Override
        public Document getDocument() {
            return ReadOnlyDocument.this;
        }

        @Override
        public Element getElement(int index) {
            return null;
        }

        @Override
        public int getElementCount() {
            return 0;
        }

        @Override
        public int getElementIndex(int p) {
            // A line has no children, so no offset maps to a child index.
            return -1;
        }

        @Override
        public int getEndOffset() {
            final int res;
            // The last line ends at the document length; every other line ends at the next line's
            // start, so it includes its newline. For "ab\ncd": line 0 is [0, 3), line 1 is [3, 5).
            if (this.lineIndex == (ReadOnlyDocument.this.myLineCount - 1)) {
                res = ReadOnlyDocument.this.getLength();
            } else {
                res = ReadOnlyDocument.this.positionOfLine(this.lineIndex + 1);
            }

            return res;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public Element getParentElement() {
            return ReadOnlyDocument.this;
        }

        @Override
        public int getStartOffset() {
            return ReadOnlyDocument.this.positionOfLine(this.lineIndex);
        }

        @Override
        public boolean isLeaf() {
            return true;
        }

        private int lineIndex;
    }
}
