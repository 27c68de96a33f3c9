/*
 * Loads and saves a RecordSessionState on disk and can also run as a background saver.
 * loadRecordState prefers a serialized RecordEditState at the bare path: it converts that object,
 * deletes the file and rewrites the result as text at path.cfg. Failing that, it parses the first
 * line of path.cfg. saveRecordState writes toString output to path.cfg, and run repeats such saves
 * of the shared state on request.
 */
package com.dorvinia.lizhifm.activities.record.audiomix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PrintWriter;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * Background saver that alternates between basePath_1.cfg and basePath_2.cfg, writing one save
 * after each notify on lock that sets savePending.
 */
public final class RecordStateStore implements Runnable
{
    /**
     * A caller sets savePending or stopRequested and notifies while holding this monitor.
     */
    Object lock = new Object();

    /**
     * basePath and state must be set before run starts. Each save calls toString on state at that
     * moment, so field changes made later appear in the next save.
     */
    String basePath;
    
    RecordSessionState state;
    
    boolean stopRequested;
    
    boolean savePending;
    
    private boolean running;
    
    private int fileIndex = 0;

    /**
     * Returns null when neither file exists, when the text line is empty, or when reading fails;
     * I/O and deserialization errors are only logged. Exceptions thrown by parseProperties are not
     * caught and reach the caller.
     */
    public static RecordSessionState loadRecordState( String path )
    {
        RecordSessionState record = null;
        Logger.error("recordtest path=%s", path );
        File file = new File(path);
        if ( file.exists() )
        {
            Object in = null;
            FileInputStream out = null;
            RecordEditState recordEdit;
            try
            {
                out = new FileInputStream(file);
                in = new ObjectInputStream(out);

                recordEdit = (RecordEditState) ((ObjectInputStream) in).readObject();
                record = recordEdit.generateRecordEditObj();
                
                // The binary file is deleted only after a successful read and conversion. The
                // result is then saved as path.cfg, so the next load takes the text branch.
                file.delete();
                Logger.error("recordtest file  exist delete f=%s", file.getName() );
                
            }
            catch ( FileNotFoundException e0 )
            {
                Logger.error( e0 );
            }
            catch ( IOException e1 )
            {
                Logger.error( e1 );
            }
            catch ( ClassNotFoundException e2 )
            {
                Logger.error( e2 );
            }
            finally
            {
                try
                {
                    if ( in != null )
                    {
                        ((ObjectInputStream) in).close();
                    }
                    if ( out != null )
                    {
                        out.close();
                    }
                }
                catch ( IOException localIOException2 )
                {
                    Logger.error( localIOException2 );
                }
            }
            
            if (record != null)
            {
                saveRecordState( path, record );
            }
            
            
        }
        else
        {
            File recordFile = new File(path + ".cfg");
            if ( recordFile.exists() )
            {
                BufferedReader in = null;
                FileInputStream out = null;
                String strs;
                try
                {
                    out = new FileInputStream(recordFile);
                    in = new BufferedReader(new InputStreamReader(out));
                    // Only the first line is read, matching the single println in saveRecordState.
                    strs = in.readLine();
                    
                    Logger.error("recordtest file  exist strs=%s", strs);
                    if ( strs != null && strs.length() > 0 )
                    {
                        record = new RecordSessionState();
                        record.parseProperties( strs );
                    }
                    else
                    {
                        record = null;
                    }
                }
                catch ( FileNotFoundException e0 )
                {
                    Logger.error( e0 );
                }
                catch ( IOException e4 )
                {
                    Logger.error( e4 );
                }
                finally
                {
                    try
                    {
                        if ( in != null )
                        {
                            in.close();
                        }
                        if ( out != null )
                        {
                            out.close();
                        }
                    }
                    catch ( IOException localIOException5 )
                    {
                        Logger.error( localIOException5 );

                    }
                }
            }
            else
            {
                Logger.error("recordtest file not exist");
            }
        }

        return record;
    }
    
    
    /**
     * Does nothing for a null state or a null or empty path. Otherwise it overwrites path + ".cfg"
     * with one line of stats.toString(); a file that cannot be opened is logged and skipped.
     */
    public static void saveRecordState( String path , RecordSessionState stats )
    {
        if ( stats != null && path != null && path.length() > 0 )
        {
            File recordFile = new File(path + ".cfg");
            if (!recordFile.exists())
            {
                try
                {
                    recordFile.createNewFile();
                }
                catch ( IOException localIOException2 )
                {
                    Logger.error( localIOException2 );
                }
                
            }
            
            PrintWriter out = null;
            try
            {
                out = new PrintWriter(recordFile);
                out.println( stats.toString() );
            }
            catch ( FileNotFoundException e )
            {
                Logger.error(e);
            }
            finally
            {
                if ( out != null )
                {
                    out.close();
                }
            }
            
        }
       
    }
    
    
    
    @Override
    public final void run()
    {
        // Clears the flags on each start, so a savePending or stopRequested set before run begins
        // is discarded.
        running = true;
        stopRequested = false;
        savePending = false;
        fileIndex = 0;
        String path = basePath + "_1";
        while ( !stopRequested )
        {
            // Each save waits for a notify on lock. The notifier sets savePending (or
            // stopRequested) under lock, and the flag is checked and cleared under lock, so a
            // notify sent while a save is being written is not lost.
            synchronized ( this.lock )
            {
                // An interrupt is printed and the wait resumes, so only stopRequested or
                // savePending ends it.
                while ( !savePending && !stopRequested )
                {
                    try
                    {
                        this.lock.wait();
                    }
                    catch ( InterruptedException e )
                    {
                        e.printStackTrace();
                    }
                }
                savePending = false;
            }
            // Runs outside the lock, so notifiers can take the lock while the file is written.
            // When stopRequested wakes the wait, this still runs once more, giving a final save
            // before the loop exits.
            saveRecordState(path, state);
            
            // fileIndex toggles between 0 and 1, so saves go to basePath_1, then basePath_2, then
            // basePath_1 again. A write cut short therefore leaves the other file intact.
            fileIndex++;
            if ( fileIndex > 1 )
            {
                fileIndex = 0;
            }
            path = (fileIndex == 0 ? basePath + "_1" : basePath + "_2");
            
        }
        
        stopRequested = true;
        running = false;
    }
    

}
