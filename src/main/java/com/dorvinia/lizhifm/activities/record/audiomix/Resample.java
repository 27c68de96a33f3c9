/*
 * Native sample-rate converter. handle comes from srcInit, where 0 means failure, and must be set
 * before resample forwards its arguments to doSRC.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public class Resample {
     long handle;	

     native void srcDelete(long handler);		
	
     native long srcInit(double dSrcSampleRate,double dDstSampleRatio, int iInputBufferSize, int maxSpeed);
	
	 private native int doSRC(long handler,short[] inputBuffer, short[] outputBuffer, int srcLen, int dstLen);

	 public final int resample(short[] inputBuffer, short[] outputBuffer, int srcLen, int dstLen)
	 {
		 return doSRC(handle,inputBuffer, outputBuffer, srcLen, dstLen);
	 }
}
