/*
 * Download listener for a cover image. When progress reaches exactly 1, it posts an ImageUriSetter
 * to the image view's thread to show the downloaded file. Failures are ignored.
 */
package com.dorvinia.lizhifm.views;

import com.dorvinia.lizhifm.util.FileDownloader;

/**
 * 封面下载进度监听
 *
 */
final class ImageProgressListener implements FileDownloader.DownloadListener
{
    final CoverDownloadTask host;
    
    ImageProgressListener( CoverDownloadTask main )
    {
        host = main;
    }

    @Override
    public final void onProgress( float progress )
    {
        // Partial progress values do nothing.
        if ( progress == 1 )
            host.imageView.post( new ImageUriSetter( this ) );
    }

    @Override
    public final void onFailure()
    {
        
    }
}
