/*
 * Stand-in for the app's native utilities library (libnative_utils), not in the first commit:
 * util/NativeUtils.rename, with which the player moves a finished download into its cache.
 * It renames the file.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jboolean JNICALL Java_com_dorvinia_lizhifm_util_NativeUtils_rename(JNIEnv *env, jclass cls, jstring oldName, jstring newName)
{
    const char *from, *to;
    int ok;

    if (oldName == NULL || newName == NULL)
        return JNI_FALSE;
    from = (*env)->GetStringUTFChars(env, oldName, NULL);
    to = (*env)->GetStringUTFChars(env, newName, NULL);
    ok = rename(from, to) == 0;
    (*env)->ReleaseStringUTFChars(env, oldName, from);
    (*env)->ReleaseStringUTFChars(env, newName, to);
    return ok;
}
