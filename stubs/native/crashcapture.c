/*
 * Stand-in for the app's native crash capture library (libcrashcapture), not in the first
 * commit. The start calls its one function, JNICrashCapture.initial(dir), which here installs
 * no handler and writes nothing.
 */
void Java_com_dorvinia_lizhifm_activities_record_audiomix_JNICrashCapture_initial(void *env, void *cls, void *fileName)
{
}
