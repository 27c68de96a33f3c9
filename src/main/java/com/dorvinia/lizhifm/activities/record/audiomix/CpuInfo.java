package com.dorvinia.lizhifm.activities.record.audiomix;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU figures that size the resampler and the recording buffers. Frequencies are read from the
 * kernel's cpufreq files (in kHz) and given as whole MHz followed by "Mhz", for example "1800Mhz";
 * "0Mhz" when the file cannot be read.
 */
final class CpuInfo
{
    private static String readMhz( String path )
    {
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader( new FileReader( path ) );
            String line = reader.readLine();
            if ( line != null )
            {
                return ( Long.parseLong( line.trim() ) / 1000L ) + "Mhz";
            }
        }
        catch ( IOException e )
        {
        }
        catch ( NumberFormatException e )
        {
        }
        finally
        {
            if ( reader != null )
            {
                try
                {
                    reader.close();
                }
                catch ( IOException e )
                {
                }
            }
        }
        return "0Mhz";
    }

    static String getMaxCpuFreq()
    {
        return readMhz( "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" );
    }

    static String getCpuFrequency()
    {
        return readMhz( "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq" );
    }

    static int getCoreCount()
    {
        return Runtime.getRuntime().availableProcessors();
    }
}
