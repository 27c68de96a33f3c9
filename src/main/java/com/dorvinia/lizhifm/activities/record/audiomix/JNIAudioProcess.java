/*
 * Declares native audio-processing calls, each taking a handle from init. Two private methods
 * write back into Java state: onMusicStateChanged sets echoEnabled on the mix thread of
 * RecordManager's mixer, and onVolumeChanged passes a volume to RecordManager.setVolume.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.activities.record.RecordManager;

public class JNIAudioProcess {
  public native long init(int sampleRate, int channels, int lantentlength, float latentms, int aprocflags);
  
  public native void doProcessing(long handler, short[] src, int numberOfRead, int offset, boolean hasVoice, boolean echoEnabled);

  public native void  destroy(long handler, int aprocflags);
  
  public native long  fadeStSave(long handler);
  
  public native long fadeStCopy(long handler,  long st, int tTotal);
  
  public native void setMusicVolume(long handler, float fadeStep, int nVolume, boolean useCosineFade);
  
  public native void doVoiceProcessing(long handler, short[] buffer, int n, boolean hasVoice);
    
  public native void recFiFoStatus(long handler, float highlatencyms,boolean forcehighlatency,int aseqnumber);
    
  /**
   * A null mixer or mixThread here throws NullPointerException.
   */
  private void onMusicStateChanged(boolean echoEnabled) {
	  RecordManager.getInstance().getAudioMixer().mixThread.echoEnabled = echoEnabled;
  }
  
  private void onVolumeChanged(float volume) {
	 RecordManager.getInstance().setVolume(volume);
  }    
}
