/*
 * Encodes a Note message with the common head and a content string naming one program, moment or
 * general comment by id.
 */
package com.dorvinia.lizhifm.network.request;

import com.d.a.s;
import com.dorvinia.lizhifm.proto.Messages.Note;
import com.dorvinia.lizhifm.proto.ProtoMessages2.Record;

public final class ProgramMomentRequest extends BaseRequest {
 
 public long momentId;
 
 public long programId;
 
 public long generalCommentId;
 
 @Override
 public final byte[] encode() {
  final Note.Builder builder = Note.newBuilder();
  {
   final Record value = buildPbHead();
   if (value == null) {
    throw new NullPointerException();
   }
   
   builder.header = value;
   builder.bitField0_ |= 1;
  }
  
  // Each positive id overwrites the content set before it, so general comment beats moment beats
  // program; programId 5 with momentId 7 sends "7@moment".
  if(programId > 0){
   builder.setContent(this.programId + "@program");
  }
  if(momentId > 0){
   builder.setContent(this.momentId + "@moment");
  }
  if(generalCommentId > 0){
   builder.setContent(this.generalCommentId + "@generalComment");
  }
  
  // With no positive id, no content is set and only the head is sent.
  final Note result = builder.buildPartial();
  if (!result.isInitialized()) {
   throw new s();
  }
  
  return result.toByteArray();
 }
}
