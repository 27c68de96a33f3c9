/*
 * Stand-in for the app's AAC encoder library (libencoder), not in the first commit:
 * activities/record/audiomix/JNIAACEncode. It compresses nothing: for each 1024 samples a channel
 * that it is given it writes one ADTS frame, as long as the bit rate asks, holding the first bytes
 * of those samples as they came. So the recording's file grows with the recording, and its frame
 * headers give its length back (the decoder stand-in reads them).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define FRAME_SAMPLES 1024

typedef struct {
    int channels, rate, index, bitrate; /* bitrate in kbit/s */
    long long pending;                  /* samples a channel given and not yet in a frame */
    long long frames, bytes;            /* written so far */
} encoder;

/* info[0] receives the input the encoder takes for one frame, in bytes. */
JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAACEncode_init(JNIEnv *env, jobject thiz, jint channels, jint sampleRate, jint bitRate, jintArray info)
{
    static const int rates[13] = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    encoder *e;
    jint size = FRAME_SAMPLES * channels * 2;
    int i;

    for (i = 0; i < 13 && rates[i] != sampleRate; i++)
        ;
    if (i == 13 || channels < 1 || channels > 7 || bitRate <= 0)
        return 0;
    e = calloc(1, sizeof(encoder));
    e->channels = channels;
    e->rate = sampleRate;
    e->index = i;
    e->bitrate = bitRate;
    if (info != NULL && (*env)->GetArrayLength(env, info) > 0)
        (*env)->SetIntArrayRegion(env, info, 0, 1, &size);
    return (jlong) (intptr_t) e;
}

/* The frames that outputSize more samples (all channels) complete, as one array; empty if none. */
JNIEXPORT jbyteArray JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAACEncode_encode(JNIEnv *env, jobject thiz, jlong handle, jshortArray pcm, jint outputSize)
{
    encoder *e = (encoder *) (intptr_t) handle;
    jsize given = pcm == NULL ? 0 : (*env)->GetArrayLength(env, pcm);
    long long count, total, len, pos = 0, from = 0, copy;
    unsigned char *out, *frame;
    jshort *samples;
    jbyteArray result;

    if (outputSize > given)
        outputSize = given;
    e->pending += outputSize / e->channels;
    count = e->pending / FRAME_SAMPLES;
    e->pending -= count * FRAME_SAMPLES;
    /* every frame ends where the bit rate puts the bytes written so far */
    total = (e->frames + count) * FRAME_SAMPLES * e->bitrate * 125 / e->rate - e->bytes;
    out = calloc(total > 0 ? total : 1, 1);
    samples = given > 0 ? (*env)->GetShortArrayElements(env, pcm, NULL) : NULL;
    for (; count > 0; count--) {
        e->frames++;
        len = e->frames * FRAME_SAMPLES * e->bitrate * 125 / e->rate - e->bytes;
        frame = out + pos;
        frame[0] = 0xFF;
        frame[1] = 0xF1; /* MPEG-4, no CRC */
        frame[2] = 1 << 6 | e->index << 2 | (e->channels >> 2 & 1); /* AAC LC */
        frame[3] = (e->channels & 3) << 6 | (len >> 11 & 3);
        frame[4] = len >> 3 & 0xFF;
        frame[5] = (len & 7) << 5 | 0x1F;
        frame[6] = 0xFC;
        copy = given * 2LL - from < len - 7 ? given * 2LL - from : len - 7;
        if (copy > 0)
            memcpy(frame + 7, (unsigned char *) samples + from, copy);
        from += FRAME_SAMPLES * e->channels * 2;
        pos += len;
        e->bytes += len;
    }
    if (samples != NULL)
        (*env)->ReleaseShortArrayElements(env, pcm, samples, JNI_ABORT);
    result = (*env)->NewByteArray(env, (jsize) pos);
    (*env)->SetByteArrayRegion(env, result, 0, (jsize) pos, (jbyte *) out);
    free(out);
    return result;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAACEncode_destroy(JNIEnv *env, jobject thiz, jlong handle)
{
    free((encoder *) (intptr_t) handle);
}
