/*
 * Builds a tree of named elements that describe fields grouped under contexts, groups, array and
 * map groups, and hierarchical field structures. A stack holds the open parents. The constructor
 * pushes the root, each enter method attaches a new element under the current top and pushes it,
 * leave pops it, and addField and addHierarchicalStructure attach children without pushing, so
 * enter and leave calls must be paired. Every element is an inner instance tied to its outer
 * structure, dispatches to a ServiceFieldStructureVisitor through accept, and can be found by a
 * path of names with findElement.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.dag.BaseDAGNode;
import com.ericsson.ere.interfaces.Acceptable;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class ServiceFieldStructure {

    /**
     * Name given to every CommonFieldsElement, so findElement( getRoot(), COMMON_FIELDS ) reaches
     * a common-fields root placed directly under the root.
     */
    public static final String COMMON_FIELDS = "Common fields";

    /**
     * Stack of open parent elements; its top receives every new child. It starts holding only the
     * root.
     */
    private final Stack<StructureElement> myStack = new Stack<ServiceFieldStructure.StructureElement>();
    private final RootElement myRoot;

    /**
     * The assignment inside push makes the root both the stored myRoot and the first stack entry,
     * so the first children land directly under it.
     */
    ServiceFieldStructure( ClassRepository repository ) {
        this.myStack.push( this.myRoot = new RootElement( repository ) );
    }

    /**
     * Delegates to ServiceFieldStructureBuilder, passing throwOnError on; how the flag affects
     * error handling is decided by the builder.
     */
    public static ServiceFieldStructure build( ClassRepository repository,
                                               boolean throwOnError ) {
        return new ServiceFieldStructureBuilder( repository ).throwOnError( throwOnError ).build();
    }

    /**
     * Closes the innermost open parent. Popping the root as well leaves the stack empty, after
     * which any add or enter call reaches Stack.peek on an empty stack and gets an
     * EmptyStackException; a further leave throws StructureBuilderException.
     */
    void leave() {
        if ( this.myStack.isEmpty() )
            throw new StructureBuilderException( "Mismatch in enter/leave calls." );
        this.myStack.pop();
    }

    void enterContext( String contextName,
                       ClassRepository classRepository ) {
        StructureElement context = new ContextElement( contextName, classRepository );
        this.enterParentElement( context );
    }

    void enterServiceProviderContext( String contextName,
                                      ClassRepository classRepository ) {
        StructureElement context = new ServiceProviderContextElement( contextName, classRepository );
        this.enterParentElement( context );
    }

    void enterRatingPlanContext( String contextName,
                                 ClassRepository classRepository ) {
        StructureElement context = new RatingPlanContextElement( contextName, classRepository );
        this.enterParentElement( context );
    }

    /**
     * Stores only the field name; FieldElement looks the definition up again in the repository
     * each time getField is called. Nothing is pushed, so the field stays a leaf.
     */
    void addField( FieldDefinition field,
                   ClassRepository classRepository ) {
        this.myStack.peek().addChild( new FieldElement( field.getFieldName(), classRepository ) );
    }

    void enterGroup( String groupName,
                     ClassRepository classRepository ) {
        StructureElement group = new GroupElement( groupName, classRepository );
        this.enterParentElement( group );
    }

    /**
     * A node whose complex type is NONE becomes a HierarchicalStructureElement that builds its
     * whole subtree itself; any other complex type gives a HierarchicalComplexStructureElement
     * that keeps only direct leaf children. Neither is pushed, so later calls still add to the
     * same parent.
     */
    void addHierarchicalStructure( FieldHierarchyNode fieldHierarchyNode,
                                   ClassRepository classRepository ) {
        if ( fieldHierarchyNode.getComplexType() == FieldHierarchyNode.ComplexType.NONE ) {
            this.myStack.peek().addChild( new HierarchicalStructureElement( fieldHierarchyNode, classRepository ) );
        }
        else {
            this.myStack.peek().addChild( new HierarchicalComplexStructureElement( fieldHierarchyNode, classRepository ) );
        }
    }

    void enterArrayGroup( String groupName,
                          ClassRepository classRepository ) {
        StructureElement group = new ArrayGroupElement( groupName, classRepository );
        this.enterParentElement( group );
    }

    void enterMapGroup( String groupName,
                        String keyFields,
                        ClassRepository classRepository ) {
        StructureElement group = new MapGroupElement( groupName, keyFields, classRepository );
        this.enterParentElement( group );
    }

    void enterCommonFieldsRoot( ClassRepository classRepository ) {
        StructureElement cfroot = new CommonFieldsElement( classRepository );
        this.enterParentElement( cfroot );
    }

    /**
     * Order matters: the element is first attached under the current top, then pushed so that it
     * becomes the target for following calls.
     */
    void enterParentElement( StructureElement parent ) {
        this.myStack.peek().addChild( parent );
        this.myStack.push( parent );
    }

    public RootElement getRoot() {
        return this.myRoot;
    }

    /**
     * Walks one name per level and stops with null as soon as a name has no matching child; with
     * no names it returns start itself. Example: findElement( root, "A", "b" ) returns the child
     * "b" of root's child "A", or null if either is missing.
     */
    public static StructureElement findElement( StructureElement start,
                                                String... names
    ) {
        StructureElement e = start;
        int idx = 0;
        while ( e != null && idx < names.length )
            e = e.getNamedChild( names[ idx++ ] );
        return e;
    }

    /**
     * Base of all tree nodes: a named BaseDAGNode carrying the repository it was built with;
     * subclasses differ only in type, which accept uses to pick the visitor overload.
     */
    public abstract class StructureElement extends BaseDAGNode implements Acceptable<ServiceFieldStructureVisitor> {

        protected final ClassRepository myRepository;
        private final String myName;

        protected StructureElement( String name,
                                    ClassRepository repository ) {
            this.myName = name;
            this.myRepository = repository;
        }

        public ClassRepository getClassRepository() {
            return this.myRepository;
        }

        public String getName() {
            return this.myName;
        }

        /**
         * Adds one per level while walking up the parent chain until RootElement returns 0; for
         * example, a field inside a group inside a context gives 3.
         */
        public int getDistanceFromRoot() {
            return 1 + ( ( StructureElement ) getParent() ).getDistanceFromRoot();
        }

        /**
         * Linear scan in child order that returns the first child with an equal name, so a later
         * child with a duplicate name cannot be reached by name. Returns null when nothing
         * matches.
         */
        public StructureElement getNamedChild( String name ) {
            // TODO: profile, improve

            StructureElement found = null;
            for ( int i = 0; found == null && i < getChildCount(); i++ ) {
                StructureElement child = ( StructureElement ) getChildAt( i );
                if ( child.getName().equals( name ) )
                    found = child;
            }
            return found;
        }

        @Override
        public abstract void accept( ServiceFieldStructureVisitor visitor );

        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // Combines the base hash, the owning outer structure and the name, so elements of two
            // different ServiceFieldStructure instances with the same name usually hash
            // differently.
            final int prime = 31;
            int result = super.hashCode();
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ( ( this.myName == null ) ? 0 : this.myName.hashCode() );
            return result;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals( Object obj ) {
            // Equal only when the base equals holds, the runtime classes match, both belong to the
            // same outer structure and the names are equal, with two null names counting as equal.
            if ( this == obj ) {
                return true;
            }
            if ( !super.equals( obj ) ) {
                return false;
            }
            if ( getClass() != obj.getClass() ) {
                return false;
            }
            StructureElement other = ( StructureElement ) obj;
            if ( !getOuterType().equals( other.getOuterType() ) ) {
                return false;
            }
            if ( this.myName == null ) {
                if ( other.myName != null ) {
                    return false;
                }
            }
            else if ( !this.myName.equals( other.myName ) ) {
                return false;
            }
            return true;
        }

        private ServiceFieldStructure getOuterType() {
            return ServiceFieldStructure.this;
        }
    }

    public class RootElement extends StructureElement {

        RootElement( ClassRepository repository ) {
            // The root always carries the fixed name "root"; findElement starts below it, so this
            // name is never part of a lookup path.
            super( "root", repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }

        @Override
        public int getDistanceFromRoot() {
            // Ends the upward recursion of getDistanceFromRoot.
            return 0;
        }
    }

    public class CommonFieldsElement extends StructureElement {

        CommonFieldsElement( ClassRepository repository ) {
            super( COMMON_FIELDS, repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    public class ContextElement extends StructureElement {

        ContextElement( String contextName,
                        ClassRepository repository ) {
            super( contextName, repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    public class ServiceProviderContextElement extends StructureElement {

        ServiceProviderContextElement( String name,
                                       ClassRepository repository ) {
            super( name, repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    public class RatingPlanContextElement extends StructureElement {

        RatingPlanContextElement( String name,
                                  ClassRepository repository ) {
            super( name, repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    /**
     * A leaf for a named field; both insert methods throw, so neither children nor links can be
     * added below it, and subclasses inherit this.
     */
    public class FieldElement extends StructureElement {

        FieldElement( String fieldName, ClassRepository repository ) {
            super( fieldName, repository );
        }

        public FieldDefinition getField() {
            // Resolved by name on every call, so the result follows the repository's current
            // contents rather than a definition captured at construction.
            return this.myRepository.getFieldDefinitionByName( getName() );
        }

        @Override
        public void insertChildAt( int index,
                                   @SuppressWarnings( "rawtypes" ) DAGNode node ) {
            throw new UnsupportedOperationException( "A field cannot have children." );
        }

        @Override
        public void insertLinkAt( int index,
                                  @SuppressWarnings( "rawtypes" ) DAGNode node ) {
            throw new UnsupportedOperationException( "A field cannot have children." );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    public class GroupElement extends StructureElement {

        GroupElement( String groupName, ClassRepository repository ) {
            super( groupName, repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    /**
     * Shared abstract base of the array group, the map group and the complex hierarchical
     * structure; it adds no behaviour of its own.
     */
    public abstract class FieldGroupElement extends StructureElement {

        FieldGroupElement( String groupName, ClassRepository repository ) {
            super( groupName, repository );
        }
    }

    public class ArrayGroupElement extends FieldGroupElement {

        ArrayGroupElement( String groupName, ClassRepository repository ) {
            super( groupName, repository );
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    public class MapGroupElement extends FieldGroupElement {

        private final List<String> myKeyFields;

        MapGroupElement( String groupName, String keyFields, ClassRepository repository ) {
            super( groupName, repository );
            // An empty string means no explicit keys; otherwise the names are split on ';', for
            // example "a;b" gives [a, b].
            this.myKeyFields = "".equals( keyFields ) ? Collections.<String> emptyList()
                                                     : Arrays.asList( keyFields.split( ";" ) );
        }

        /**
         * Sizes the array by the number of key names, then fills it in child order with the
         * children whose names are in that list. Every child is cast to FieldElement, so a map
         * group must hold only field elements. Example: keys [a, b] with children x, a gives [a,
         * null], because no child is named b.
         */
        public FieldElement[] getKeyFieldElements() {
            List<String> keyFields = getKeyFields();
            FieldElement[] list = new FieldElement[ keyFields.size() ];
            int idx = 0;
            for ( int i = 0, cc = this.getChildCount(); i < cc; i++ ) {
                FieldElement child = ( FieldElement ) getChildAt( i );
                if ( keyFields.contains( child.getName() ) )
                    list[ idx++ ] = child;
            }
            return list;
        }

        /**
         * Explicit keys win; otherwise the key fields of the first child's field definition are
         * used; with no children the list is empty.
         */
        private List<String> getKeyFields() {
            List<String> keyFields;
            if ( !this.myKeyFields.isEmpty() ) {
                keyFields = this.myKeyFields;
            }
            else if ( getChildCount() > 0 ) {
                FieldElement child = ( FieldElement ) getChildAt( 0 );
                keyFields = Arrays.asList( child.getField().getKeyFields() );
            }
            else
                keyFields = Collections.emptyList();
            return keyFields;
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }

        /* (non-Javadoc)
         * @see com.ericsson.ere.defs.ServiceFieldStructure.StructureElement#hashCode()
         */
        @Override
        public int hashCode() {
            // Adds the explicit key list to the base hash, so two map groups with the same name
            // but different declared keys are told apart.
            final int prime = 31;
            int result = super.hashCode();
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ( ( this.myKeyFields == null ) ? 0 : this.myKeyFields.hashCode() );
            return result;
        }

        /* (non-Javadoc)
         * @see com.ericsson.ere.defs.ServiceFieldStructure.StructureElement#equals(java.lang.Object)
         */
        @Override
        public boolean equals( Object obj ) {
            if ( this == obj ) {
                return true;
            }
            if ( !super.equals( obj ) ) {
                return false;
            }
            if ( getClass() != obj.getClass() ) {
                return false;
            }
            // Beyond the base comparison, the explicit key lists must match element by element, so
            // "a;b" and "b;a" are not equal.
            MapGroupElement other = ( MapGroupElement ) obj;
            if ( !getOuterType().equals( other.getOuterType() ) ) {
                return false;
            }
            if ( this.myKeyFields == null ) {
                if ( other.myKeyFields != null ) {
                    return false;
                }
            }
            else if ( !this.myKeyFields.equals( other.myKeyFields ) ) {
                return false;
            }
            return true;
        }

        private ServiceFieldStructure getOuterType() {
            return ServiceFieldStructure.this;
        }
    }

    /**
     * Keeps the FieldDefinition it was built from, so getField returns that object directly
     * instead of looking it up by name in the repository.
     */
    public class HierarchicalFieldElement extends FieldElement {

        private FieldDefinition myField;

        public HierarchicalFieldElement( FieldDefinition field, ClassRepository repository ) {
            super( field.getFieldName(), repository );
            this.myField = field;
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }

        @Override
        public FieldDefinition getField() {
            return this.myField;
        }

        /**
         * Uses the definition's canonical name, which, unlike getName, can tell apart fields that
         * share a simple name at different levels.
         */
        public String getFieldPath() {
            return myField.getCanonicalName();
        }
    }

    public class HierarchicalStructureElement extends StructureElement {

        // TODO: HierarchicalStructureElement and HierarchicalComplexStructureElement result in the same object - HierarchicalGroupElement?
        private FieldHierarchyNode myFieldStructure;

        /**
         * Builds the entire subtree at construction, independent of the builder's stack. Leaf
         * children are cast to FieldDefinition and wrapped as HierarchicalFieldElement, and other
         * children become nested HierarchicalStructureElements, repeating down to every leaf.
         */
        HierarchicalStructureElement( FieldHierarchyNode fieldHierarchyNode, ClassRepository repository ) {
            super( fieldHierarchyNode.getFieldName(), repository );
            this.myFieldStructure = fieldHierarchyNode;

            for ( FieldHierarchyNode child : fieldHierarchyNode.getChildren() ) {
                if ( child.isLeaf() ) {
                    HierarchicalFieldElement node = new HierarchicalFieldElement( ( FieldDefinition ) child, repository );
                    addChild( node );
                }
                else {
                    addChild( new HierarchicalStructureElement( child, repository ) );
                }
            }
        }

        public FieldHierarchyNode getFieldHierarcyNode() {
            return this.myFieldStructure;
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }
    }

    public class HierarchicalComplexStructureElement extends FieldGroupElement {

        private FieldHierarchyNode myField;

        /**
         * Only direct leaf children are added; non-leaf children are skipped, so levels below the
         * first do not appear under this element.
         */
        HierarchicalComplexStructureElement( FieldHierarchyNode fieldHierarchyNode, ClassRepository repository ) {
            super( fieldHierarchyNode.getFieldName(), repository );
            this.myField = fieldHierarchyNode;
            for ( FieldHierarchyNode child : fieldHierarchyNode.getChildren() ) {
                if ( child.isLeaf() ) {
                    addChild( new HierarchicalFieldElement( ( FieldDefinition ) child, repository ) );
                }
            }
        }

        @Override
        public void accept( ServiceFieldStructureVisitor visitor ) {
            visitor.visit( this );
        }

        public FieldHierarchyNode getFieldHierarcyNode() {
            return this.myField;
        }

        /**
         * Collects, in child order, the HierarchicalFieldElement children whose definition reports
         * isKey; the list is empty when no child is a key, and other child types are ignored.
         */
        public List<FieldElement> getKeyFieldElements() {
            List<FieldElement> list = new ArrayList<FieldElement>();
            for ( int i = 0; i < getChildCount(); i++ ) {
                DAGNode child = getChildAt( i );
                if ( child instanceof HierarchicalFieldElement ) {
                    HierarchicalFieldElement hf = ( HierarchicalFieldElement ) child;
                    if ( hf.getField().isKey() )
                        list.add( hf );
                }
            }
            return list;
        }
    }
}
