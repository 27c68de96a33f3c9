/*
 * Stand-in for the app's resampler library (libresample), not in the first commit:
 * activities/record/audiomix/Resample. It resamples by the ratio given, taking for each sample
 * out the nearest sample in before it, with no filter.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    double from, to; /* sample rates */
} resampler;

/* 0 when a rate is not above 0. */
JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_Resample_srcInit(JNIEnv *env, jobject thiz, jdouble dSrcSampleRate, jdouble dDstSampleRatio, jint iInputBufferSize, jint maxSpeed)
{
    resampler *r;
    if (dSrcSampleRate <= 0 || dDstSampleRatio <= 0)
        return 0;
    r = malloc(sizeof(resampler));
    r->from = dSrcSampleRate;
    r->to = dDstSampleRatio;
    return (jlong) (intptr_t) r;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_Resample_srcDelete(JNIEnv *env, jobject thiz, jlong handler)
{
    free((resampler *) (intptr_t) handler);
}

/* The samples written to outputBuffer, dstLen at most; 0 on a 0 handle. */
JNIEXPORT jint JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_Resample_doSRC(JNIEnv *env, jobject thiz, jlong handler, jshortArray inputBuffer, jshortArray outputBuffer, jint srcLen, jint dstLen)
{
    resampler *r = (resampler *) (intptr_t) handler;
    jsize inSize = (*env)->GetArrayLength(env, inputBuffer), outSize = (*env)->GetArrayLength(env, outputBuffer);
    jshort *in, *out;
    jint i, n;

    if (r == NULL || srcLen <= 0)
        return 0;
    if (srcLen > inSize)
        srcLen = inSize;
    n = (jint) (srcLen * r->to / r->from);
    if (n > dstLen)
        n = dstLen;
    if (n > outSize)
        n = outSize;
    in = (*env)->GetShortArrayElements(env, inputBuffer, NULL);
    out = (*env)->GetShortArrayElements(env, outputBuffer, NULL);
    for (i = 0; i < n; i++) {
        jint at = (jint) (i * r->from / r->to);
        out[i] = in[at < srcLen ? at : srcLen - 1];
    }
    (*env)->ReleaseShortArrayElements(env, inputBuffer, in, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, outputBuffer, out, 0);
    return n;
}
