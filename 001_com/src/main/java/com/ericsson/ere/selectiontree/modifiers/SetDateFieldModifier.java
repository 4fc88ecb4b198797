package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;

/**
 * Sets the value of an EREDate field to the value of another field.
 *
 */
@Immutable
public final class SetDateFieldModifier extends AbstractSetFieldModifier<EREDate> {

    protected static final String BUILTINFLD_CURRENTTIME = "CurrentTime()";
    protected static final String BUILTINFLD_STARTTIME   = "StartTime()";

    private final boolean myUseStartTime;

    private final boolean myUseCurrentTime;


    /**
     * The constructor.
     *
     * @param ctx configuration residing in a separate data structure
     */
    private SetDateFieldModifier(ParseContext ctx)
    {
        super(ctx, DataType.DATE);
        // A missing CopyFrom element leaves the source name empty, so neither built-in time is
        // used.
        Element copyFromElement = XMLUtil.getNamedElement("CopyFrom", ctx.getXMLNode().getChildNodes());
        String sourceFieldName = "";
        if (copyFromElement != null) {
            sourceFieldName = XMLUtil.getFirstTextContent(copyFromElement);
        }
        // CopyFrom matches exactly "CurrentTime()" or "StartTime()", parentheses included; at most
        // one flag can be true.
        myUseCurrentTime = BUILTINFLD_CURRENTTIME.equals(sourceFieldName);
        myUseStartTime = BUILTINFLD_STARTTIME.equals(sourceFieldName);
    }


    /**
     * Creates a new instance.
     * @param ctx configuration residing in a separate data structure
     * @param notUsed not used
     * @return the newly created instance
     */
    public static SetDateFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new SetDateFieldModifier(ctx);
    }



    @Override
    protected EREDate fetchSpecialValue(DataSet dataSet) {
        EREDate value = null;
        if (myUseCurrentTime) {
            value = EREDateUtil.convertToEREDate(dataSet.getCurrentTime());
        } else if (myUseStartTime) {
            value = EREDateUtil.convertToEREDate(dataSet.getStartTime());
        }
        return value;
    }


    /**
     * Returns true if the configuration uses a source field.
     * This implementation also returns true if the source
     * has been configured to be the built-in field "CurrentTime()"
     * or "StartTime()".
     * @return true if a source field or built-in field is configured
     * @see #BUILTINFLD_CURRENTTIME
     * @see #BUILTINFLD_STARTTIME
     */
    @Override
    public boolean shallCopyFromField() {
        return super.shallCopyFromField() || myUseCurrentTime || myUseStartTime;
    }



    @Override
    protected String makeDisplayableValueString(FieldDefinition associatedField, Object value) {
        // Built-in times have no field definition, so the value is shown as a plain date.
        if (myUseCurrentTime || myUseStartTime) {
            return DataType.DATE.makeDisplayString(value);
        } else {
            return super.makeDisplayableValueString(associatedField, value);
        }
    }


    @Override
    protected String describeSourceField(DataSet dataset, DataSetField field, FieldIndexKeyContainer index) {
        String name;
        if (myUseCurrentTime) {
            name = BUILTINFLD_CURRENTTIME;
        } else if (myUseStartTime) {
            name = BUILTINFLD_STARTTIME;
        } else {
            name = super.describeSourceField(dataset, field, index);
        }
        return name;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Both flags are hashed so the hash agrees with equals, which compares both.
        result = prime * result + (myUseCurrentTime ? 1231 : 1237);
        result = prime * result + (myUseStartTime ? 1231 : 1237);
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SetDateFieldModifier other = (SetDateFieldModifier) obj;
        if (myUseCurrentTime != other.myUseCurrentTime) {
            return false;
        }
        if (myUseStartTime != other.myUseStartTime) {
            return false;
        }
        return true;
    }


    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // With CurrentTime() the current time is recorded before the change, so traces show the
        // value that was copied.
        super.setPreTracePointInfo(tp);
        if (myUseCurrentTime) {
            PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
        }
    }

}
