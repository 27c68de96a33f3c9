/*
 * Holds a native stream handle opened by the constructor, which throws IllegalArgumentException
 * when the handle is 0. seek, readBytes and release all pass that handle through.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public class FFmpegStream {
   public  long handle = 0;
 
   
   private native long openFFStream(String fileName,long streamType);
   private native long seekFFStream(long handler, long timestamp);
   private native int readSamples(long handler,byte[] byteBuffer,int bufferSize);
   public native long getCurrentPos(long handler);
   private native void releaseFFStream(long handler);

   public  int flags = 0;
   public final long seek(long timestamp) {
	  return seekFFStream(handle,timestamp);	
   }
   
   /**
    * 8192 is passed as the buffer size whatever byteBuffer's real length is.
    */
   public final int readBytes(byte[] byteBuffer) {
	   return readSamples(handle,byteBuffer,8192); 
   }
   
   public  FFmpegStream(String fileName)
   {  
	   handle = openFFStream(fileName,fileName.length() );
       if(handle==0)
          throw new IllegalArgumentException("couldn't open file");
   }
   
   public final void release()
   {
	  releaseFFStream(handle);
   }
}
