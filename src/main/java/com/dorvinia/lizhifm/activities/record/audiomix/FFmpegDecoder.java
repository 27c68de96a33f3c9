/*
 * Wraps native decoder calls keyed by a handle. open returns the handle (0 on failure) and caches
 * the source's sample rate, channel count and stream flag. readPcm then uses these either to read
 * samples directly or to resample them to 44100 in 4096-short blocks. Every accessor returns 0 for
 * a 0 handle without calling native code. release frees the native decoder and the resampler that
 * open built.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class FFmpegDecoder {

   private native long openFFDecode(String fileName,int fileNameLength);
   private native boolean initFFDecode(long handler);
   private native long seekFFDecode(long handler, long seekTimeUs);
   private native int readSamples(long handler, short[] samples, int numSamples);
   private native long getDuration(long handler);
   private native int getSampleRate(long handler);
   private native int getChannels(long handler);
   private native long getCurrentPos(long handler);
   private native void releaseFFDecode(long handler);
   private native boolean isStreamDecoder(long handler);
    
   public enum ContainerFormat {
     
	   MP3,
	   MP4,
	   unknown
   }
   
   private Resample resampler = null;
   
   static int  instanceCount = 0;
   
   private ContainerFormat format;
   private int  sampleRate = 0;
   private int  channels = 0;
   private boolean streamDecoder = false;
   
   public final int sampleRateOf(long handler)
   {
	   if (handler == 0L)
		   return 0;
	   else
		   return getSampleRate(handler);
   }

   /**
    * A non-stream decoder reads up to 4096 shorts straight into pcm. A stream decoder reads just
    * enough source samples for 4096 output shorts, resamples them and pads any shortfall with the
    * last sample, so it returns 4096, or 0 when resampling yields nothing. pcm must hold 4096
    * shorts.
    */
   public final int readPcm(long handle, short[] pcm)
   {
	    if(handle == 0L) return 0;
	    int size = 0;
	    if(this.streamDecoder == false){
	    	size = readSamples(handle, pcm, 4096);
	    }else{
	    	int DstSampleRate = 44100;
	    	int KDemuxShort = 4096;
	    	if(channels == 1){
	    		// mono source: resample to half the buffer, then duplicate into both channels
	    		int KDemuxShort_1 = (int)((double)(sampleRate)/(double)(DstSampleRate)*(double)(KDemuxShort/2));
	    		short[] aacPcm_m = new short[KDemuxShort_1];
	    		short[] dstaacPcm_m = new short[KDemuxShort/2];
	    		KDemuxShort_1 = readSamples(handle, aacPcm_m, KDemuxShort_1);
	    		int DstSize = resampler.resample(aacPcm_m, dstaacPcm_m, KDemuxShort_1, dstaacPcm_m.length);
	    		if(DstSize <= 0) return 0;
	    		if(DstSize < dstaacPcm_m.length){
	    			dstaacPcm_m = padWithLastSample(dstaacPcm_m, DstSize, dstaacPcm_m.length );
	    		}
	            for(int i = 0; i < KDemuxShort/2; i++){
	            	pcm[2*i] = dstaacPcm_m[i];
	            	pcm[2*i+1] = dstaacPcm_m[i];
	            }
	            size = KDemuxShort;
	    	}else{
	    		// At 48000 Hz, 48000/44100*4096 truncates to 4458 input samples.
	    		int KDemuxShort_1 = (int)((double)(sampleRate)/(double)(DstSampleRate)*(double)(KDemuxShort)); 
	    		short[] aacPcm_s = new short[KDemuxShort_1];
	    		KDemuxShort_1 = readSamples(handle, aacPcm_s, KDemuxShort_1);
	            int DstSize = resampler.resample(aacPcm_s, pcm, KDemuxShort_1, KDemuxShort);
	            if(DstSize <= 0) return 0;
	            if(DstSize < KDemuxShort){
	            	// padWithLastSample fills pcm in place, so the caller's array holds the padded
	            	// block.
	            	pcm = padWithLastSample(pcm, DstSize, KDemuxShort );
	            }
	            size = KDemuxShort;
	    	}
	    }
    	return size;
   }  
   
   /**
    * Copies element aLength-1 into positions aLength to aFinalLength-1, in place. aLength must be
    * at least 1, which the DstSize checks ensure. [3,5,7,0] with 3 and 4 becomes [3,5,7,7].
    */
   private static short[] padWithLastSample(short[] aArray, int aLength, int aFinalLength) {
		   for (int i = aLength; i < aFinalLength; i++) {
		      aArray[i] = aArray[aLength - 1];
		   }
		   return aArray;
   }  
   public final long seekTo(long handler, long position)
   {
	   // Multiplies position by 1000 and divides by sample rate and channels: 88200 at 44100 Hz
	   // stereo gives 1000.0, truncated to 1000 before the native seek.
	   return (handler == 0L) ? 0L : seekFFDecode(handler, (long)(position* 1000.00 /sampleRateOf(handler) / channelsOf(handler)));
   }
   
   public final long open(String fileName,ContainerFormat format)
   {
	   long handler = 0;
	   this.format = format;
	   this.format = ContainerFormat.MP4;
	   
	   try
	   {
		   // Only a 0 handle reaches the catch, which notifies the listener and returns 0. A
		   // failed init throws an Error that this catch does not intercept.
		   handler = openFFDecode(fileName,fileName.length());
		   if(handler==0)
	          throw new IllegalArgumentException("couldn't open file");
	    
		   boolean ok = initFFDecode(handler); 
		   if(ok!=true)
		     throw new Error("Error "+ok +"initializing FFmpegDecoder");
	   }catch (IllegalArgumentException e) {
		   if(RecordManager.getInstance().listener!=null){
			   RecordManager.getInstance().listener.onCutStart();
		   }
		   return 0;
	   }
	      
	   sampleRate = getSampleRate(handler);
	   channels = getChannels(handler);
	   streamDecoder = isStreamDecoder(handler);
	   
	   // The frequency string must be digits followed only by "Mhz", or parseInt throws. 1800 on 4
	   // cores gives maxSpeed 7200 for the resampler.
	   int maxFreq = Integer.parseInt(CpuInfo.getMaxCpuFreq().replace("Mhz", ""));
	   int threadCount = CpuInfo.getCoreCount();
	   int maxSpeed = maxFreq * threadCount;
	   
	   resampler = new Resample();
	   int DstSampleRate = 44100;
	   int KDemuxShort = 4096;
       resampler.handle = resampler.srcInit(sampleRate, DstSampleRate, KDemuxShort, maxSpeed);
       // A failed resampler init is only logged: its handle stays 0 and open still returns the
       // decoder handle.
       if(resampler.handle == 0L){
    	   Logger.debug("resampleresample init not success");
       }
       return handler;
   } 
   
   public final int channelsOf(long handler)
   {
	   if(handler==0L)
		   return 0;
	   else
		   return getChannels(handler);
	   
   }
   
   public final long durationOf(long handler)
   {
	   if(handler==0L)
		   return 0;
	   else
		   return getDuration(handler);
   }

   /**
    * Length of the opened file in milliseconds, the unit durationOf reports.
    */
   public final long getLengthMs(long handler)
   {
	   return durationOf(handler);
   }

   public final long currentPosOf(long handler)
   {
	   if (handler == 0L)
		   return 0;
	   else
		   return getCurrentPos(handler);
   }
   
   public final void release(long handler)
   {
	   if(handler == 0L)
		   return;
	   else
	   {	
		   releaseFFDecode(handler);
		   if(resampler!=null){
			   resampler.srcDelete(resampler.handle);
			   resampler = null;
		   }
	   } 
   }
}
