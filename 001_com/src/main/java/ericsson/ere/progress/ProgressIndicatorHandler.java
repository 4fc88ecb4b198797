/*
 * Root of a tree of progress slices. Each ProgressSliceHandler owns a share of the total goal, and
 * slices may split again. A value reported by a slice climbs to the root, picking up each level's
 * base offset on the way, and the root prints a percentage or forwards the value to a
 * ProgressVisualizer. Slices are meant to be used in id order: starting or incrementing slice n
 * marks every earlier slice complete by adding its goal to the base. Without an external
 * visualizer, the handler acts as its own visualizer and prints to standard output.
 */
package ericsson.ere.progress;

public class ProgressIndicatorHandler implements ProgressVisualizer,ProgressSlice {
  /**
   * Absolute scale that all slice goals are shares of.
   */
  int myTotalGoal;
  ProgressVisualizer myVisualizer = null;
  ProgressSliceHandler[] mySlices = null;
  /**
   * -1 until any slice starts; afterwards the id of the first slice not yet folded into
   * myBaseValue.
   */
  int myCurrentSliceId = -1;
  /**
   * Sum of the goals of slices already completed; added to every value a slice reports.
   */
  int myBaseValue = 0;
    
  public ProgressIndicatorHandler() {
    myTotalGoal = 100;
    // Self as visualizer means console output; setProgressGoal then does nothing, because it only
    // forwards to a separate visualizer.
    myVisualizer = this;
    setProgressGoal(myTotalGoal);
  }
    
  public ProgressIndicatorHandler(int goal) {
    myTotalGoal = goal;
    myVisualizer = this;
    setProgressGoal(myTotalGoal);
  }
    
  public ProgressIndicatorHandler(ProgressVisualizer visual) {
    myTotalGoal = 100;
    myVisualizer = visual;
    setProgressGoal(myTotalGoal);
  }
    
  public ProgressIndicatorHandler(int goal,ProgressVisualizer visual) {
    myTotalGoal = goal;
    myVisualizer = visual;
    setProgressGoal(myTotalGoal);
  }
    
  public String toString() {
    return "Total: "+myTotalGoal+", Base: "+myBaseValue+", CurrentId: "+myCurrentSliceId;
  }
    
  public ProgressIndicator getProgressIndicator() {
    // Replaces any earlier slices with one slice covering the whole goal.
    mySlices = new ProgressSliceHandler[1];
    mySlices[0] = new ProgressSliceHandler(this,myTotalGoal,0);
    return mySlices[0];
  }
    
  public ProgressIndicator[] splitProgress(int slices) {
    if (slices == 0) return new ProgressSliceHandler[0];
    
    // The remainder is handed out one unit at a time to the first slices: a total of 100 over 3
    // slices gives goals 34, 33, 33.
    int sliceGoal = myTotalGoal/slices;
    int remainingGoal = myTotalGoal%slices;
    mySlices = new ProgressSliceHandler[slices];

    for (int i=0;i<slices;i++) {
      int goal = sliceGoal;
            
      if (remainingGoal > 0) { 
        goal++;
        remainingGoal--;
      }
            
      mySlices[i] = new ProgressSliceHandler(this,goal,i);
    }    

    return mySlices;
  }
    
  public ProgressIndicator[] splitProgress(int[] slices) {
    if ((slices == null) || (slices.length == 0)) return new ProgressSliceHandler[0];
    
    int totalSlice = 0;
    
    for (int i=0;i<slices.length;i++) {
      totalSlice += slices[i];
    }
    
    if (totalSlice == 0) return new ProgressSliceHandler[0];
    
    // Worked case: total 100 with weights {1,2,3} gives totalSlice 6, sliceGoal 16 and remainder
    // 4. The goals come out as 16+1=17, 32+1=33 and 48+2=50, which sum to 100. The goals always
    // sum to myTotalGoal, because the last slice absorbs the leftover, which is negative if
    // rounding handed out too much.
    int sliceGoal = myTotalGoal/totalSlice;
    int remainingGoal = myTotalGoal%totalSlice;
    int orgRemainingGoal = remainingGoal;
    
    mySlices = new ProgressSliceHandler[slices.length];

    for (int i=0;i<slices.length;i++) {
      int goal = sliceGoal*slices[i];
            
      // Spread the division remainder proportionally; the last slice takes what is left
      if (remainingGoal > 0) {
        int part = (int)Math.round(((double)slices[i]/(double)totalSlice)*orgRemainingGoal);
                
        goal += part;
        remainingGoal -= part;
      }

      if (i == (slices.length - 1)) {
        goal += remainingGoal;
      }
            
      mySlices[i] = new ProgressSliceHandler(this,goal,i);
    }    

    return mySlices;
  }
    

  public void setValue(int value) {
    if (myVisualizer != null) {
      if (myVisualizer == this) {
        // The incoming value is relative to the current base; the percentage is truncated, so a
        // base of 34 plus 10 on a goal of 100 prints 44%.
        value = myBaseValue + value;
        int v = (int)(((double)value/(double)myTotalGoal) * 100.0);
        System.out.println("Current progress: "+v+"%");
      }
      else {
        // An external visualizer receives the absolute value, on the scale given to it through
        // setProgressGoal.
        myVisualizer.setValue(myBaseValue + value);
      }
    }    
  }
    
  public void setProgressGoal(int goal) {
    if ((myVisualizer != null) && (myVisualizer != this)) {
      myVisualizer.setProgressGoal(goal);
    }         
  }
    
  public void setInfoText(String text) {
    if (myVisualizer != null) {
      if (myVisualizer == this) {
        System.out.println("Progress Info: "+text);
      }
      else {
        myVisualizer.setInfoText(text);
      }
    }    
  }
    
  public void showAdditionalInfo(String text) {
    if (myVisualizer != null) {
      if (myVisualizer == this) {
        System.out.println("Additional Progress Info: "+text);
      }
      else {
        myVisualizer.showAdditionalInfo(text);
      }
    }    
  }
    
  public void setConfirmBeforeExit() {
    if ((myVisualizer != null) && (myVisualizer != this)) {
      myVisualizer.setConfirmBeforeExit();
    }         
  }
       
  public boolean isCanceled() {
  if ((myVisualizer != null) && (myVisualizer != this)) {
      return myVisualizer.isCanceled();
    }         
    
    // Without an external visualizer, progress is never canceled.
    return false;
  }
    
  public void finishPreviousProgress(int id) {
    // Does nothing before any slice has started, unlike startProgress, which begins counting from
    // slice 0.
    if (myCurrentSliceId == -1) return;
    
    // Each passed slice reports its full goal and then joins the base. Example with goals 34, 33,
    // 33 from a fresh start and id 2: it prints 34%, then 67%, and the base ends at 67. An id at
    // or below the current one changes nothing, so progress never moves backward.
    while (myCurrentSliceId < id) {
      int value = mySlices[myCurrentSliceId++].getRealGoal();
      setValue(value);
      myBaseValue += value;
    }    
  }
    
  public void startProgress(int id) {
    if (myCurrentSliceId == -1) myCurrentSliceId = 0;
    
    while (myCurrentSliceId < id) {
      int value = mySlices[myCurrentSliceId++].getRealGoal();
      setValue(value);
      myBaseValue += value;
    }    
  }

  public void setInfo(String text) {
    setInfoText(text);
  }
    
  /**
   * One node in the tree. myRealGoal is its share of the parent's scale. An optional virtual goal
   * lets the caller count in its own units, which are scaled to the real goal. myProgressSlices
   * and myBase repeat the root's bookkeeping for this node's own children.
   */
  public class ProgressSliceHandler implements ProgressIndicator,ProgressSlice {
    int myRealGoal;
    int myVirtualGoal;
    int myRealValue;
    int myVirtualValue;
    ProgressSlice myParent;
    int myId;
    
    ProgressSliceHandler[] myProgressSlices = null;
    int myCurrentProgressSliceId = -1;
    int myBase = 0;
    
    public ProgressSliceHandler(ProgressSlice parent,int goal,int id) {
      myRealGoal = goal;
      // -1 in myVirtualGoal and myVirtualValue means no virtual goal has been set.
      myVirtualGoal = -1;
      myRealValue = 0;
      myVirtualValue = -1;
      myParent = parent;
      myId = id;
    }
    
    public String toString() {
      StringBuffer msg = new StringBuffer();
      msg.append(myParent.toString());
      
      if (myProgressSlices == null) {
        msg.append(" --- "+myId+": Real: "+myRealGoal+"("+myRealValue+")"+", Virtual: "+myVirtualGoal+"("+myVirtualValue+")");
      }
      else {
        msg.append(" --- "+myId+": Base: "+myBase);
      }
      
      return msg.toString();
    }
    
    protected int getRealGoal() {
      return myRealGoal;
    }
    
    public void finishPreviousProgress(int id) {
      // The parent first completes this slice's earlier siblings, then this slice completes its
      // own children below id.
      myParent.finishPreviousProgress(myId);
      
      if (myCurrentProgressSliceId == -1) return;
      
      while (myCurrentProgressSliceId < id) {
        int value = myProgressSlices[myCurrentProgressSliceId++].getRealGoal();
        setValue(value);
        myBase += value;
      }    
    }
    
    public void setValue(int value) {
      // Each level adds its own base, so by the time the value reaches the root it is on the
      // root's absolute scale.
      myParent.setValue(myBase + value);
    }
    
    public void startProgress(int id) {
      myParent.startProgress(myId);
      
      if (myCurrentProgressSliceId == -1) myCurrentProgressSliceId = 0;
      
      while (myCurrentProgressSliceId < id) {
        int value = myProgressSlices[myCurrentProgressSliceId++].getRealGoal();
        setValue(value);
        myBase += value;
      }    
    }
    
    public void setInfo(String text) {
      // Goes straight to the outer root handler instead of up the parent chain.
      ProgressIndicatorHandler.this.setInfoText(text);
    }
    
    public void showAdditionalInfo(String text) {
      myParent.showAdditionalInfo(text);
    }
    
    public void setConfirmBeforeExit() {
      myParent.setConfirmBeforeExit();
    }
       
    public boolean isCanceled() {
      return myParent.isCanceled();
    }
    
    public void progressStart(int goal) {
      // Switches counting to caller units; progressStart() without an argument keeps counting in
      // real units. Both register the slice with the parent, which completes earlier siblings.
      myVirtualGoal = goal;
      myVirtualValue = 0;
      myParent.startProgress(myId);
    }
    
    public void progressStart() {
      myParent.startProgress(myId);
    }
        
    public void progressFinished() {
      myRealValue = myRealGoal;
      setValue(myRealValue);
    }
    
    public void progressIncrement() {
      progressIncrement(1);
    }
    
    public void progressIncrement(int step) {
      // Called on every increment, so incrementing a later slice implicitly finishes the earlier
      // ones.
      myParent.startProgress(myId);
      
      if (myVirtualGoal != -1) {
        myVirtualValue += step;
        
        if (myVirtualValue > myVirtualGoal) myVirtualValue = myVirtualGoal;
        
        // Scales to the real goal with truncation: a real goal of 34 with virtual goal 10 after 3
        // steps gives 3/10*34 = 10.2, which becomes 10. The value is capped at the goal on both
        // paths.
        myRealValue = (int)(((double)myVirtualValue/(double)myVirtualGoal)*myRealGoal);
      }
      else {
        myRealValue += step;
                
        if (myRealValue > myRealGoal) myRealValue = myRealGoal;
      }
      
      setValue(myRealValue);
    }
    
    public int getProgressGoal() {
      // Once a virtual goal is set, callers see their own units rather than the real share.
      return (myVirtualGoal != -1 ? myVirtualGoal : myRealGoal);
    }
    
    public ProgressIndicator[] splitProgress(int slices) {
      if (slices == 0) return new ProgressSliceHandler[0];
      
      // Registers this slice as started before splitting it; the child goals follow the same
      // arithmetic as the root's split, applied to myRealGoal.
      myParent.startProgress(myId);

      int sliceGoal = myRealGoal/slices;
      int remainingGoal = myRealGoal%slices;
      myProgressSlices = new ProgressSliceHandler[slices];
      
      for (int i=0;i<slices;i++) {
        int goal = sliceGoal;
        
        if (remainingGoal > 0) { 
          goal++;
          remainingGoal--;
        }
        
        myProgressSlices[i] = new ProgressSliceHandler(this,goal,i);
      }    
      
      return myProgressSlices;
    }
    
    public ProgressIndicator[] splitProgress(int[] slices) {
      if ((slices == null) || (slices.length == 0)) return new ProgressSliceHandler[0];
      
      // As in the root's weighted split, the last child absorbs any rounding leftover, so the
      // child goals sum to myRealGoal.
      myParent.startProgress(myId);
      
      int totalSlice = 0;
      
      for (int i=0;i<slices.length;i++) {
        totalSlice += slices[i];
      }
      
      if (totalSlice == 0) return new ProgressSliceHandler[0];
      
      int sliceGoal = myRealGoal/totalSlice;
      int remainingGoal = myRealGoal%totalSlice;
      int orgRemainingGoal = remainingGoal;
      myProgressSlices = new ProgressSliceHandler[slices.length];
      
      for (int i=0;i<slices.length;i++) {
        int goal = sliceGoal*slices[i];
        
        if (remainingGoal > 0) {
          int part = (int)Math.round(((double)slices[i]/(double)totalSlice)*orgRemainingGoal);
          
          goal += part;
          remainingGoal -= part;
        }
        
        if (i == (slices.length - 1)) {
          goal += remainingGoal;
        }
        
        myProgressSlices[i] = new ProgressSliceHandler(this,goal,i);
      }    
      
      return myProgressSlices;
    }
  }
}
