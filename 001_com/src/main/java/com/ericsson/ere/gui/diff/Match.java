package com.ericsson.ere.gui.diff;

import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import org.w3c.dom.Node;

/**
 * A class for associating two TariffDAGNodes, probably from two different
 * trees, with a possibility to enquiry about how well the matching is going.
 * 
 */
public class Match implements Comparable<Match> {
  // Constants that are used to signal the result of the compareTo -functions in
  // comparable instances
  /**
   * Constant representing a 'worse than' comparison in any comparable
   * instances. Using this constant in a respective compareTo function will
   * result in that the instance on which compareTo is called is placed after
   * the instance that is passed as the argument (i.e being compared against).
   */
  public static final int WORSE_MATCH = -1;

  /**
   * Constant representing an 'as good as' comparison in any comparable
   * instances. Should be used to signal that no comparison can be done between
   * two instances, hence the instance on which compareTo was called is placed
   * in exactly the same place as the instance against which it was compared.
   * <p>
   * The correct action os NOT to modify said positions and leave things as
   * already are, which means that this constant should most likely be used to
   * signal a comparison that shouldn't take into account at all.
   */
  public static final int AS_GOOD_A_MATCH = 0;

  /**
   * Constant representing a 'better' comparison in any comparable instances.
   * Using this constant in a respective compareTo function will result in that
   * the instance on which compareTo is called is before the instance that is
   * passed as the argument (i.e being compared against).
   */
  public static final int BETTER_MATCH = 1;

  /**
   * Sentinel meaning the priority is not yet computed; getMatchPriority replaces it on first call
   * and caches it.
   */
  private static final int PRIO_NOT_SET = -1;

  /**
   * Constant representing no match whatsoever between two nodes.
   */
  public static final int PRIO_NO_MATCH = 0;

  /**
   * Constant representing the fact that the type of the two nodes is the same,
   * however nothing else matches.
   */
  public static final int PRIO_TYPE_MATCHES = 1;

  /**
   * Constant representing that both the type and the index in the containing
   * parent node matches.
   */
  public static final int PRIO_INDEX_MATCHES = 2;

  /**
   * Constant representing that both the type and the name of the two nodes
   * matches.
   */
  public static final int PRIO_NAME_MATCHES = 3;

  /**
   * Constant representing that both the type, the index and the name of the two
   * nodes matches.
   */
  public static final int PRIO_NAME_AND_INDEX_MATCH = 4;

  /**
   * Constant representing that the XML configurations of two nodes matches, but
   * the indices are different.
   */
  public static final int PRIO_XML_MATCH = 5;

  /**
   * Constant representing that both the type and the index of the two nodes
   * matches, as well as the XML configuration.
   */
  public static final int PRIO_EXACT_MATCH = 6;

  private TariffDAGNode myLocalNode;
  private TariffDAGNode myRemoteNode;

  private int myPriority = PRIO_NOT_SET;

  private final boolean myIndexMatch;
  private final boolean myTypeMatch;

  /**
   * Constructs a new Match betweeen the two given nodes. The node from the
   * local hierarchy should be placed first, the node from the remote hierarchy
   * second.
   * 
   * @param aLocalNode
   *          the node from the local hierarchy
   * @param aRemoteNode
   *          the node from the remote hierarchy
   */
  public Match(TariffDAGNode aLocalNode, TariffDAGNode aRemoteNode) {
    myLocalNode = aLocalNode;
    myRemoteNode = aRemoteNode;

    // Index and type equality are fixed at construction; later changes to the nodes do not update
    // them.
    myIndexMatch = DiffTree.getIndex(myLocalNode) == DiffTree.getIndex(myRemoteNode);
    myTypeMatch = DiffTree.getNodeType(myLocalNode) == DiffTree.getNodeType(myRemoteNode);
  }

  /**
   * Constructs a new Match betweeen the two given nodes. The node from the
   * local hierarchy should be placed first, the node from the remote hierarchy
   * second.
   * 
   * @param aLocalNode
   *          the node from the local hierarchy
   * @param aRemoteNode
   *          the node from the remote hierarchy
   */
  public Match(TariffDAGNode aLocalNode, TariffDAGNode aRemoteNode, int aLocalNodeIndex, int aRemoteNodeIndex) {
    myLocalNode = aLocalNode;
    myRemoteNode = aRemoteNode;

    // Takes explicit indices, so callers can compare positions other than those DiffTree.getIndex
    // reports.
    myIndexMatch = aLocalNodeIndex == aRemoteNodeIndex;
    myTypeMatch = DiffTree.getNodeType(myLocalNode) == DiffTree.getNodeType(myRemoteNode);
  }

  /**
   * A comparison function for the purpose of implementing natural ordering of
   * instances of this class.
   * <p>
   * {@inheritDoc}
   */
  @Override
  public int compareTo(Match otherMatch) {
    // A null argument ranks below any match, so a real match always sorts ahead of null.
    if (otherMatch == null) {
      return BETTER_MATCH;
    }

    // Ordering follows priority only; two matches of equal priority compare as 0 even with
    // different nodes.
    if (otherMatch.getMatchPriority() < getMatchPriority()) {
      return BETTER_MATCH;
    }

    if (otherMatch.getMatchPriority() > getMatchPriority()) {
      return WORSE_MATCH;
    }

    return AS_GOOD_A_MATCH;
  }

  /**
   * Answers whether or not the matching pair is good enough to initiate an auto
   * merge.
   * 
   * @return <code>true</code> if the matching pair is good enough for auto
   *         merging.
   */
  public boolean isSufficient() {
    // Type must match, plus either index or name; an XML match alone at a different index with a
    // different name is not sufficient.
    return myTypeMatch && (myIndexMatch || doesNameMatch());
  }

  /**
   * Returns an integer of the match of the two nodes. Meant to be used to
   * monitor how well two TariffDAGNodes match.
   * 
   * @return an int between (including) PRIO_NO_MATCH and PRIO_EXACT_MATCH.
   */
  public int getMatchPriority() {
    // Computed lazily once. The order matters: XML equality outranks name and index, so a moved
    // but identical node scores 5 over a same-name, same-index node at 4.
    if (myPriority == PRIO_NOT_SET) {
      myPriority = PRIO_NO_MATCH;

      // Nodes of different type always score PRIO_NO_MATCH, whatever their names or XML.
      if (myTypeMatch) {
        if (doesXmlMatch()) {
          if (myIndexMatch) {
            myPriority = PRIO_EXACT_MATCH;
          } else {
            myPriority = PRIO_XML_MATCH;
          }
        } else {
          boolean nameMatches = doesNameMatch();

          if (nameMatches && myIndexMatch) {
            myPriority = PRIO_NAME_AND_INDEX_MATCH;
          } else if (nameMatches) {
            myPriority = PRIO_NAME_MATCHES;
          } else if (myIndexMatch) {
            myPriority = PRIO_INDEX_MATCHES;
          } else {
            myPriority = PRIO_TYPE_MATCHES;
          }
        }
      }
    }

    return myPriority;
  }

  private boolean doesXmlMatch() {
    boolean retVal = false;

    // Only TSElement nodes carry XML; any other pair never counts as an XML match.
    if (myLocalNode instanceof TSElement && myRemoteNode instanceof TSElement) {
      Node localXmlConfig = ((TSElement) myLocalNode).state().getXMLConfig();
      Node remoteXmlConfig = ((TSElement) myRemoteNode).state().getXMLConfig();

      // Uses DOM isEqualNode, a structural comparison, not identity.
      retVal = localXmlConfig.isEqualNode(remoteXmlConfig);
    }

    return retVal;
  }

  /**
   * Answers whether or not the type of the matching pair matches.
   * 
   * @return true if and only if the nodens are of the same type.
   */
  public boolean doesTypeMatch() {
    return myTypeMatch;
  }

  /**
   * Answers whether or not the name of the matching pair matches.
   * 
   * @return <code>true</code> if and only if the names of the two matching
   *         nodes are equal.
   */
  public boolean doesNameMatch() {
    // Evaluated on every call rather than cached; a null local name throws.
    return myLocalNode.getNodeName().equals(myRemoteNode.getNodeName());
  }

  /**
   * Answers whether or not the index of the matching pair matches.
   * 
   * @return true if and only if the indices of the two nodes are the same.
   */
  public boolean doesIndexMatch() {
    return myIndexMatch;
  }

  /**
   * Getter method for the local node of this Match.
   * 
   * @return the TariffDAGNode in this Match that represents the local node
   */
  public TariffDAGNode getLocalNode() {
    return myLocalNode;
  }

  /**
   * Getter method for the remote node of this Match.
   * 
   * @return the TariffDAGNode in this Match that represents the remote node
   */
  public TariffDAGNode getRemoteNode() {
    return myRemoteNode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Unknown priorities fall through to default and leave only the node names.
    String s = "Matching '" + myLocalNode.getNodeName() + "' and '" + myRemoteNode.getNodeName() + "' : ";

    switch (getMatchPriority()) {
    case PRIO_NO_MATCH:
      s += "No match";
      break;
    case PRIO_TYPE_MATCHES:
      s += "Type matches";
      break;
    case PRIO_INDEX_MATCHES:
      s += "Index matches";
      break;
    case PRIO_NAME_MATCHES:
      s += "Name matches";
      break;
    case PRIO_NAME_AND_INDEX_MATCH:
      s += "Name and index matches";
      break;
    case PRIO_XML_MATCH:
      s += "Xml matches";
      break;
    case PRIO_EXACT_MATCH:
      s += "Exact match";
      break;
    default:
      break;
    }

    return s;
  }
}
