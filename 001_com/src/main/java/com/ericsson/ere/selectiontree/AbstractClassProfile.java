package com.ericsson.ere.selectiontree;

import com.ericsson.ere.interfaces.NamedClassProfile;
import com.ericsson.ere.interfaces.ProductTagClassProfile;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSElementProductTagSupport;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;

/**
 * Helper class for implementing simple class profiles.
 */
public abstract class AbstractClassProfile implements ClassProfile,
        NamedClassProfile, ProductTagClassProfile
{
    /** Name of the tag for a free comment. */
    private final static String TAG_COMMENT = "Comment";

    /** The name of the profile. */
    protected String myName;

    /** Name tag for this class profile. */
    private String myTag;

    /** If true, the "Comment" variable is handled in the XML output. */
    private boolean myUseComment;

    /**
     * Only subclasses may directly instantiate us.
     * @param tag           See {@link #myTag}.
     * @param useComment    See {@link #myUseComment}.
     */
    protected AbstractClassProfile(String tag, boolean useComment)
    {
        // The tag becomes the XML element name in both the preamble and the postamble.
        myTag = tag;
        myUseComment = useComment;
    }

    // --------------- NamedClassProfile implementation --------------------

    @Override
    public void setName(String aName)
    {
        myName = aName;
    }

    @Override
    public String getName()
    {
        return myName;
    }

    // ----------------ProductTagClassProfile implementation -----------------

    /**
     * This profile only supports product tags if a configuration class
     * for product tags exists for it in the repository.
     * @return True if such a configuration class exists.
     */
    @Override
    public boolean supportsProductTag(ClassRepository repo,
                                      List<Variable> stateVariables)
    {
        // Depends only on the repository; the state variables are not consulted.
        return TSElementProductTagSupport.hasConfigurationClass(repo, this);
    }

    // ----------------- ClassProfile interface implementation --------------

    @Override
    public String getDescription(List<Variable> variables)
    {
        // Default implementation: Name extracted from state variables,
        // fallback on profile name, empty string if both are null.
        String name = null;

        if (variables != null)
        {
            // The "Name" state variable is tried first, then the profile name, then the empty
            // string, so the result is never null.
            name = VarListUtil.getValueStringForKey(variables, "Name");
        }

        if (name == null)
        {
            name = getName();
        }

        return (name != null) ? name : "";
    }

    @Override
    public String getDescription()
    {
        // Abstract class, no succint description by state.
        return null;
    }

    /**
     * Returns the comment for this profile. This base class implementation
     * returns the string for the "Comment" child, and an empty string
     * (not null!) if it does not exist.
     * @param aState    State for the profile.
     * @return String to display.
     */
    public String getComment(List<Variable> aState) {
        // Unlike printCommentConditionally, this reads the comment whether or not myUseComment is
        // set.
        String ret = VarListUtil.getValueStringForKey(aState, TAG_COMMENT);
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables)
    {
        // The description is inserted unescaped between bold markup for the tooltip.
        String text = "<b>" + getDescription(variables) + "</b>\n" +
                getComment(variables);
        return GuiUtil.multilineTooltipWrapper(text);
    }

    @Override
    public String getAdditionalInfo()
    {
        // Abstract class, no additional overall info by state.
        return null;
    }

    @Override
    public void printParameters(PrintWriter out,
                                int indentLevel,
                                String indentMarker,
                                List<Variable> vars)
    {
        // Order is name, newline, comment one level deeper, then subclass parameters; the name
        // takes no indentation because it follows the opening tag directly.
        printName(out, vars);
        out.println();
        printCommentConditionally(out, indentLevel + 1, indentMarker, vars);
        printParametersImpl(out, indentLevel, indentMarker, vars);
    }

    /**
     * Prints the NAME parameter to the Writer.
     * @param out
     *            Writer
     * @param aState
     *            state The current state.
     */
    protected void printName(PrintWriter out,
                             List<Variable> aState)
    {
        String nameString = VarListUtil.getValueStringForKey(aState, "Name");
        // A missing name prints nothing, but the newline after it is still written.
        if (nameString != null)
        {
            // Escape the name for XML output
            nameString = XMLUtil.escape(nameString);
            out.print(nameString);
        }
    }

    protected void printCommentConditionally(PrintWriter out,
                                             int indentLevel,
                                             String indentMarker,
                                             List<Variable> aState)
    {
        if (myUseComment)
        {
            String comment = VarListUtil.getValueStringForKey(aState,
                TAG_COMMENT);
            // Null and empty comments are skipped so that no empty Comment element is written.
            if (!StringUtil.isEmptyString(comment))
            {
                out.print(indentation(indentLevel, indentMarker));
                out.print(XMLUtil.wrapInTag(TAG_COMMENT, comment));
            }
        }
    }

    /**
     * Prints the XML for the class profile to the XML Writer.
     *
     * @param out
     *            Writer
     * @param indentLevel
     *            Current level of indentation. This should be passed to classes
     *            that create child elements, so that they output to the correct
     *            level. Subclasses that do not create child elements must not
     *            output anything based on this information.
     * @param indentMarker
     *            Marker for one level of indentation.
     * @param aState
     *            state The current state.
     */
    public void printParametersImpl(PrintWriter out,
                                    int indentLevel,
                                    String indentMarker,
                                    List<Variable> aState)
    {
        // Default implementation: Nothing generated here, this is
        // implemented by subclasses if needed.
    }

    /**
     * Prints the opening tag with the id and product tag attributes.
     * Subclasses add attributes by overriding printAdditionalPreamble.
     */
    @Override
    public void printPreamble(PrintWriter out, int indentLevel,
                              String indentMarker, List<Variable> aState)
    {
        String id = VarListUtil.getValueStringForKey(aState, "Id");
        // The id is trimmed before it becomes an attribute; a missing id is passed on as null.
        id = id != null ? id.trim() : null;

        out.print(indentation(indentLevel, indentMarker));
        out.print("<");
        out.print(myTag);
        out.print(XMLUtil.wrapInAttribute("id", id));
        TSElementProductTagSupport.printProductTagAsXMLAttribute(out, aState);
        // Subclass attributes go after id and product tag and before the closing ">", so overrides
        // must print attributes only.
        printAdditionalPreamble(out, indentLevel, indentMarker, aState);
        out.print(">");
    }

    /**
     * Subclasses can override in order to add additional parameters to the preamble, e.g. an <param ..., "value"/>
     *
     * @param out
     * @param indentLevel
     * @param indentMarker
     * @param aState
     */
    protected void printAdditionalPreamble(PrintWriter out, int indentLevel, String indentMarker, List<Variable> aState){
        //do nothing
    }

    /**
     * Prints the closing tag for the node.
     */
    @Override
   public void printPostamble(PrintWriter out, int indentLevel,
                               String indentMarker, List<Variable> aState)
    {
        out.print(indentation(indentLevel, indentMarker));
        out.print("</");
        out.print(myTag);
        // Only the closing tag ends the line; the preamble leaves the line open.
        out.println(">");
    }

    /**
     * Generates correct indentation for the tag printING.
     *
     * @param indentLevel
     *            Current level of indentation in the XML.
     * @param indentMarker
     *            Marker for one level of indentation.
     */
    protected final String indentation(int indentLevel,
                                       String indentMarker)
    {
        // For example, level 2 with a marker of two spaces gives four spaces.
        return StringUtil.repeat(indentMarker, indentLevel);
    }

    /**
     * By default, subclasses don't need a class repository.
     * @return Always false.
     */
    @Override
    public boolean needsRepository()
    {
        return false;
    }

    // ---------- Empty implementations for interface methods --------------

    /**
     * Does nothing.
     * @param repo  Ignored.
     */
    @Override
    public void setClassRepository(ClassRepository repo)
    {
    }

    @Override
    public void setTariffStructureNode(DAGNode tariffStructureNode)
    {
        // The tariff structure node is not needed here and is discarded.
    }
}
