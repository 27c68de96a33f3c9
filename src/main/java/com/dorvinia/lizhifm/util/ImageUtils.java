/*
 * Bitmap helpers for decoding, saving and releasing images. decodeSampledBitmap reads the file's
 * bounds first and picks a power-of-two sample size with computeSampleSize. It retries with larger
 * samples after OutOfMemoryError, then rotates the result by the angle from readExifRotation.
 * Every sampled decode shares the static decodeBuffer as scratch space. The save methods write
 * into the public DCIM directory, and one of them also registers the file with MediaStore;
 * recycleView walks a view tree and detaches its drawables.
 */
package com.dorvinia.lizhifm.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedList;

public final class ImageUtils
{
    /**
     * Checked exception thrown by decodeSampledBitmap when the bounds or the pixels can't be
     * decoded, or when repeated OutOfMemoryErrors leave no bitmap.
     */
    public static final class ImageDecodeException extends Exception
    {

        public ImageDecodeException()
        {
        }

        public ImageDecodeException(String s)
        {
            super(s);
        }

        public ImageDecodeException(String s, Throwable throwable)
        {
            super(s, throwable);
        }
    }

    /**
     * Doubles the sample size while halving both sides still leaves the longer one above
     * ensureMaxDimension, so the result is a power of two and the decoded long side can end at up
     * to about twice the limit. Example: 4000 x 3000 with limit 1024 halves once to 2000 x 1500
     * (2000 > 1024), then stops because 1000 is not above 1024, and returns 2. The local names are
     * swapped against the arguments, but only their maximum is compared, so the swap has no
     * effect.
     */
    private static int computeSampleSize(int originalWidth, int originalHeight, int ensureMaxDimension)
    {
        int scale;
        int w;
        int h;
        scale = 1;
        w = originalHeight;
        h = originalWidth;
        //计算设备需要缩小的比率
        while(Math.max(h >> 1, w >> 1) > ensureMaxDimension)
        {

            h >>= 1;
            w >>= 1;
            scale <<= 1;
        }

        Logger.debug("Original dimensions = %d x %d, Max dimension = %d, Scale = %d", new Object[] {
            Integer.valueOf(originalWidth), Integer.valueOf(originalHeight), Integer.valueOf(ensureMaxDimension), Integer.valueOf(scale)
        });

        return scale;
    }


    /**
     * Any failure from MediaStore is logged without its exception and turned into a null return.
     */
    public static Bitmap getBitmapFromUri(ContentResolver cr,Uri uri)
    {
        try
        {
            return MediaStore.Images.Media.getBitmap(cr, uri);
        }
        catch (Exception e)
        {
            Logger.error("uri parse error");
        }
        return null;
    }

    public static Bitmap decodeSampledBitmap(File srcFile, int ensureMaxDimension)
        throws ImageDecodeException
    {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int originalWidth;
        int originalHeight;
        // The shared static buffer serves as decode scratch space for both passes.
        options.inTempStorage = decodeBuffer;
        InputStream tmpInputStream = null;
        try
        {
            // Bounds-only pass: no pixels are allocated and only outWidth and outHeight are filled
            // in; BitmapFactory sets them to -1 when the stream can't be decoded.
            options.inJustDecodeBounds = true;
            tmpInputStream = new FileInputStream(srcFile);
            NBSBitmapFactoryInstrumentation.decodeStream(tmpInputStream, null, options);
            originalWidth = options.outWidth;
            originalHeight = options.outHeight;
        }
        catch (Exception e)
        {
            throw new ImageDecodeException("Unable to decode image dimensions. File = " + srcFile, e);
        }
        finally
        {
            IoUtils.closeQuietly(tmpInputStream);
        }
        // When either bound is -1 the decode is skipped, bitmap stays null and the method returns
        // null without throwing.
        if (originalWidth != -1 && originalHeight != -1)
        {
            // 返回压缩比
            int scale = computeSampleSize(originalWidth, originalHeight, ensureMaxDimension);
            // Each attempt reopens the file, because the previous stream was closed in the finally
            // block.
            do
            {
                try
                {
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = scale;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    tmpInputStream = new FileInputStream(srcFile);
                    bitmap = NBSBitmapFactoryInstrumentation.decodeStream(tmpInputStream, null, options);
                    Logger.debug("Successfully decoded %d x %d bitmap using scale = %d", new Object[] {
                        Integer.valueOf(originalWidth), Integer.valueOf(originalHeight), Integer.valueOf(scale)
                    });
                }
                catch (OutOfMemoryError ex)
                {
                    Logger.warn(ex, "OutOfMemoryError: Cannot decode bitmap -- original dimensions = %d x %d, scale = %d, attempting to downsample even more ...", new Object[] {
                        Integer.valueOf(originalWidth), Integer.valueOf(originalHeight), Integer.valueOf(scale)
                    });
                    System.gc();
                    // 内存不足时加大采样率重试
                    scale *= 2;
                }
                catch (Exception e)
                {
                    throw new ImageDecodeException("Unable to decode image. File = " + srcFile, e);
                }
                finally
                {
                    IoUtils.closeQuietly(tmpInputStream);
                }
            } while (bitmap == null && originalWidth / scale > 480 && originalHeight / scale > 480);
            System.gc();

            if (bitmap == null)
            {
                String errMsg = "Unable to decode bitmap due to repeated OutOfMemoryErrors -- original dimensions = " + originalWidth + " x " + originalHeight + ", scale = " + scale;
                Logger.error(errMsg);
                throw new ImageDecodeException(errMsg);
            }
        }
        int angle = 0;
        // Rotation is looked up only for a decoded bitmap; readExifRotation yields 0, 90, 180 or
        // 270, with 0 for other tags or read errors.
        if (bitmap != null)
        {
            int exifOrientation = readExifRotation(srcFile.toString());

            if (exifOrientation > 0)
            {
                angle = exifOrientation;
            }
        }
        Bitmap targetBitmap = bitmap;
        // createBitmap with the rotation matrix builds a new bitmap, and filter true smooths the
        // resampling.
        if (angle > 0)
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            targetBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // The source is recycled only when createBitmap returned a different object, so the bitmap
        // handed back is never a recycled one.
        if (bitmap != targetBitmap)
        {
            bitmap.recycle();
        }
        return targetBitmap;
        
    }

    // 根据文件路径加载图片
    public static Bitmap decodeBitmapFromPath(String path) {
    	// Decodes at full size with no sampling and no rotation. Any Exception, including a
    	// missing file, is logged and gives null; OutOfMemoryError is an Error and is not caught
    	// here.
    	Bitmap bitmap = null;
    	InputStream inputStream = null;
        try
        {
        	inputStream = new FileInputStream(path);
        	bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);// 使用流加载图片
        }
        catch (Exception e)
        {
            Logger.error(e, "--ImageUtils-getURLBitmap-exception--");

        }
        finally
        {
        	if (inputStream != null) {
        		try {
        			inputStream.close();
				} catch (Exception e2) {
				}			
        	}			
        }

        return bitmap;
    }
    
    /**
     * Writes the bitmap as a JPEG at quality 50 into a new, uniquely named "lizhifm_*.jpg" file in
     * the public DCIM directory. It then inserts a MediaStore row that points at the file's
     * absolute path. It returns the row URI and the file, or a pair of nulls when the file can't
     * be created or the insert yields no URI.
     */
    public static Pair<Uri, File>saveBitmapToMediaStore(ContentResolver cr,Bitmap bitmap){
    	Uri uri=null; 
    	File imageFile = null;
    	FileOutputStream fos = null;
		try
		{
			try 
			{
				imageFile = File.createTempFile("lizhifm_", 
						".jpg",
						Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
				// A null bitmap skips the write, so an empty file is still registered.
				if (bitmap!=null)
				{
					fos = new FileOutputStream(imageFile);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
				}
				ContentValues values=new ContentValues();
				values.put(MediaStore.Images.Media.TITLE, imageFile.getName()); 
				values.put(MediaStore.Images.Media.DESCRIPTION, imageFile.getName()); 
				values.put(MediaStore.Images.Media.MIME_TYPE,"image/jpeg"); 
				values.put(MediaStore.Images.Media.DATA,imageFile.getAbsolutePath());
				
				// Insert failures are swallowed, so they take the same path as a null URI.
				try 
				{
					uri=cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				} 
				catch (Exception e)
				{
				}
				if(uri!=null&&!FormatUtils.isEmptyString(uri.toString()))
					return new Pair<Uri, File>(uri, imageFile);
				return new Pair<Uri, File>(null, null);
			} 
			catch (Exception e)
			{
		        Logger.error(e, "uri parse error");
			}
		} 
		finally
		{
			// The stream is closed here even on the returns above, since finally runs after the
			// return value is computed.
			if (fos!=null)
			{
				try
				{
					fos.close();
				}
				catch (Exception e)
				{
					Logger.error(e);
				}
			}
			
		}
		return new Pair<Uri, File>(null, null);
    }

    /**
     * Saves as PNG in DCIM, named after the current time in milliseconds, and returns its path, or
     * an empty string if any step throws.
     */
    public static String saveBitmapToDcim(Bitmap bitmap) {
        Logger.error("jdoe saveBitmapToDCIMPath");
        FileOutputStream out = null;
        String path="";
        try {
            File dcimFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            final File file = new File(dcimFile.getPath() + "/" + System.currentTimeMillis() + ".png");
            out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
                out.flush();
                out.close();
            path=file.getPath();
        } catch (Exception e) {
            Logger.error(e);
        }
        return path;
    }

    /**
     * Releases drawables through a view tree: the background of every view is detached first, then
     * at most one type-specific branch runs.
     */
    public static void recycleView(View view)
    {
        if(view != null)
        {
            Drawable bgDrawable = view.getBackground();
            if(bgDrawable != null)
            {
                // Clearing the callback makes the drawable stop referring back to the view before
                // the view drops it.
                bgDrawable.setCallback(null);
                view.setBackgroundDrawable(null);
            }
            if(view instanceof ImageView)
            {
                ImageView imageView = (ImageView)view;
                Drawable imageDrawable = imageView.getDrawable();
                if(imageDrawable != null)
                {
                    imageDrawable.setCallback(null);
                    imageView.setImageDrawable(null);
                }
            } else
            if(view instanceof ProgressBar)
            {
                ProgressBar ProgressBar = (ProgressBar)view;
                Drawable drawable = ProgressBar.getProgressDrawable();
                if(drawable != null)
                {
                    drawable.setCallback(null);
                    ProgressBar.setProgressDrawable(null);
                }
                drawable = ProgressBar.getIndeterminateDrawable();
                if(drawable != null)
                {
                    drawable.setCallback(null);
                    ProgressBar.setIndeterminateDrawable(null);
                }
            } else
            if(view instanceof AbsListView)
            {
            	// AbsListView is checked before ViewGroup because it is also a ViewGroup.
            	// reclaimViews moves its on-screen children and its recycled views into the list,
            	// so the recursion reaches those as well.
            	AbsListView absListView = (AbsListView)view;
                LinkedList<View> savedViews = new LinkedList<View>();
               
                absListView.reclaimViews(savedViews);
                for(View v : savedViews)
                {
                    recycleView(v);
                }
                
            } else
            if(view instanceof ViewGroup)
            {
                // Plain groups recurse into each current child; the branches are exclusive, so an
                // ImageView or a ProgressBar is never walked as a group.
                ViewGroup viewGroup = (ViewGroup)view;
                for(int i = 0; i < viewGroup.getChildCount(); i++)
                    recycleView(viewGroup.getChildAt(i));

            }
        }
    }

    private static int readExifRotation(String fileName)
    {
        // Returns 0 when the tag is absent (the -1 default), for normal or flipped orientations,
        // and when ExifInterface throws.
        int rotation = 0;
        try
        {
            int orientation = (new ExifInterface(fileName)).getAttributeInt("Orientation", -1);
            switch (orientation)
            {
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;

            default:
                rotation = 0;
                break;
            }
        }
        catch (Exception ex)
        {
            Logger.error(ex, "cannot read exif", new Object[0]);
        }
        return rotation;
    }


    /**
     * 16 KB scratch array, shared through inTempStorage by every decodeSampledBitmap call.
     */
    private static final byte decodeBuffer[] = new byte[16384];


}
