/*
 * Stand-in for the app's native libraries that are not in the first commit (libaudioprocess,
 * libencoder, libdecoder, libresample, librtmpdump: the audio processing, AAC encoder, FFmpeg
 * decoder, resampler and RTMP code). The build compiles this file once under each of those
 * names so that NativeLibLoader finds them at the start. It holds no functions: a native
 * method of those libraries, once called, still fails with UnsatisfiedLinkError.
 */
