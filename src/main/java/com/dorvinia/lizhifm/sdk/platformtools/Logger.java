package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import com.dorvinia.lizhifm.AppContextHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Static logging front end over android.util.Log, with an optional mirror to a file.
 */
public final class Logger {

	public static final class LogConfig {
		protected int level = Log.VERBOSE;
		protected String tag = "";
		protected String prefix = "";

		protected LogConfig() {
		}

		/**
		 * Sets the minimum level; with useFileLog and a level of DEBUG or lower it opens an append
		 * log file and installs the crash handler.
		 */
		public final void setLevel(int l, boolean useFileLog) {
			level = l;
			if(useFileLog) {
				if (Logger.config.level <= Log.DEBUG) {
					
					String filePath = Environment.getExternalStorageDirectory() + "/183/" + AppContextHolder.getProcessName()
							+ "_log.txt";
					// Colons in the process name are replaced so the file name is valid, for
					// example "app:remote" gives "app_remote_log.txt".
					File file = new File(filePath.replace(':', '_'));
					if(!file.exists()) {
						file.getParentFile().mkdirs();
						try {
							file.createNewFile();
						} catch (IOException e) {
							Log.e("AcmeRadio", "init log file err: " + file, e);
						}
					}
					// If creating the file failed, writer stays null and only logcat output
					// happens.
					if(file.exists()) {
						FileWriter fw;
						try {
							fw = new FileWriter(file, true);
							writer = new PrintWriter(fw);
						} catch (FileNotFoundException e) {
							Log.e("AcmeRadio", "init log file stream err: " + file, e);
						} catch (IOException e) {
							Log.e("AcmeRadio", "init log file stream err: " + file, e);
						}
						
					}
					// Installed only on this debug file-log path, so crash handling depends on
					// setLevel being called this way.
					Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
				}
			}
		}
	}

	protected static LogConfig config = new LogConfig();
	protected static Printer printer = new Printer();
	
	private static PrintWriter writer = null;

	/**
	 * Send a {@link android.util.Log#VERBOSE} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static int verbose(Object msg, Object... args) {
		// Messages below the configured level are skipped and return 0; args are formatted only
		// when present, so a literal percent sign is safe without args.
		return config.level > Log.VERBOSE ? 0 : Printer.print(Log.VERBOSE,
				args.length > 0 ? String.format(msg.toString(), args)
						: msg.toString());
	}

	/**
	 * Send a {@link android.util.Log#DEBUG} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */

	public static int debug(Object msg, Object... args) {
		return config.level > Log.DEBUG ? 0 : Printer.print(Log.DEBUG,
				args.length > 0 ? String.format(msg.toString(), args)
						: msg.toString());
	}

	public static boolean isDebugEnabled() {
		return config.level <= Log.DEBUG;
	}

	/**
	 * Send an {@link android.util.Log#INFO} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */

	public static int info(Object msg, Object... args) {
		return config.level > Log.INFO ? 0 : Printer.print(Log.INFO,
				args.length > 0 ? String.format(msg.toString(), args)
						: msg.toString());
	}

	/**
	 * Send a {@link android.util.Log#WARN} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */

	public static int warn(Object msg, Object... args) {
		return config.level > Log.WARN ? 0 : Printer.print(Log.WARN,
				args.length > 0 ? String.format(msg.toString(), args)
						: msg.toString());
	}

	/*
	 * Send an {@link android.util.Log#WARN} log message and log the exception.
	 * 
	 * @param tr An exception to log
	 */
	public static int warn(Throwable tr, Object msg, Object... args) {
		// Like the other overloads this formats only when args are present, so a percent sign in
		// msg is safe without args.
		return config.level > Log.WARN ? 0 : Printer.print(Log.WARN,
				(args.length > 0 ? String.format(msg.toString(), args) : msg
						.toString()) + "\n"
						+ Log.getStackTraceString(tr));
	}

	/**
	 * Send an {@link android.util.Log#ERROR} log message.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */

	public static int error(Object msg, Object... args) {
		return config.level > Log.ERROR ? 0 : Printer.print(Log.ERROR,
				args.length > 0 ? String.format(msg.toString(), args)
						: msg.toString());
	}

	/**
	 * Send a {@link android.util.Log#ERROR} log message and log the exception.
	 * 
	 * @param tr
	 *            An exception to log
	 */
	public static int error(Throwable tr) {
		return config.level > Log.ERROR ? 0 : Printer.print(Log.ERROR,
				Log.getStackTraceString(tr));
	}

	/*
	 * Send a {@link android.util.Log#ERROR} log message and log the exception.
	 * 
	 * @param tr An exception to log
	 */
	public static int error(Throwable tr, Object msg, Object... args) {
		return config.level > Log.ERROR ? 0 : Printer.print(Log.ERROR,
				(args.length > 0 ? String.format(msg.toString(), args) : msg
						.toString()) + '\n'
						+ Log.getStackTraceString(tr));
	}

	/**
	 * Send a {@link android.util.Log#DEBUG} log message and log the exception.
	 * 
	 * @param tr
	 *            An exception to log
	 */
	public static int debug(Throwable tr, Object msg) {
		return config.level > Log.DEBUG ? 0 : Printer.print(Log.DEBUG,
				msg.toString() + "\n" + Log.getStackTraceString(tr));
	}

	public static int info(Throwable tr, Object msg) {
		return config.level > Log.INFO ? 0 : Printer.print(Log.INFO,
				msg.toString() + "\n" + Log.getStackTraceString(tr));
	}

	// Shorter and older names that callers use for the calls above.
	public static int exception(Throwable tr) {
		return error(tr);
	}

	public static int exception(Throwable tr, Object msg, Object... args) {
		return error(tr, msg, args);
	}

	public static int exceptionWithMessage(Throwable tr, Object msg) {
		return error(tr, msg);
	}

	public static int logException(Throwable tr) {
		return error(tr);
	}

	public static int printException(Throwable tr) {
		return error(tr);
	}

	public static int e(Throwable tr) {
		return error(tr);
	}

	public static int e(Object msg, Object... args) {
		return error(msg, args);
	}

	public static int errorf(Object msg, Object... args) {
		return error(msg, args);
	}

	public static int logError(Object msg) {
		return error(msg);
	}

	public static int d(Object msg, Object... args) {
		return debug(msg, args);
	}

	public static int log(Object msg, Object... args) {
		return debug(msg, args);
	}

	public static boolean isLoggable() {
		return isDebugEnabled();
	}

	public static LogConfig getConfig() {
		return config;
	}

    /**
     * Maps android.util.Log priority constants to names; any other value gives "UNKNOWN".
     */
    public static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }
    
    /**
     * Writes one message to logcat and, when a file is open, to the file; returns Log.println's
     * result.
     */
    public static final class Printer {
        public static int print(int level, String msg) {
            String prefix = config.prefix;
            if (config.level <= Log.DEBUG) {
                StackTraceElement[] sts = Thread.currentThread()
                        .getStackTrace();
                // Index 5 is taken as the caller frame, assuming getStackTrace, print, the Logger
                // method and its caller sit below it; it is clamped to the last frame on short
                // stacks.
                StackTraceElement line = sts[5 > sts.length - 1 ? sts.length - 1 : 5];
                prefix = config.prefix
                        + "/" + line.getFileName() + ":"
                        + line.getLineNumber();
            }
            if (config.level <= Log.DEBUG) {
                msg = String.format("%s %s", Thread.currentThread().getName(), msg);
            }
            if(writer != null) {
                long ts = System.currentTimeMillis();
                // Milliseconds padded to three digits, for example 7 becomes "007" and 45 becomes
                // "045".
                long ms = ts % 1000L;
                String sms;
                if(ms >= 100) {
                    sms = String.valueOf(ms);
                }
                else if (ms >= 10) {
                    sms = "0" + ms;
                }
                else {
                    sms = "00" + ms;
                }
                StringBuilder sb = new StringBuilder(DateFormat.format("yyyy-MM-dd kk:mm:ss", ts) + "." + sms + " " );
                sb.append(levelName(level));
                sb.append('/');
                sb.append(prefix);
                sb.append("(" + android.os.Process.myPid() + ")");
                sb.append(": ").append(msg);
                try {
                    // File write errors go to logcat only, so logging never throws from here.
                    writer.println(sb.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("AcmeRadio", "write log err", e);
                }
            }
            return Log.println(level, prefix, msg);
        }
	}

}
