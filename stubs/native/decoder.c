/*
 * Stand-in for the app's decoder library (libdecoder), not in the first commit: the native player
 * of audioengine/LizhiMediaPlayer and the FFmpeg decoders of activities/record/audiomix
 * (FFmpegDecoder, FFmpegStream). It puts out no sound and decodes nothing: it reads the frame
 * headers of an MP3 or ADTS (AAC) file for its length, sample rate and channels. The player keeps
 * time with the clock and calls back into Java at the end; the decoders give silence of the
 * file's length, 44100 Hz stereo, as the mixer and the edit preview play it.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define OUT_RATE 44100

typedef struct {
    int rate, channels;
    long long ms;
} audio_info;

/* One frame header at b: 1 with its length in bytes, samples, rate and channels; 0 if none. */
static int frame_header(const unsigned char *b, int *len, int *samples, int *rate, int *channels)
{
    static const int adts_rates[13] = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    static const int mpeg_rates[3] = {44100, 48000, 32000};
    static const short kbps[2][3][14] = {
        {{32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
         {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
         {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}},
        {{32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
         {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
         {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}}};
    int version, layer, index, sr, bitrate, pad;

    if (b[0] != 0xFF || (b[1] & 0xE0) != 0xE0)
        return 0;
    if ((b[1] & 0x06) == 0) { /* layer 0: an ADTS frame of AAC */
        if ((b[1] & 0xF6) != 0xF0 || ((b[2] >> 2) & 0xF) > 12)
            return 0;
        *rate = adts_rates[(b[2] >> 2) & 0xF];
        *channels = ((b[2] & 1) << 2) | (b[3] >> 6);
        *len = ((b[3] & 3) << 11) | (b[4] << 3) | (b[5] >> 5);
        *samples = 1024 * ((b[6] & 3) + 1);
        return *len > 7;
    }
    version = (b[1] >> 3) & 3; /* 3 MPEG 1, 2 MPEG 2, 0 MPEG 2.5 */
    layer = 4 - ((b[1] >> 1) & 3);
    index = b[2] >> 4;
    sr = (b[2] >> 2) & 3;
    if (version == 1 || index == 0 || index == 15 || sr == 3)
        return 0;
    *rate = mpeg_rates[sr] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
    bitrate = kbps[version == 3 ? 0 : 1][layer - 1][index - 1] * 1000;
    *samples = layer == 1 ? 384 : (layer == 3 && version != 3) ? 576 : 1152;
    pad = (b[2] >> 1) & 1;
    *len = layer == 1 ? (12 * bitrate / *rate + pad) * 4 : *samples / 8 * bitrate / *rate + pad;
    *channels = (b[3] >> 6) == 3 ? 1 : 2;
    return 1;
}

/*
 * Reads the file's frame headers (after an ID3v2 tag) up to length bytes, or to its end when length
 * is 0. Where the frames stop before that length (a cache file that is still being downloaded has
 * zeros there), the rest is counted at the rate of the frames read. 0 if no frame is found.
 */
static int scan_audio(const char *path, long long length, audio_info *info)
{
    unsigned char b[10];
    long long size, pos = 0, start, samples = 0;
    int len, count, rate, channels, found = 0;
    FILE *f = fopen(path, "rb");

    if (f == NULL)
        return 0;
    fseek(f, 0, SEEK_END);
    size = ftell(f);
    if (length <= 0)
        length = size;
    if (fseek(f, 0, SEEK_SET) == 0 && fread(b, 1, 10, f) == 10 && memcmp(b, "ID3", 3) == 0)
        pos = 10 + ((b[6] & 0x7F) << 21 | (b[7] & 0x7F) << 14 | (b[8] & 0x7F) << 7 | (b[9] & 0x7F)) + ((b[5] & 0x10) ? 10 : 0);
    /* the first frame: within 64 KB, and followed by a frame unless it ends the file */
    for (start = pos; pos < start + 65536 && pos + 7 <= size; pos++) {
        if (fseek(f, pos, SEEK_SET) != 0 || fread(b, 1, 7, f) != 7)
            break;
        if (frame_header(b, &len, &count, &info->rate, &info->channels)
            && (pos + len + 7 > size || (fseek(f, pos + len, SEEK_SET) == 0 && fread(b, 1, 7, f) == 7
                                         && frame_header(b, &len, &count, &rate, &channels)))) {
            found = 1;
            break;
        }
    }
    if (!found) {
        fclose(f);
        return 0;
    }
    start = pos;
    while (pos + 7 <= size && pos + 7 <= length && fseek(f, pos, SEEK_SET) == 0 && fread(b, 1, 7, f) == 7
           && frame_header(b, &len, &count, &rate, &channels) && pos + len <= length) {
        samples += count;
        pos += len;
    }
    fclose(f);
    info->ms = samples * 1000 / info->rate;
    if (pos < length && pos > start)
        info->ms += (length - pos) * info->ms / (pos - start);
    return 1;
}

static long long clock_ms(void)
{
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1000LL + t.tv_nsec / 1000000;
}

/* ---- LizhiMediaPlayer ---- */

typedef struct {
    pthread_mutex_t lock;
    JavaVM *vm;
    jobject player;           /* the LizhiMediaPlayer, called back at the end */
    jmethodID onPlaybackEnd, playFinishCallBack;
    long long duration;       /* ms */
    long long base;           /* the position (ms) when the clock last started, stopped or moved */
    long long since;          /* the clock (ms) when playing began, -1 while it does not play */
    float speed, volume;
    int released;
} media;

static long long media_position(media *m)
{
    long long pos = m->base;
    if (m->since >= 0)
        pos += (long long) ((double) (clock_ms() - m->since) * m->speed);
    return pos < m->duration ? pos : m->duration;
}

static void call_back(JNIEnv *env, jobject obj, jmethodID method, int flag)
{
    (*env)->CallVoidMethod(env, obj, method, (jboolean) flag);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/*
 * The player's own thread: at the end of the file it stops the clock, then, as the Java side takes
 * them, onPlaybackEnd() (the player pauses) and playFinishCallBack(true) (the finished play goes on
 * to its listener). Once released, the handle is freed here.
 */
static void *media_clock(void *arg)
{
    media *m = arg;
    JavaVM *vm = m->vm;
    JNIEnv *env;
    int ended;

    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, NULL);
    for (;;) {
        usleep(10000);
        pthread_mutex_lock(&m->lock);
        if (m->released)
            break;
        ended = m->since >= 0 && media_position(m) >= m->duration;
        if (ended) {
            m->base = m->duration;
            m->since = -1;
        }
        pthread_mutex_unlock(&m->lock);
        if (ended) {
            call_back(env, m->player, m->onPlaybackEnd, 0);
            call_back(env, m->player, m->playFinishCallBack, 1);
        }
    }
    pthread_mutex_unlock(&m->lock);
    (*env)->DeleteGlobalRef(env, m->player);
    pthread_mutex_destroy(&m->lock);
    free(m);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

/*
 * The second argument, named offset, is what both callers give: the file's whole length
 * (LocalPlayer: the file's length; OnLinePlayer: the size that the server gives, the cache file
 * being that long while it downloads). 0 where the file can't be opened or holds no frames.
 */
JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_initMediaPlayer(JNIEnv *env, jobject thiz, jstring path, jlong offset)
{
    audio_info info;
    const char *name;
    media *m;
    pthread_t thread;
    pthread_attr_t attr;
    jclass cls;
    int ok;

    if (path == NULL)
        return 0;
    name = (*env)->GetStringUTFChars(env, path, NULL);
    ok = scan_audio(name, offset, &info);
    (*env)->ReleaseStringUTFChars(env, path, name);
    if (!ok)
        return 0;
    m = calloc(1, sizeof(media));
    pthread_mutex_init(&m->lock, NULL);
    (*env)->GetJavaVM(env, &m->vm);
    m->player = (*env)->NewGlobalRef(env, thiz);
    cls = (*env)->GetObjectClass(env, thiz);
    m->onPlaybackEnd = (*env)->GetMethodID(env, cls, "onPlaybackEnd", "()V");
    m->playFinishCallBack = (*env)->GetMethodID(env, cls, "playFinishCallBack", "(Z)V");
    m->duration = info.ms;
    m->since = -1;
    m->speed = 1.0f;
    m->volume = 1.0f;
    pthread_attr_init(&attr);
    pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
    pthread_create(&thread, &attr, media_clock, m);
    pthread_attr_destroy(&attr);
    return (jlong) (intptr_t) m;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_releaseMediaPlay(JNIEnv *env, jobject thiz, jlong handle)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    m->released = 1;
    pthread_mutex_unlock(&m->lock);
}

JNIEXPORT jboolean JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_startMediaPlay(JNIEnv *env, jobject thiz, jlong handle)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    if (m->since < 0)
        m->since = clock_ms();
    pthread_mutex_unlock(&m->lock);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_pauseMediaPlay(JNIEnv *env, jobject thiz, jlong handle)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    m->base = media_position(m);
    m->since = -1;
    pthread_mutex_unlock(&m->lock);
}

/* The argument, named percent, is a time in ms from every caller (SeekTask caps it by the duration). */
JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_seekMediaPlayer(JNIEnv *env, jobject thiz, jlong handle, jlong percent)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    m->base = percent < 0 ? 0 : percent < m->duration ? percent : m->duration;
    if (m->since >= 0)
        m->since = clock_ms();
    pthread_mutex_unlock(&m->lock);
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_stopMediaPlay(JNIEnv *env, jobject thiz, jlong handle)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    m->base = 0;
    m->since = -1;
    pthread_mutex_unlock(&m->lock);
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_getMediaDuration(JNIEnv *env, jobject thiz, jlong handle)
{
    return ((media *) (intptr_t) handle)->duration;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_getMediaPosition(JNIEnv *env, jobject thiz, jlong handle)
{
    media *m = (media *) (intptr_t) handle;
    long long pos;
    pthread_mutex_lock(&m->lock);
    pos = media_position(m);
    pthread_mutex_unlock(&m->lock);
    return pos;
}

JNIEXPORT jboolean JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_isMediaPlaying(JNIEnv *env, jobject thiz, jlong handle)
{
    media *m = (media *) (intptr_t) handle;
    jboolean playing;
    pthread_mutex_lock(&m->lock);
    playing = m->since >= 0;
    pthread_mutex_unlock(&m->lock);
    return playing;
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_setMediaSpeed(JNIEnv *env, jobject thiz, jlong handle, jfloat rate)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    m->base = media_position(m);
    if (m->since >= 0)
        m->since = clock_ms();
    m->speed = rate > 0 ? rate : 1.0f;
    pthread_mutex_unlock(&m->lock);
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_audioengine_LizhiMediaPlayer_setMediaVolume(JNIEnv *env, jobject thiz, jlong handle, jfloat volume)
{
    media *m = (media *) (intptr_t) handle;
    pthread_mutex_lock(&m->lock);
    m->volume = volume;
    pthread_mutex_unlock(&m->lock);
}

/* ---- FFmpegDecoder and FFmpegStream: silence of the file's length ---- */

typedef struct {
    audio_info info;
    long long frames; /* 44100 Hz frames given out so far */
} decoder;

static jlong decoder_open(JNIEnv *env, jstring path)
{
    audio_info info;
    decoder *d;
    const char *name;
    int ok;

    if (path == NULL)
        return 0;
    name = (*env)->GetStringUTFChars(env, path, NULL);
    ok = scan_audio(name, 0, &info);
    (*env)->ReleaseStringUTFChars(env, path, name);
    if (!ok)
        return 0;
    d = calloc(1, sizeof(decoder));
    d->info = info;
    return (jlong) (intptr_t) d;
}

/* Moves to ms (within the file) and gives the position reached. */
static jlong decoder_seek(jlong handle, jlong ms)
{
    decoder *d = (decoder *) (intptr_t) handle;
    if (ms < 0)
        ms = 0;
    if (ms > d->info.ms)
        ms = d->info.ms;
    d->frames = ms * OUT_RATE / 1000;
    return ms;
}

/* The stereo frames left, at most max; they count as given out. */
static long long decoder_take(jlong handle, long long max)
{
    decoder *d = (decoder *) (intptr_t) handle;
    long long left = d->info.ms * OUT_RATE / 1000 - d->frames;
    if (left > max)
        left = max;
    if (left < 0)
        left = 0;
    d->frames += left;
    return left;
}

static jlong decoder_position(jlong handle)
{
    return ((decoder *) (intptr_t) handle)->frames * 1000 / OUT_RATE;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_openFFDecode(JNIEnv *env, jobject thiz, jstring fileName, jint fileNameLength)
{
    return decoder_open(env, fileName);
}

JNIEXPORT jboolean JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_initFFDecode(JNIEnv *env, jobject thiz, jlong handle)
{
    return handle != 0;
}

/* The argument, named seekTimeUs, is in ms: FFmpegDecoder.seekTo divides by the rate and channels. */
JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_seekFFDecode(JNIEnv *env, jobject thiz, jlong handle, jlong seekTimeUs)
{
    return decoder_seek(handle, seekTimeUs);
}

/* Interleaved 44100 Hz stereo silence, numSamples shorts at most; 0 at the end. */
JNIEXPORT jint JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_readSamples(JNIEnv *env, jobject thiz, jlong handle, jshortArray samples, jint numSamples)
{
    jsize size = (*env)->GetArrayLength(env, samples);
    jint count = (jint) decoder_take(handle, (numSamples < size ? numSamples : size) / 2) * 2;
    jshort *pcm = (*env)->GetShortArrayElements(env, samples, NULL);
    memset(pcm, 0, count * sizeof(jshort));
    (*env)->ReleaseShortArrayElements(env, samples, pcm, 0);
    return count;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_getDuration(JNIEnv *env, jobject thiz, jlong handle)
{
    return ((decoder *) (intptr_t) handle)->info.ms;
}

JNIEXPORT jint JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_getSampleRate(JNIEnv *env, jobject thiz, jlong handle)
{
    return handle == 0 ? 0 : ((decoder *) (intptr_t) handle)->info.rate;
}

JNIEXPORT jint JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_getChannels(JNIEnv *env, jobject thiz, jlong handle)
{
    return handle == 0 ? 0 : ((decoder *) (intptr_t) handle)->info.channels;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_getCurrentPos(JNIEnv *env, jobject thiz, jlong handle)
{
    return decoder_position(handle);
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_releaseFFDecode(JNIEnv *env, jobject thiz, jlong handle)
{
    free((decoder *) (intptr_t) handle);
}

/* The samples come out at the mixer's rate already: readPcm takes them without the resampler. */
JNIEXPORT jboolean JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegDecoder_isStreamDecoder(JNIEnv *env, jobject thiz, jlong handle)
{
    return JNI_FALSE;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegStream_openFFStream(JNIEnv *env, jobject thiz, jstring fileName, jlong streamType)
{
    return decoder_open(env, fileName);
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegStream_seekFFStream(JNIEnv *env, jobject thiz, jlong handle, jlong timestamp)
{
    return decoder_seek(handle, timestamp);
}

/* 16-bit 44100 Hz stereo silence as bytes, bufferSize at most; 0 at the end. */
JNIEXPORT jint JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegStream_readSamples(JNIEnv *env, jobject thiz, jlong handle, jbyteArray byteBuffer, jint bufferSize)
{
    jsize size = (*env)->GetArrayLength(env, byteBuffer);
    jint count = (jint) decoder_take(handle, (bufferSize < size ? bufferSize : size) / 4) * 4;
    jbyte *bytes = (*env)->GetByteArrayElements(env, byteBuffer, NULL);
    memset(bytes, 0, count);
    (*env)->ReleaseByteArrayElements(env, byteBuffer, bytes, 0);
    return count;
}

JNIEXPORT jlong JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegStream_getCurrentPos(JNIEnv *env, jobject thiz, jlong handle)
{
    return decoder_position(handle);
}

JNIEXPORT void JNICALL Java_com_dorvinia_lizhifm_activities_record_audiomix_FFmpegStream_releaseFFStream(JNIEnv *env, jobject thiz, jlong handle)
{
    free((decoder *) (intptr_t) handle);
}
