/*
 * Runs as one shared encoder thread that takes PCM chunks from a DataBuffer, encodes them to AAC
 * through the native encoder and appends the bytes to mp3FileName. It records each written frame's
 * size so a later cut can step back by whole frames. buffer and mp3FileName must be set before
 * start. setSeekPosition flags a cut through static fields, and run applies it on the next empty
 * chunk. waitForFinish sets cancleEncode, waits for finished and clears the singleton, so
 * getInstance then builds a fresh thread.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import android.util.Log;

import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class AacEncodeThread extends Thread {
	private static long seekPosition = 0L;
	private static boolean seekRequested = false;
	public static String currentFilePath = null;
	private static AacEncodeThread instance = null;
	
	/**
	 * After waitForFinish clears instance, the next call builds a new, unstarted thread.
	 */
	public static AacEncodeThread getInstance()
	 {
	   	  if(instance==null){
	   		  synchronized (AacEncodeThread.class) {
	   			if(instance==null){
	   				instance=new AacEncodeThread();	  							
	   			}
	   		  }	   		  
	   	  }
	   	  return instance;
	 }
	
	 /**
	  * Only flags the request; run applies it on a chunk of length 0 and then resets both fields.
	  */
	 public static void setSeekPosition(long ms) {
			seekPosition = ms;
		    seekRequested = true;
		 }
	 
	  /**
	   * Steps the pointer back over the newest frames written in this run. If the file exceeds
	   * millis*bitRate/bitsPerByte bytes (1000 ms gives 16000), it pops round(millis*44.1/1024)-2
	   * frames, capped by the list size (1000 ms gives 41). It then seeks back by their total size
	   * and looks for a frame header; otherwise it seeks to 0. Returns false for negative millis,
	   * a null file or a negative pointer, and true otherwise, even after an IOException.
	   */
	  private boolean truncateToMillis(RandomAccessFile f, long millis)
	  {
	    int i;   
		  
	      if (millis < 0)
	        return false;
	      if (millis == 0)
	        return true;
	      try {
	 	    if(f != null){  	    	
	 	    	 if(f.getFilePointer() < 0){
	 	    		 return false;
	 	    	 }
	 	    }else{
	 	    	return false;
	 	    }
	 	    if(f != null){  	    	
	 	    	 if(f.getFilePointer() == 0){
	 	    		 return true;
	 	    	 }
	 	    }
		      	
			
		      int frameSize  = 1024; 
		      int width = bitsPerByte;
		      byte[] headers = new byte[4];
		      boolean flag;
			  double maxSize = (((double)(millis) *(double)(bitRate))) / (double)width;
			  if(f.length( ) > maxSize){		  
					  offsetDiff = 0; 
					  long radio = Math.round(millis * 44.1 / 1024.0);
					  Log.e("getRecTime", "getRecTime cutTimeByMillisecond  getFilePointer frameNum = "+ (radio-2));
					  Log.e("getRecTime", "getRecTime cutTimeByMillisecond  getFilePointer mAACFrameList.size() = "+ mAACFrameList.size());
					  long frameNum = radio-2 < mAACFrameList.size( ) ? radio -2 : mAACFrameList.size( );
					  for(i = 0; i < frameNum; i++){
						 offsetDiff += mAACFrameList.get(mAACFrameList.size( )-1).size; 
						 mAACFrameList.remove(mAACFrameList.size( )-1); 
					  }						
		  		      offsetDiff  =  f.getFilePointer()-offsetDiff; 	
		  		      f.seek(offsetDiff);
					  // scan forward for the next ADTS frame header
					  i= 0;
					  // Each 4-byte read moves the pointer, so every probe seeks again. A match
					  // leaves the pointer on the header; once i reaches frameSize*2 without one,
					  // the search stops where the last read left it.
					  while(true){
					    f.read(headers, 0, 4);				 
						flag = headers[0] == (byte)0xff && headers[1] == (byte)0xf1 && headers[2] == (byte)0x50 && headers[3] == (byte)0x80;
						if(flag){	
							f.seek(i+offsetDiff);
							break;							
						}else{
							if(i < frameSize*2){
							  f.seek(offsetDiff + ( i + 1));							  
							}else{
							  break;
							}
						}
						i++;
					  }
					  return true;
			  }else{  
				f.seek(0);			  
			  }
			  
	        } catch (IOException e) {
	         e.printStackTrace();
	        }	  
	     
	       return true;
	  }
	 
	  public final long getFilePosition(){
		  long position = 0L;
		  try{
		    position = this.f.getFilePointer(); 
		  }catch(Exception e){
			  e.printStackTrace();
		  }
		  return position;
	    	    
	  }
	 
	 
	 DataBuffer buffer ;
	 private JNIAACEncode encoder = null;

	 private int channels = 2;
	 private int sampleRate = 44100;
	 private int  bitRate  = 128;
	 private int  bitsPerByte  = 8;
	 public volatile boolean inputFinished = false;
	 private long encoderHandler;
     volatile boolean cancleEncode = false;
     private long offsetDiff = 0;
     
     private long f_length = 0;
     private boolean finished = false;
	 String mp3FileName;
	 private List<AacFrame> mAACFrameList = new ArrayList<AacFrame>( );   
	 private RandomAccessFile f = null;
	 private int encoderBufferSize = 0;
	   
	 /**
	  * Sleeps the calling thread in 20 ms steps for about 50 polls. On timeout it interrupts the
	  * calling thread, not the encoder, and clears the singleton anyway.
	  */
	 public final void waitForFinish(){	 
			cancleEncode = true;
	        int max  = 50;
	    	try {
				while (!finished) {
					this.sleep(20);
					if(max==0){
						this.currentThread().interrupt();
						break;
					}
						
					max--;
		        } 
			} catch (InterruptedException e) {
				e.printStackTrace();
			}		
	    	instance=null;
	 }    
	 
	    public final class AacFrame {
		int size = 0;  
	}  
	 public void run() {
	    Logger.debug("MP3EncodeThread","MP3EncodeThread is running");
	    encoder = new JNIAACEncode();
	    int[] info = new int[1];
	    encoderHandler = encoder.init(channels,sampleRate,bitRate,info);
	    encoderBufferSize = info[0];
	    finished = false;
		try {		
	 	   File toWrite = new File(mp3FileName);
	       if(!toWrite.exists()) {
               toWrite.createNewFile();
	       }
           f = new RandomAccessFile(mp3FileName, "rw");
           f_length = toWrite.length();
           f.seek(f_length);
		   // after a seek, the next encoded frames are dropped
		   int checkSkip = 0;
		   int skipCount = 0;
		   // when appending to an existing file, the first frames are dropped
		   boolean ignoreflags = false;
		   int ignoreCount = 10;
		   // When appending to a non-empty file, ignoreCount starts at 0, so the first two
		   // non-empty encoded buffers are dropped; a new file keeps 10 and drops none.
		   if(f_length > 0){  
			ignoreCount = 0;
			ignoreflags = true; 
		   }
		   	 
		   do {
		    
	   	      // Waits briefly for a chunk (an empty one when none came); a null-sample chunk after
	   	      // input has finished ends the loop.
	   	      PcmChunk chunk = buffer.take();
		      buffer.inputFinished = inputFinished;
		      
		      if(chunk.samples==null&&inputFinished){
		    	  
		    	  Logger.debug("MP3EncodeThread","enqueue break");
			      break;
		      }
		   	  if(chunk.samples!=null&&chunk.length!=0){
		  		    byte[] buffer = encoder.encode(encoderHandler,chunk.samples,chunk.length);
						int   writeByte = buffer.length;
		  		    
		  		      if (writeByte != 0) {	  		    	  
		  		    	  // After a cut, three encoded buffers are dropped (skipCount 0, 1, 2,
		  		    	  // then reset). continue jumps to the loop test, so these passes also
		  		    	  // skip the seek check.
		  		    	  if(checkSkip == 1){		  		    
						  if(skipCount >= 2){
						    checkSkip = 0;
							skipCount = 0;
						  }else{
							  skipCount++;
						  }
						  continue;
		  		    	  }
							  if(ignoreCount<2 && ignoreflags){							  
							    ignoreCount++;
							    continue;
							  }
								f.write(buffer,0,buffer.length);			
						
		  		   AacFrame frame = new AacFrame( );
		  		   frame.size = writeByte;
		  		   mAACFrameList.add(frame);
		  		   ignoreCount++;
		  		   ignoreflags = false;
			  	}
		    }
                 if(seekRequested){
                    if(chunk.length==0){
			            truncateToMillis(f, seekPosition);	
			            seekPosition=0;
			            seekRequested=false;
			            checkSkip = 1;
		              }
                 }             		  
			} while(!cancleEncode);
		
			// A finished input tells the listener to release. A cancel cuts an appended-to file
			// back to its old length, discarding this run's output.
			if(!cancleEncode){    		
			    Logger.debug("MP3EncodeThread",String.format("cancleEncode=%s",cancleEncode));
				if(RecordManager.getInstance().listener!=null){
					RecordManager.getInstance().listener.onRelease();	
				}

			}else{
			  if(f_length > 0 ){         
			      f.setLength(f_length);		     
			  }	    	 
				
			}
		    // Removes bytes past the write position, such as the tail left when truncateToMillis
		    // moved the pointer back.
		    if(f.length() > f.getFilePointer()){
			  f.setLength(f.getFilePointer());			     
			}
		        f.close( );
			    f = null;
			    encoder.destroy(encoderHandler);
			    Logger.debug("encodeThread over","mp3encode over");
			    finished = true;
				
		}catch(Exception e){
			Logger.error(e,"write error");
		}finally{
		   // finished is already true here, so waitForFinish returns at once and clears the
		   // singleton.
		   finished = true;
		   waitForFinish();
		}
	}

}
