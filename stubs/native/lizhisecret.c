/*
 * Stand-in for the app's secret library (liblizhisecret), not in the first commit:
 * secret/LizhiSecret, which device registration and the phone sign-in call. No cipher: the
 * plain form that the server stand-in reads. getEncryptPid gives the process id; encrypt and
 * encryptPhone give their arguments after the first (the key, neither read nor decoded) in their
 * order, joined by '|', a null argument as the empty string.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_secret_LizhiSecret_getEncryptPid(JNIEnv *env, jclass cls)
{
    return getpid();
}

static jstring join(JNIEnv *env, int count, va_list args)
{
    jstring parts[8];
    const char *text[8];
    size_t size = 1;
    char *joined;
    jstring result;
    int i;

    for (i = 0; i < count; i++) {
        parts[i] = va_arg(args, jstring);
        text[i] = parts[i] == NULL ? "" : (*env)->GetStringUTFChars(env, parts[i], NULL);
        size += strlen(text[i]) + 1;
    }
    joined = malloc(size);
    joined[0] = '\0';
    for (i = 0; i < count; i++) {
        if (i > 0)
            strcat(joined, "|");
        strcat(joined, text[i]);
        if (parts[i] != NULL)
            (*env)->ReleaseStringUTFChars(env, parts[i], text[i]);
    }
    result = (*env)->NewStringUTF(env, joined);
    free(joined);
    return result;
}

static jstring join_args(JNIEnv *env, int count, ...)
{
    jstring result;
    va_list args;
    va_start(args, count);
    result = join(env, count, args);
    va_end(args);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_dorvinia_lizhifm_secret_LizhiSecret_encryptPhone(JNIEnv *env, jclass cls, jstring pn, jstring phoneNmber, jstring imsi, jstring deviceId, jstring packageName, jstring tm)
{
    return join_args(env, 5, phoneNmber, imsi, deviceId, packageName, tm);
}

JNIEXPORT jstring JNICALL Java_com_dorvinia_lizhifm_secret_LizhiSecret_encrypt(JNIEnv *env, jclass cls, jstring client, jstring deviceID, jstring cmd, jstring deviceType, jstring version, jstring tm, jstring data, jstring ctime, jstring system)
{
    return join_args(env, 8, deviceID, cmd, deviceType, version, tm, data, ctime, system);
}
