package ericsson.vareditor.variable.array;

import java.util.List;

import org.w3c.dom.Element;

public class ObjectSetModel extends ObjectArrayModel {

    /**
     * Setup the unique columns in the set.
     *
     * @param label       The label shown in the header when the table is displayed or
     *                    editing
     * @param tag         The XML element tag describing the class with the constructor
     *                    parameters, fields and setters
     * @param data        List with Object vectors, where one object in a vector
     *                    describes a column
     * @param description Describing the columns
     */
    public ObjectSetModel(String label, String tag, List<Object[]> data, ObjectArrayDescription description) {
        super(label, tag, data, description);
        // Must run after the superclass constructor so the column count is known; it goes through
        // super.setUniqueColumns because the override here ignores every call.
        setupUniqueColumns();
    }

    /**
     * Setup the unique columns in the set.
     *
     * @param label                The label shown in the header when the table is displayed or
     *                             editing
     * @param tag                  The XML element tag describing the class with the constructor
     *                             parameters, fields and setters
     * @param data                 List with Object vectors, where one object in a vector
     *                             describes a column
     * @param description          Describing the columns
     * @param defaultValueResolver How the parser will deal with missing fields
     */
    public ObjectSetModel(String label, String tag, List<Object[]> data, ObjectArrayDescription description,
                          DefaultValueResolver defaultValueResolver) {
        super(label, tag, data, description, defaultValueResolver);
        setupUniqueColumns();
    }

    /**
     * Setup the unique columns in the set.
     *
     * @param label       The label shown in the header when the table is displayed or
     *                    editing
     * @param tag         The XML element tag describing the class with the constructor
     *                    parameters, fields and setters
     * @param iterator    XML element for iterating the contained elements and creating
     *                    the data
     * @param description Describing the columns
     */
    public ObjectSetModel(String label, String tag, Element iterator, ObjectArrayDescription description) {
        super(label, tag, iterator, description);
        setupUniqueColumns();

    }

    /**
     * Setup the unique columns in the set.
     *
     * @param label                The label shown in the header when the table is displayed or
     *                             editing
     * @param tag                  The XML element tag describing the class with the constructor
     *                             parameters, fields and setters
     * @param iterator             XML element for iterating the contained elements and creating
     *                             the data
     * @param description          Describing the columns
     * @param defaultValueResolver How the parser will deal with missing fields
     */
    public ObjectSetModel(String label, String tag, Element iterator, ObjectArrayDescription description,
                          DefaultValueResolver defaultValueResolver) {
        super(label, tag, iterator, description, defaultValueResolver);
        setupUniqueColumns();
    }

    /**
     * Setting the unique columns in a set is meaningless.
     *
     * @param cols Doesn't matter which columns are sent in, unique columns is always all the columns.
     */
    @Override
    public void setUniqueColumns(int[] cols) {
        // Do nothing
    }

    /**
     * Every column forms the unique key, so two rows count as duplicates only when all their cells
     * are equal. For three columns this gives {0,1,2}.
     */
    private void setupUniqueColumns() {
        // The whole row needs to be unique in a set, and therefore, all columns are a unique identifier.
        int[] uniqueColumns = new int[getColumnCount()];
        for (int i = 0; i < uniqueColumns.length; i++) {
            uniqueColumns[i] = i;
        }
        super.setUniqueColumns(uniqueColumns);
    }
}
