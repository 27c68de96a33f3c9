/*
 * Native AAC encoder bindings: encode and destroy take the handle from init, and init fills
 * info[0].
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

public class JNIAACEncode {
	public native long init(int channels, int sampleRate, int bitRate, int[] info);

	public native byte[] encode(long handle, short[] pcm, int outputSize);

	public native void destroy(long handle);
}
