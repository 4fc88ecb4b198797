/*
 * Callbacks a slice uses to reach its parent. The root handler and the slice handlers both
 * implement it, which lets slices nest to any depth.
 */
package ericsson.ere.progress;

interface ProgressSlice {
    
    public void finishPreviousProgress(int id);
    
    public void setValue(int value);
    
    public void startProgress(int id);
    
    public void setInfo(String text);
    
    public void showAdditionalInfo(String text);
    
    public void setConfirmBeforeExit();
    
    public boolean isCanceled();   
}
