/*
 * A ProgressIndicator that shows nothing and never reports cancellation. It only remembers a goal,
 * taken from progressStart(int) or from a weight in splitProgress(int[]), so that getProgressGoal
 * can return it. Splitting yields fresh indicators of the same kind.
 */
package ericsson.ere.progress;

public class NullProgressIndicator implements ProgressIndicator {

  /**
   * Stays 0 until progressStart(int) sets it; progressStart() leaves it unchanged.
   */
  private int myGoal;

  public NullProgressIndicator() {
  }            

  private NullProgressIndicator(int goal) {
    myGoal = goal;
  } 
    
  public int getProgressGoal() {
    return myGoal;
  }

  public boolean isCanceled() {
    return false;
  }

  public void progressFinished() {
  }
    
  public void progressIncrement() {
  }
    
  public void progressIncrement(int step) {
  }
    
  public void progressStart(int goal) {
    myGoal = goal;
  }
    
  public void progressStart() {
  }
        
  public void setConfirmBeforeExit() {
  }
               
  public void setInfo(String text) {
  }

  public void showAdditionalInfo(String text) {
  }
    
  public ProgressIndicator[] splitProgress(int slices) {
    // Zero slices gives an empty array; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    if (slices == 0) return new NullProgressIndicator[0];
    
    ProgressIndicator[] indicators = new ProgressIndicator[slices];
    
    for (int i = 0; i<indicators.length; i++) {
      indicators[i] = new NullProgressIndicator();
    }
    
    return indicators;
  }
    
  public ProgressIndicator[] splitProgress(int[] slices) {
    if ((slices == null) || (slices.length == 0)) return new NullProgressIndicator[0];
    
    ProgressIndicator[] indicators = new ProgressIndicator[slices.length];
    
    for (int i = 0; i<indicators.length; i++) {
      // Each child's goal is its raw weight, so {2,3} gives goals 2 and 3, with no scaling to a
      // total.
      indicators[i] = new NullProgressIndicator(slices[i]);
    }
    
    return indicators;
  }

}
