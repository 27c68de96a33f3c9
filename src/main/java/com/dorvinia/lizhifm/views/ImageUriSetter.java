/*
 * Runs on the view's thread and sets the downloaded cover file on the task's image view. It does
 * so only while the view's tag still equals the task URL.
 */
package com.dorvinia.lizhifm.views;

import android.net.Uri;

final class ImageUriSetter implements Runnable
{
    final ImageProgressListener parent;
    
    ImageUriSetter( ImageProgressListener ipl )
    {
        parent = ipl;
    }
    
    @Override
    public final void run()
    {
        if ( parent.host.url.equals( parent.host.imageView.getTag() ) ) { // 避免View被复用后显示错误的图片
            parent.host.imageView.setImageURI( Uri.fromFile( parent.host.file ) );
        }
    }
}
