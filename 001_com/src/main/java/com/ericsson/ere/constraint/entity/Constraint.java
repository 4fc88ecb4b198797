package com.ericsson.ere.constraint.entity;

import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Representation of a {@link Constraint} in the system. The {@link Constraint} links a {@link ConstraintTarget} to a
 * {@link Constrainable}. The {@link Constraint} (as part of the {@link Constrainable}) is applicable in an
 * {@link ConstraintContext}.
 * 
 */
public final class Constraint implements Comparable<Constraint>, Cloneable {
    /**
     * Defaults to the empty context, not null, so compareTo and describe can dereference it
     * without a check.
     */
    private ConstraintContext myContext = ConstraintContext.EMPTY_CONTEXT;
    private ConstraintTarget myTarget;
    private Constrainable myConstrainable;
    private Action myAction = Action.INCLUDE;

    /**
     * The action associated with a Constraint
     */
    public enum Action {
        /**
         * Include the target/field in the tariff/event structure.
         */
        INCLUDE {
            @Override
            protected String getXMLRepresentation() {
                return "include";
            }

            @Override
            public String getDescription() {
                return "Include";
            }
        },
        /**
         * Remove the target/field from the tariff/event structure.
         */
        EXCLUDE {
            @Override
            protected String getXMLRepresentation() {
                return "exclude";
            }

            @Override
            public String getDescription() {
                return "Exclude";
            }
        },
        /**
         * Make the target/field the only selected option.
         */
        SELECT {
            @Override
            protected String getXMLRepresentation() {
                return "select";
            }

            @Override
            public String getDescription() {
                return "Select";
            }
        };
        
        /**
         * Returns the action for the given name (case insensitive).
         * 
         * @param name the name of the Action (include, exclude, or select)
         * @return the Action instance
         */
        public static Action forName(String name){
        	// Unknown or misspelled names fall back to INCLUDE instead of failing; a null name
        	// throws NullPointerException.
        	String ucName = name.toUpperCase();
        	for (Action currentAction : Action.values()) {
				if(currentAction.name().equals(ucName)){
					return currentAction;
				}
			}
        	return INCLUDE;
        }

        /**
         * Returns the XML for this action.
         * 
         * @return
         */
        abstract String getXMLRepresentation();
        
        /**
         * Describes this action in English.
         */
        public abstract String getDescription();
    }

    /**
     * Constructs a Constraint for the supplied {@link ConstraintTarget} and {@link Constrainable}.
     * 
     * @param target the non-null {@link ConstraintTarget}
     * @param id the non-null {@link Constrainable}
     */
    private Constraint(ConstraintTarget target, Constrainable id) {
        // Callers go through ConstraintBuilder, which has already rejected null arguments.
        this.myTarget = target;
        myConstrainable = id;
    }

    /**
     * Did the {@link Constraint} explicitly include the target (true) or explicitly select the target (false)?
     * 
     * @return
     * 
     * @deprecated Use {@link #getAction()}.
     */
    @Deprecated
    public boolean isInclude() {
        return myAction == Action.INCLUDE;
    }
    
    /**
     * Gets the action associated with this constraint.
     * 
     * @return
     */
    public Action getAction(){
    	return myAction;
    }

    /**
     * Returns the conditions that have to be satisfied for the rule to be applied.
     */
    public ConstraintContext getContext() {
        return myContext;
    }

    /**
     * Returns the target.
     */
    public ConstraintTarget getTarget() {
        return myTarget;
    }

    public static final class ConstraintBuilder {

        private Action myBuilderAction = Action.INCLUDE;
        private ConstraintTarget myBuilderTarget;
        private Constrainable myBuilderConstrainable;
        private ConstraintContext myBuilderContext;

        /**
         * Creates a new builder for a Constraint with the specified target and ID.
         * 
         * @param target
         *            the target. Must not be <code>null</code>.
         * @param id
         *            the ID. Must not be null.
         */
        public ConstraintBuilder(ConstraintTarget target, Constrainable id) {
            if (target == null || id == null) {
                throw new IllegalArgumentException("Arguments must not be null");
            }
            myBuilderTarget = target;
            myBuilderConstrainable = id;
        }

        /**
         * Sets the constraint to include the field.
         * 
         * @return
         */
        public ConstraintBuilder setInclude() {
        	myBuilderAction = Action.INCLUDE;
            return this;
        }

        /**
         * Sets the constraint to exclude (i.e. not include) the field.
         * 
         * @return
         */
        public ConstraintBuilder setExclude() {
        	myBuilderAction = Action.EXCLUDE;
            return this;
        }
        
        public ConstraintBuilder setSelect() {
        	myBuilderAction = Action.SELECT;
            return this;
        }

        /**
         * Set the context for the constraint.
         * 
         * @param ctx
         *            the context.
         * @return
         */
        public ConstraintBuilder withContext(ConstraintContext ctx) {
            // A null ctx is allowed and leaves the built constraint on EMPTY_CONTEXT.
            myBuilderContext = ctx;
            return this;
        }

        /**
         * Builds a immutable Constraint from the builder settings.
         * 
         * @return
         */
        public Constraint build() {
            // Each call returns a new Constraint, so one builder can produce several independent
            // constraints.
            Constraint constraint = new Constraint(myBuilderTarget, myBuilderConstrainable);
            constraint.myAction = myBuilderAction;
            if (myBuilderContext != null) {
                constraint.myContext = myBuilderContext;
            }
            return constraint;
        }
    }

    /**
     * The Condition or Modifier to which the Constraint is linked.
     */
    public Constrainable getConstrainable() {
        return myConstrainable;
    }

    /**
     * The action is left out of both hashCode and equals, so an include and an exclude with the
     * same constrainable, context and target are equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((myConstrainable == null) ? 0 : myConstrainable.hashCode());
        result = prime * result + ((myContext == null) ? 0 : myContext.hashCode());
        result = prime * result + ((myTarget == null) ? 0 : myTarget.hashCode());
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
        Constraint other = (Constraint) obj;
        if (myConstrainable == null) {
            if (other.myConstrainable != null) {
                return false;
            }
        } else if (!myConstrainable.equals(other.myConstrainable)) {
            return false;
        }
        if (myContext == null) {
            if (other.myContext != null) {
                return false;
            }
        } else if (!myContext.equals(other.myContext)) {
            return false;
        }
        if (myTarget == null) {
            if (other.myTarget != null) {
                return false;
            }
        } else if (!myTarget.equals(other.myTarget)) {
            return false;
        }
        return true;
    }

    /**
     * Escapes characters that are not allowed inside an XML attribute value.
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        // The ampersand is replaced first; doing it later would turn the entities produced by the
        // other replacements into "&amp;lt;" and similar.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public String toXMLRepresentation() {
        StringBuilder builder = new StringBuilder();
        // The constrainable type name is the enum's fixed lower-case name, so it is written
        // without escaping.
        builder.append("<Constraint constrainableType=\"").append(getConstrainable().getType().getName());
        builder.append("\" constrainableName=\"").append(escapeXml(getConstrainable().getName()));
        builder.append("\" action=\"").append(myAction.getXMLRepresentation());
        builder.append("\">");

        builder.append("<Target targetType=\"").append(getTarget().getTargetType().getName());
        // A target whose value is "*" is written as "*", never as its escaped value.
        builder.append("\" value=\"").append(getTarget().isAll() ? "*" : escapeXml(getTarget().getTargetValue()));
        builder.append("\"/>");

        // myContext is never null after build, so an empty context reaches the loop and writes no
        // Context elements.
        if (myContext != null) {
            if (myContext.isAnyContext()) {
                builder.append("<Context contextType=\"").append("*");
                builder.append("\" contextName=\"").append("*");
                builder.append("\" /> ");
            } else {
                Map<ConstraintContextItemType, ConstraintContextItem> cMap = myContext.getContextMap();
                Set<Entry<ConstraintContextItemType, ConstraintContextItem>> cSet = cMap.entrySet();
                // Iteration order of the underlying HashMap is unspecified, so the order of
                // Context elements may vary between runs.
                for (Entry<ConstraintContextItemType, ConstraintContextItem> contextItem : cSet) {

                    builder.append("<Context contextType=\"").append(contextItem.getKey().getName());
                    builder.append("\" contextName=\"").append(escapeXml(contextItem.getValue().getValue()));
                    builder.append("\" /> ");
                }
            }
        }
        builder.append("</Constraint>\n");

        return builder.toString();
    }

    /**
     * Constraints are ordered by constrainable, context, target.
     */
    @Override
    public int compareTo(Constraint o) {
        // Only general-versus-specific is distinguished here. Two specific constrainables compare
        // as equal, and two general ones of different types also fall through to the context
        // comparison.
        if (myConstrainable.compareTo(o.myConstrainable) != 0) {
            return myConstrainable.getName().equals("*") ? -1 : 1;
        }
        // Context order is reversed on general level, so broader contexts sort first.
        if (myContext.compareTo(o.myContext) != 0) {
            return myContext.compareTo(o.myContext);
        }
        if (myTarget.compareTo(o.myTarget) != 0) {
            return myTarget.isAll() ? -1 : 1;
        }
        return 0;
    }

    /**
     * Describes the constraint to the supplied Locale.
     */
    public String describe(Locale locale) {
        StringBuilder builder = new StringBuilder();

        builder.append(myAction.getDescription()).append(" ").append(myTarget.describe(locale));

        String cstring = myContext.describe(locale);
        
        // The any context reads "everywhere" without "when"; the empty context gives "" and adds
        // nothing.
        if (myContext.isAnyContext()) {
            builder.append(" ").append(cstring);
        } else if (cstring.length() > 0) {
            builder.append(" when ").append(cstring);
        } 
        builder.append(" for ").append(myConstrainable);

        return builder.toString();
    }

    /**
     * Describes the constraint in English.
     */
    @Override
    public String toString() {
        return describe(Locale.US);
    }

    @Override
    public Object clone() {
        // The copy is shallow: target, constrainable and context are shared with the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            // can't happen
            throw new AssertionError("Can not happen");
        }
    }
}
