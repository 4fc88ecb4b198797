package ericsson.ere.gui.ratingrules.nodes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The <code>Finder</code> class is a set of utility methods used for finding
 * or listing nodes with a certain information or predicate in a DAG.
 *
 */

public final class Finder {

  private Finder() {
    // not for instantiation
  }

  /**
   * Finds matching nodes in the given DAG, starting from the given root. Nodes
   * that match the given predicate are added with their paths to the result
   * list.
   *
   * @param root
   *          the root of the subtree to search.
   * @param p
   *          The predicate to test elements by.
   * @param followLinks
   *          determines if the search should be performed on link targets or
   *          not
   * @param path
   *          the path of the root
   * @param res
   *          the return paramter object
   * @return the list of FinderResults
   */
  public static List<FinderResult> findMatchingNodes(final TariffDAGNode root, final NodePredicate p, final boolean followLinks,
      final String path, final List<FinderResult> res) {
    // The list is changed in place during the recursion: ids are pushed and popped, so it always
    // holds the ancestors of the node being visited.
    List<String> pathList = new LinkedList<String>();
    pathList.add(path);
    return findInternal(root, p, followLinks, pathList, res);
  }

  private static List<FinderResult> findInternal(final TariffDAGNode node, final NodePredicate p,
      final boolean followLinks, final List<String> pathList, final List<FinderResult> res) {
    String id = node.getNodeId();

    if (p.test(node)) {
      res.add(resultFromPathAndNode(pathList, node));
    }

    int len = node.getChildCount();

    // Only nodes with children push their id, because a leaf adds no path segment for any
    // descendant.
    if (len > 0) {
      pathList.add(id);

      // Without followLinks a link is still tested itself, but its subtree is not searched.
      if (!node.isLink() || followLinks) {
        for (int i = 0; i < len; ++i) {
          TariffDAGNode child = (TariffDAGNode) node.getChildAt(i);
          findInternal(child, p, followLinks, pathList, res);
        }
      }
      pathList.remove(pathList.size() - 1);
    }

    return res;
  }

  private static FinderResult resultFromPathAndNode(final List<String> pathList, final TariffDAGNode node) {
    StringBuffer buf = new StringBuffer(200);
    // For example, a path list of "root" and "a" with node id "b" gives "root/a/b".
    for (String path : pathList) {
      buf.append(path).append('/');
    }
    buf.append(node.getNodeId());
    return new FinderResult(buf.toString(), node);
  }

  /**
   * Searches for matches based on id and name.
   *
   * @deprecated
   * @param searchString
   *          the search string
   * @return the NodePredicate
   */
  @Deprecated
  public static NodePredicate createSearchStringPredicate(final String searchString) {
    return new NameIDMatchPredicateCreator().createPredicate(searchString);
  }

  /**
   * Searches for matches based on parameter.
   * <p>
   *
   * @param searchString
   *          the search string
   * @return the NodePredicate
   */
  public static NodePredicate createQuickSearchStringPredicate(final String searchString) {
    return new ParameterPredicateCreator().createPredicate(searchString);
  }

  /**
   * Create a complex predicate that will match elements against all or any of
   * the predicates in the list.
   *
   * @param predicates
   *          list of predicates to be tested
   * @param matchAll
   *          if true, all predicates must be matched. If false, it is enough to
   *          match any one predicate.
   * @return the complex predicate
   */
  public static NodePredicate createComplexPredicate(final List<NodePredicate> predicates, final boolean matchAll) {
    String op = matchAll ? BooleanTest.AND : BooleanTest.OR;
    return new BooleanTest(op, predicates);
  }

  private abstract static class PredicateCreator {

    /**
     * Create a predicate from some string contents set in an input field.
     *
     * @param searchString
     *          expression to be tested, with keywords and/or-operators
     * @return an AND or OR predicate combining the predicates created for the
     *         keywords.
     */
    NodePredicate createPredicate(final String searchString) {
      List<NodePredicate> predicates = new ArrayList<NodePredicate>();
      boolean matchAll = true;

      // Tokens are split on whitespace. An "OR" token anywhere turns the whole expression into OR;
      // AND is the default. The word "AND" is treated as a search term.
      StringTokenizer tokens = new StringTokenizer(searchString);
      while (tokens.hasMoreTokens()) {
        String token = tokens.nextToken();
        if (BooleanTest.OR.equals(token)) {
          matchAll = false;
        } else {
          NodePredicate p = createSpecificPredicate(token);
          predicates.add(p);
        }
      }
      if (predicates.isEmpty()) {
        // Unusual case 1: Empty search string. To keep things running
        // smoothly, we add a dummy predicate which matches nothing.
        predicates.add(new NodePredicate() {
          @Override
          public boolean test(final TariffDAGNode node) {
            return false;
          }
        });
      }
      return createComplexPredicate(predicates, matchAll);
    }

    /**
     * Abstract method to be overriden in subclasses
     *
     * @param searchString
     *          the sub-string of a quick search expression
     * @return the NodePredicate
     */
    abstract NodePredicate createSpecificPredicate(final String searchString);
  }

  private static class NameIDMatchPredicateCreator extends PredicateCreator {
    private NameIDMatchPredicateCreator() {
    }

    /**
     * @param searchString
     *          the sub-string of a quick search expression
     * @return the NodePredicate
     */
    @Override
    protected NodePredicate createSpecificPredicate(final String searchString) {
      return new NodeIdMatch(searchString, 1, false);
    }
  }

  private static class ParameterPredicateCreator extends PredicateCreator {
    private ParameterPredicateCreator() {
    }

    /**
     * @param searchString
     *          the sub-string of a quick search expression
     * @return the NodePredicate
     */
    @Override
    protected NodePredicate createSpecificPredicate(final String searchString) {
      return new ParameterPredicate("", 4, searchString);
    }
  }

}
