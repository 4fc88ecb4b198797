/*
 * Pairs a matched node with the slash-joined path of ids leading to it, as Finder builds it.
 */
package ericsson.ere.gui.ratingrules.nodes;

public class FinderResult {
  private String myPath;
  private TariffDAGNode myNode;

  public FinderResult(final String path, final TariffDAGNode node) {
    this.myPath = path;
    this.myNode = node;
  }

  public String getPath() {
    return myPath;
  }

  public TariffDAGNode getNode() {
    return myNode;
  }
}
