/*
 * Stand-in for the app's audio processing library (libaudioprocess), not in the first commit:
 * activities/record/audiomix/JNIAudioProcess, the recording's echo and fades. It adds no effect:
 * a frame passes through, as the mixer has already brought its music to the volume. It calls back
 * into Java where JNIAudioProcess's comments name it: onVolumeChanged with each music volume set
 * (the mixer takes it from there), onMusicStateChanged when the echo is switched on or off.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    float volume;
    int echo; /* -1 until the first frame */
} process;

static void call_back(JNIEnv *env, jobject thiz, const char *name, const char *signature, jvalue *arg)
{
    jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), name, signature);
    (*env)->CallVoidMethodA(env, thiz, method, arg);
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_init(JNIEnv *env, jobject thiz, jint sampleRate, jint channels, jint lantentlength, jfloat latentms, jint aprocflags)
{
    process *p = calloc(1, sizeof(process));
    p->volume = 1.0f;
    p->echo = -1;
    return (jlong) (intptr_t) p;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_doProcessing(JNIEnv *env, jobject thiz, jlong handler, jshortArray src, jint numberOfRead, jint offset, jboolean hasVoice, jboolean echoEnabled)
{
    process *p = (process *) (intptr_t) handler;
    jvalue arg;

    if (p->echo != (echoEnabled != 0)) {
        p->echo = echoEnabled != 0;
        arg.z = echoEnabled;
        call_back(env, thiz, "onMusicStateChanged", "(Z)V", &arg);
    }
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_destroy(JNIEnv *env, jobject thiz, jlong handler, jint aprocflags)
{
    free((process *) (intptr_t) handler);
}

/* The state kept is the music volume: the handle of a saved state carries it in 1/10000 steps, plus one. */
JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_fadeStSave(JNIEnv *env, jobject thiz, jlong handler)
{
    return (jlong) (((process *) (intptr_t) handler)->volume * 10000.0f + 0.5f) + 1;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_fadeStCopy(JNIEnv *env, jobject thiz, jlong handler, jlong st, jint tTotal)
{
    if (st > 0)
        ((process *) (intptr_t) handler)->volume = (st - 1) / 10000.0f;
    return st;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_setMusicVolume(JNIEnv *env, jobject thiz, jlong handler, jfloat fadeStep, jint nVolume, jboolean useCosineFade)
{
    jvalue arg;
    ((process *) (intptr_t) handler)->volume = fadeStep;
    arg.f = fadeStep;
    call_back(env, thiz, "onVolumeChanged", "(F)V", &arg);
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_doVoiceProcessing(JNIEnv *env, jobject thiz, jlong handler, jshortArray buffer, jint n, jboolean hasVoice)
{
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_JNIAudioProcess_recFiFoStatus(JNIEnv *env, jobject thiz, jlong handler, jfloat highlatencyms, jboolean forcehighlatency, jint aseqnumber)
{
}
