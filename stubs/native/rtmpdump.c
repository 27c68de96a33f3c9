/*
 * Stand-in for the app's RTMP library (librtmpdump), not in the first commit. The player's
 * process loads it at its start (PlayerProcessWorker); no Java method of it is declared native,
 * so it holds no functions.
 */
