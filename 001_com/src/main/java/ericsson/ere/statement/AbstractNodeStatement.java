/*
 * Statement node in a rating DAG whose children are ordered conditions followed by entries that
 * are either sub-statements or LeafStatement wrappers around a modifier. Child indexes are shared:
 * positions below the condition count address conditions, and the rest address myChildren, with
 * getChildAt unwrapping a leaf to return its modifier. Every insertion goes through doInsert,
 * which rejects cycles and routes the node by type. insertChildAt then sets the parent, while
 * insertLinkAt records a referer. The add methods append at the end and keep a node to either one
 * modifier or sub-statements. Removal always throws, and subclasses supply rate.
 */
package ericsson.ere.statement;

import ericsson.ere.RatingData;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.Modifier;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base class for statements that hold conditions followed by either child
 * statements or a single modifier (wrapped in a {@link LeafStatement}).
 */
public abstract class AbstractNodeStatement extends Statement {

   /**
    * Null until init finds a Condition element or a condition is added. These always occupy the
    * lowest child indexes.
    */
   protected List<DAGNode> myConditions = null;

   /**
    * Holds sub-statements and LeafStatement wrappers. Null until init finds a Node element or a
    * child is added.
    */
   protected List<DAGNode> myChildren = null;

   public AbstractNodeStatement(String name) {
      super(name);
   }

   public AbstractNodeStatement() {
   }

   @Override
   public XMLInitializable init(Node iterator) throws Exception {
      super.init(iterator);

      // Element names are matched case-insensitively; text and comment nodes are ignored.
      int nCond = 0;
      int nNode = 0;

      NodeList children = iterator.getChildNodes();
      int len = children.getLength();
      for (int i = 0; i < len; i++) {
         Node node = children.item(i);
         if (node.getNodeType() == Node.ELEMENT_NODE) {
            if ("Node".equalsIgnoreCase(node.getNodeName())) {
               nNode++;
            }
            if ("Condition".equalsIgnoreCase(node.getNodeName())) {
               nCond++;
            }
         }
      }

      // The counts only presize the lists; the elements themselves are
      // added later when conditions and child nodes are inserted.
      if (nCond > 0) {
         // Both lists are replaced on every init call, so anything added before init is dropped.
         myConditions = new ArrayList<DAGNode>(nCond);
      } else {
         myConditions = null;
      }

      if (nNode > 0) {
         myChildren = new ArrayList<DAGNode>(nNode);
      } else {
         myChildren = null;
      }

      return this;
   }

   @Override
   protected int hashCodeImpl() {
      final int prime = 31;
      int result = super.hashCodeImpl();
      // A null list hashes as 0 while an empty ArrayList hashes as 1, so null and empty lists give
      // different hashes, matching equalsImpl.
      result = prime * result + ((myChildren == null) ? 0 : myChildren.hashCode());
      result = prime * result + ((myConditions == null) ? 0 : myConditions.hashCode());
      return result;
   }

   @Override
   protected boolean equalsImpl(Object obj) {
      if (this == obj) return true;
      if (!super.equalsImpl(obj)) return false;
      if (getClass() != obj.getClass()) return false;
      AbstractNodeStatement other = (AbstractNodeStatement) obj;
      // A null list and an empty list count as unequal, so a statement whose lists were created
      // empty differs from one whose lists were never created.
      if (myChildren == null) {
         if (other.myChildren != null) return false;
      } else if (!myChildren.equals(other.myChildren)) return false;
      if (myConditions == null) {
         if (other.myConditions != null) return false;
      } else if (!myConditions.equals(other.myConditions)) return false;
      return true;
   }

   /**
    * Example with 2 conditions and 3 children: index 1 returns condition 1, and index 3 reads
    * myChildren.get(1). If that entry is a LeafStatement, its modifier is returned instead of the
    * wrapper.
    */
   public DAGNode getChildAt(int index) throws IndexOutOfBoundsException {
      int nCond = 0;

      if (myConditions != null) {
         nCond = myConditions.size();

         if (index < nCond) {
            return myConditions.get(index);
         }
      }

      DAGNode node = myChildren.get(index - nCond);
      if (node instanceof LeafStatement) {
         node = node.getChildAt(0);
      }
      return node;
   }

   public int getChildCount() {
      // A leaf counts as one child, matching how getChildAt unwraps it.
      int nCond = (myConditions == null ? 0 : myConditions.size());
      int nChild = (myChildren == null ? 0 : myChildren.size());
      return nCond + nChild;
   }

   /**
    * @throws IllegalArgumentException if the child cannot be added because of
    *            <ul>
    *            <li>The child type is unknown</li>
    *            <li>A path from the child to this node already exists (cycle detected).</li>
    *            </ul>
    * @throws IndexOutOfBoundsException If <tt>index</tt> is greater than the
    *            number of children.
    */
   private void doInsert(int index, DAGNode node) throws IllegalArgumentException,
         IndexOutOfBoundsException {
      // The cycle check runs before any list is touched, so a rejected node leaves this statement
      // unchanged.
      if (DAGUtil.pathExists(node, this)) {
         throw new IllegalArgumentException(
               "Cycle detected when trying to add node: " + node + " to " + this);
      }

      // index may equal the child count, which means append.
      if (index <= getChildCount()) {
         // The condition count is taken before inserting, so child positions are computed relative
         // to the conditions already present.
         int ncond = (myConditions == null ? 0 : myConditions.size());
         if (node instanceof Condition) {
            if (myConditions == null) {
               myConditions = new ArrayList<DAGNode>();
            }

            // A condition given an index in the child range is appended after the last condition.
            // Example: with 2 conditions and 3 children, index 4 becomes condition slot 2, keeping
            // conditions ahead of children.
            if (index > myConditions.size()) {
               myConditions.add(node);
            } else {
               myConditions.add(index, node);
            }
         } else if (node instanceof Modifier) {
            if (myChildren == null) {
               myChildren = new ArrayList<DAGNode>();
            }
            // Example: with 2 conditions, index 3 maps to child slot 1. An index below the
            // condition count gives a negative slot, which ArrayList rejects with
            // IndexOutOfBoundsException.
            int i = index - ncond;

            // The modifier is wrapped in a new leaf named after this statement, so the leaf, not
            // the modifier, is stored in myChildren.
            LeafStatement leaf = new LeafStatement(this.getName());
            leaf.setModifier((Modifier) node);

            if (i > myChildren.size()) {
               myChildren.add(leaf);
            } else {
               myChildren.add(i, leaf);
            }
         } else if (node instanceof Statement) {
            if (myChildren == null) {
               myChildren = new ArrayList<DAGNode>();
            }
            int i = index - ncond;

            if (i > myChildren.size()) {
               myChildren.add(node);
            } else {
               myChildren.add(i, node);
            }
         } else {
            throw new IllegalArgumentException("Unrecognized node class: "
                  + node.getClass());
         }
      } else {
         throw new IndexOutOfBoundsException(
               "Index out of bounds: " + index + " Number of children: " + getChildCount());
      }
   }

   public void insertChildAt(int index, DAGNode node) throws IllegalArgumentException,
         IndexOutOfBoundsException {
      doInsert(index, node);
      // The parent is set only after doInsert succeeds.
      node.setParent(this);
   }

   public void insertLinkAt(int index, DAGNode node) throws IllegalArgumentException,
         IndexOutOfBoundsException {
      doInsert(index, node);
      // A link records this statement as a referer rather than as the parent, so a node can be
      // shared by several statements.
      node.addReferer(this);
   }

   public void replace(DAGNode child, DAGNode replacement) {
      int i = -1;

      if (myConditions != null) {
         // Lookup order is conditions, then direct children, then modifiers inside leaf wrappers.
         i = DAGUtil.indexOf(child, myConditions);
      }
      if (i >= 0) {
         // The replacement bypasses doInsert, so it gets no cycle check, no type routing and no
         // parent or referer update.
         myConditions.set(i, replacement);
      } else {
         if (myChildren != null) {
            i = DAGUtil.indexOf(child, myChildren);
         }
         if (i >= 0) {
            myChildren.set(i, replacement);
         } else {
            for (DAGNode n : myChildren) {
               if (n instanceof LeafStatement) {
                  LeafStatement stmt = (LeafStatement) n;
                  // Modifiers are matched by identity; the leaf performs the swap itself.
                  if (stmt.getModifier() == child) {
                     stmt.replace(child, replacement);
                  }
               }
            }
         }
      }
   }

   protected void removeChild(@SuppressWarnings("unused") DAGNode node) throws IllegalArgumentException {
      // Removals always throw because the structure is read-only.
      throw new IllegalArgumentException("Node not removed, structure is read-only");
   }

   protected void removeLink(@SuppressWarnings("unused") DAGNode node) throws IllegalArgumentException {
      throw new IllegalArgumentException("Node not removed, structure is read-only");
   }

   public void add(XMLInitializable node) throws IllegalArgumentException {
      // Condition is tested first, so an object that is both a Condition and a Modifier is added
      // as a condition.
      if (node instanceof Condition) {
         addCondition((Condition) node);
      } else if (node instanceof Modifier) {
         addModifier((Modifier) node);
      } else if (node instanceof Statement) {
         addChildStatement((Statement) node);
      } else {
         throw new IllegalArgumentException("Unrecognized node class: " + node.getClass());
      }
   }

   /**
    * Adds a condition to this statement.
    */
   public void addCondition(Condition aCondition) {
      if (myConditions == null) {
         myConditions = new ArrayList<DAGNode>();
      }
      // Inserting at the condition count appends after the last condition, ahead of all children.
      insertChildAt(myConditions.size(), (DAGNode) aCondition);
   }

   /**
    * Adds the modifier; only allowed while this node has no subnodes.
    */
   public void addModifier(Modifier aModifier) throws IllegalArgumentException {
      if (myChildren == null) {
         myChildren = new ArrayList<DAGNode>(1);
      }
      
      // This check also rejects a second modifier, because the first one's leaf already makes the
      // list non-empty.
      if(!myChildren.isEmpty()) {
         throw new IllegalArgumentException("Modifier not allowed for node: " + getName()
               + ", no of subnodes: "+myChildren.size());
      }
      
      // Appending at the full child count places the leaf at child slot 0.
      insertChildAt(getChildCount(), (DAGNode) aModifier);
   }

   /**
    * Add conditions to this statement. Fails if the array is empty;
    * null elements are skipped.
    */
   public void addCondition(Condition[] conditions) throws Exception {
      if (conditions.length == 0) {
         throw new Exception(
               "TariffAbstractNodeStatement.addCondition(). Array contains no elements");
      }

      if (myConditions == null) {
         myConditions = new ArrayList<DAGNode>(conditions.length);
      }

      for (int ii = 0; ii < conditions.length; ii++) {
         if (conditions[ii] != null) {
            // Each element goes in at the current end, keeping the array's order among the
            // conditions.
            insertChildAt(myConditions.size(), (DAGNode) conditions[ii]);
         }
      }
   }

   public void addChildStatement(Statement aChildStatement) throws IllegalArgumentException {
      if (myChildren == null) {
         myChildren = new ArrayList<DAGNode>();
      }

      // A node that already holds a modifier may not get subnodes
      if (!myChildren.isEmpty()) {
         // Only the first entry is checked. addModifier requires an empty list, so a leaf added
         // through it is always first.
         Object firstChild = myChildren.get(0);
         if (firstChild instanceof LeafStatement) {
            Modifier m = ((LeafStatement) firstChild).getModifier();
            throw new IllegalArgumentException("SubNodes not allowed for node: " + getName()
                  + ", has modifier: " + m.getClass());
         }
      } 
      insertChildAt(getChildCount(), aChildStatement);
   }
   
   public abstract void rate(RatingData requestAttributes, DoubleValue rating,
         LongValue duration) throws Exception;
}
