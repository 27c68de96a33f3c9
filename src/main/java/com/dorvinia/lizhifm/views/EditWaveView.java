/*
 * Draws a recorded audio waveform as vertical bars whose stroke thickness comes from the bytes in
 * waveData, and in edit mode lets the user drag a handle to choose a cut point and play back from
 * it. Outside edit mode, rebuildWaveBitmap paints the whole wave into an offscreen bitmap. onDraw
 * then appends only the bars added since the last frame, shifting older ones left once the width
 * is full, and blits the bitmap at leftMargin. In edit mode, onDraw draws a window of visibleBars
 * bars starting at scrollBars straight onto the canvas. It colours them by selectedBars and
 * playBars and reports the chosen time to OnEditWaveListener when it changes. onSizeChanged must
 * run before editing or drawing, because it sizes the wave area, allocates waveData, derives
 * barSpacing and creates the handle bitmaps and selectionRect.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordManager;
import com.dorvinia.lizhifm.activities.record.audiomix.AudioMixThread;
import com.dorvinia.lizhifm.activities.record.audiomix.PlaybackThread;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;

public class EditWaveView extends View {
	
	/**
	 * Receives the cut position from onDraw: recordStartTime plus the selected offset in ms,
	 * together with totalTime, sent only while not playing and only when the offset differs from
	 * the previous frame's.
	 */
	public interface OnEditWaveListener{
		
		void onEditProgress(long editPlayTime,long recordTotalTime);
		
	}

	/**
	 * Set in onSizeChanged to the x offset that centres a view of this width on the screen.
	 */
	private int leftBound;

	private int rightBound;

	private OnEditWaveListener editListener;
	private int viewWidth;
	private int viewHeight;
	private float centerY;
	private float centerX;
	/**
	 * X where the wave area starts inside the view; the bitmap is drawn here and bar positions in
	 * edit mode are measured from it.
	 */
	public int leftMargin;
	private int rightMargin;

	private int waveWidth;
	private int waveHeight;
	private float strokeWidth;

	private int colorNormal;

	private Paint wavePaint;
	private int colorCut;

	private int sampleCount;
	/**
	 * Number of bars that fit across waveWidth; barSpacing is waveWidth divided by this.
	 */
	public int maxBars;
	/**
	 * Index in waveData of the first bar shown in the edit window.
	 */
	public int scrollBars;
	public int visibleBars;
	/**
	 * Count of window bars left of the selection; maxBars + 1 means every visible bar is left of
	 * it.
	 */
	public int selectedBars;
	public float barSpacing;
	public byte[] waveData;
	private long editOffsetTime;
    private Paint backgroundPaint;
    private int colorPlayed;
    private Paint linePaint;
    private int bitmapWidth;
    private int bitmapHeight;

    public int playBars;
    /**
     * Next waveData index to paint into the bitmap; onDraw advances it as it appends bars.
     */
    private int drawIndex;
    /**
     * Total bars recorded so far, read by drawing and scrolling as the upper limit.
     */
    public int barCount;
    
    boolean autoScrolling = false;
	boolean autoScrollLeft = false;
	boolean seekByTouch;
	int scrollSlop = DisplayUtils.dpToPx(getContext(), 20.0F);
	int velocity;
	
	private boolean initialized;
	public boolean touchActive;
	Scroller scroller;
	int pendingCount;

	private Canvas waveCanvas;
	private Bitmap waveBitmap;
	/**
	 * Set by a full rebuild so the next onDraw skips the incremental append, which would otherwise
	 * repaint bars the rebuild already drew.
	 */
	private boolean bitmapDirty;
	private Rect srcRect;
	private Rect dstRect;
	
	private float startX;
	private float endX;
	
	public boolean editMode;
	private float handleX;
	public float selectionLeft;
	public float selectionRight;
	public float selectionTop;
	public float selectionBottom;
	private float minHandleX;
	private float maxHandleX;
	public Rect selectionRect;
	private Bitmap leftHandle;
	private Bitmap rightHandle;
	private float handleWidth;
	private float handleHeight;
	private float lastTouchX;
	private boolean leftHandlePressed;
	private boolean handlePressed;
	private Paint rectPaint;
	Runnable autoScrollTask = new EditWaveAutoScrollTask(this);
    public float cursorX;
    private float sliderLimit;
    private float handlePixelX;
    private int editBarIndex;
    public int savedSelectedBars;
    public int savedScrollBars;

	private Matrix matrix;
	
    private GestureDetector gestureDetector;
    
    private final int modeStart = 0;
    private final int modeEnd = 1;
    private GestureDetector.SimpleOnGestureListener gestureListener = new EditWaveGestureListener(this);

	public long recordStartTime;

	public boolean playing;

	public long playTime;

	public long startPlayTime;

	public long totalTime;

	/**
	 * This constructor delegates to the two-argument constructor with no attributes, so the
	 * paints, detector and scroller are set up and onSizeChanged runs its setup.
	 */
	public EditWaveView(Context context) {
		this(context, null);
	}

	public EditWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);

		leftMargin = DisplayUtils.dpToPx(getContext(), 12.0F);
		rightMargin = DisplayUtils.dpToPx(getContext(), 12.0F);
		strokeWidth = DisplayUtils.dpToPx(getContext(), 1.0F);

		colorNormal = getResources().getColor(R.color.color_ccc7c0);
		colorCut = getResources().getColor(R.color.color_e92626);
		colorPlayed = getResources().getColor(R.color.color_e92626);

		wavePaint = new Paint();
		wavePaint.setAntiAlias(true);
		wavePaint.setStyle(Paint.Style.FILL);
		wavePaint.setColor(colorCut);
		
		backgroundPaint = new Paint();
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(getResources().getColor(R.color.color_f7f4e9));
		
		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setStrokeWidth(strokeWidth);
		linePaint.setColor(getResources().getColor(R.color.color_e9e4de));
		
		rectPaint = new Paint();
    	rectPaint.setAntiAlias(true);
    	rectPaint.setStyle(Paint.Style.FILL);
    	rectPaint.setColor(getResources().getColor(R.color.color_21423c35));
		srcRect = new Rect();
		dstRect = new Rect();
		
		matrix = new Matrix();
		recordStartTime = 0;
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(getContext());
		initialized = true;
	}

	/**
	 * Scales the bitmap to exactly handleWidth by handleHeight, so those two must be set before it
	 * is called, as onSizeChanged does.
	 */
	private Bitmap scaleBitmap(Bitmap origin) {  
        int width = origin.getWidth();  
        int height = origin.getHeight();   
        float scaleWidth = handleWidth / width;  
        float scaleHeight = handleHeight / height;  
        Matrix matrix = new Matrix();  
        matrix.postScale(scaleWidth, scaleHeight);  
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);  
        origin.isRecycled();  
        return newBM;  
    } 
	
	/**
	 * A positive dx (finger moving right) moves the window toward earlier bars. The bar count is
	 * dx / barSpacing truncated, so dx 10 with spacing 2.5 moves 4 bars. The result is clamped at
	 * 0 on the left and at barCount - maxBars on the right.
	 */
	void scrollWave(float dx){
		if(dx > 0){
			if (scrollBars <= 0){
				return;
			}
			
			int bars = (int) (dx / barSpacing);
			scrollBars -= bars;
			
			if (scrollBars <= 0) {
				scrollBars = 0;
			}
 
		}else{
			if (scrollBars + visibleBars >= barCount){
				return;
			}
			
			int bars = (int) (dx / barSpacing);
			scrollBars -= bars;
			
			if (scrollBars + visibleBars >= barCount) {
				visibleBars = maxBars;
				scrollBars = barCount - visibleBars;
			}
		}
		
		invalidate();
	}
	
	/**
	 * Does nothing when the mixer has no mix thread; otherwise it only raises that thread's paused
	 * flag.
	 */
	public static void pauseEditPlayer(){
    	if (RecordManager.getInstance().getAudioMixer().mixThread != null){
    		AudioMixThread mix = RecordManager.getInstance().getAudioMixer().mixThread;
			Logger.debug("jdoe editPlayer pause");
    		mix.paused = true;
        }
	}
	
	/**
	 * Removes the pending auto-scroll task only while the auto-scroll flag is set.
	 */
	private void stopAutoScroll(){
    	if (autoScrolling) {
			autoScrolling = false;
			removeCallbacks(this.autoScrollTask);
		}
	}
	
	Handler handler = new EditWaveScrollHandler(this);

	void removeScrollMessages(){
		handler.removeMessages(0);
		handler.removeMessages(1);
	}
	
	/**
	 * Clears any pending message 0 or 1 first, so at most one scroll message is queued.
	 */
	final void setNextMessage(int message) {
		removeScrollMessages();
		handler.sendEmptyMessage(message);
	}

	/**
	 * Reuses the existing bitmap unless it is null or recycled, so the size is fixed when it is
	 * allocated. It repaints the background and baseline, then draws the newest min(barCount,
	 * maxBars) bars from the left edge. For example, barCount 500 and maxBars 430 start at
	 * waveData[70].
	 */
	public final void rebuildWaveBitmap() {
		bitmapWidth = waveWidth;
		bitmapHeight = waveHeight;
		
		if (waveBitmap == null || waveBitmap.isRecycled()) {
			waveBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
			waveCanvas = new Canvas(waveBitmap);
		}
		
		waveCanvas.drawColor(getResources().getColor(R.color.color_f7f4e9));
		waveCanvas.drawLine(0, centerY, waveWidth, centerY, linePaint);
		
		int maxBarCount = (barCount > maxBars ? maxBars : barCount);
		int index = 0;
		int waveIndex = barCount - maxBarCount;
		if (waveData != null) {
			if (maxBarCount > 0) {
				for (; index < maxBarCount; index ++) {
					float startX = index * barSpacing;
					float stopX = startX + barSpacing;

					int v = waveData[waveIndex];
					wavePaint.setStrokeWidth(v);
					waveCanvas.drawLine(startX, centerY, stopX, centerY, wavePaint);
					waveIndex ++;
				}
			}
		}
		
		// Marks every recorded bar as painted, so incremental drawing in onDraw continues from
		// here.
		drawIndex = barCount;
		bitmapDirty = true;
		invalidate();
	}
	
	/**
	 * Entering edit mode puts the selection at the end of the recorded bars, or at the right edge
	 * when the width is full, then pulls it back by sliderLimit. For example, with barSpacing 2,
	 * sliderLimit 129, leftMargin 36 and barCount 100, selectionLeft goes from 236 to 107 and
	 * selectedBars becomes (107 - 36) / 2 = 35. Leaving edit mode deselects everything and returns
	 * to the bitmap view.
	 */
	public final void setEditMode(boolean flag, long time) {
		editMode = flag;
		
		if(editMode){
			if(barCount >= maxBars){
				this.handleX = maxHandleX - handleWidth;
				this.selectionLeft = maxHandleX;
			}else{
				this.selectionLeft = leftMargin + barCount * barSpacing;
				this.handleX = selectionLeft - handleWidth;
			}

			// The edit offset starts 3000 ms before the given time, clamped at 0 for shorter
			// recordings.
			editOffsetTime = time - 3000;
			if(editOffsetTime < 0){
				editOffsetTime = 0;
			}

			totalTime = time;
			// The right side of the shaded rectangle stays at the position before the pull-back,
			// and the handle cannot be dragged past it.
			selectionRight = selectionLeft;
			selectedBars = maxBars + 1;
			playBars = selectedBars;
			
			selectionLeft -= sliderLimit;
			handleX -= sliderLimit;
			
			// Keeps the handle inside the wave area when the pull-back overshoots the left margin.
			if (handleX < leftMargin) {
				handleX = leftMargin;
				selectionLeft = handleX + handleWidth;
			}

			selectedBars = (int)((selectionLeft - leftMargin) / barSpacing);
			if(selectedBars < 0){
				selectedBars = 0;
			}
			playBars = selectedBars;

			selectionRect.set((int) selectionLeft, (int) selectionTop, (int) selectionRight, (int) selectionBottom);
			invalidate();
		}else{
			selectedBars = maxBars + 1;
			playBars = selectedBars;
			rebuildWaveBitmap();
		}
	}

	/**
	 * Clears the field as well, so the next rebuildWaveBitmap allocates a fresh bitmap at the
	 * current size.
	 */
	public final void recycleWaveBitmap(){
		if(waveBitmap != null && !waveBitmap.isRecycled()){
			waveBitmap.recycle();
			waveBitmap = null;
		}
	}

	/**
	 * With barCount 0 the rebuild draws only the background and baseline.
	 */
	public final void resetEditState(){
		barCount = 0;
		totalTime = 0;
		editOffsetTime = 0;
		scrollBars = 0;
		visibleBars = 0;
		rebuildWaveBitmap();
	}
	
	/**
	 * Ignored while already playing or when there is no mix thread. The scroll and selection are
	 * saved first, then the playback start is taken from the absolute bar index at the cut,
	 * scrollBars + selectedBars. For example, scrollBars 70 and selectedBars 35 start at bar 105.
	 */
	public final void startEditPlayback(){
		if (!playing && RecordManager.getInstance().getAudioMixer().mixThread != null){
			savedScrollBars = scrollBars;
			savedSelectedBars = selectedBars;
			
			editBarIndex = scrollBars + selectedBars;
			// each bar covers 46.43991 ms of audio
			startPlayTime = (long) (editBarIndex * 46.43991);
			handlePixelX = leftMargin + editBarIndex * barSpacing;
			playBars = editBarIndex;
			
			playing = true;
			
			AudioMixThread mix = RecordManager.getInstance().getAudioMixer().mixThread;
			
			long startTime = recordStartTime + startPlayTime;
			// Checks the mix thread's pending-seek flag under that thread's own lock, and in that
			// case starts no playback thread.
			synchronized (mix) {
				if (mix.pendingSeek) {
					return;
				}
			}
			new PlaybackThread(mix, startTime).start();
			
		}
	}

	/**
	 * Converts playBars with the same per-bar duration used at playback start, and caches the
	 * result in playTime.
	 */
	public long getCurrentEditPlayTime() {
		playTime = (long) (playBars * 46.43991);
		return playTime;
	}
	
	/**
	 * Absolute time of the cut, using the offset that onDraw last computed while not playing.
	 */
	public long getEditTime() {
		return recordStartTime + editOffsetTime;
	}

	public long getStartEditPlayTime(){
		return startPlayTime;
	}
	
	/**
	 * Re-decodes and rescales a handle only when it exists and was recycled, which
	 * onDetachedFromWindow does.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if(leftHandle != null && leftHandle.isRecycled()){
			leftHandle = scaleBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.btn_recordedit_drag));
		}

		if(rightHandle != null && rightHandle.isRecycled()){
			rightHandle = scaleBitmap(NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.btn_recordedit_drag));
		}
	}

	/**
	 * The wave bitmap is recycled but the field keeps it; rebuildWaveBitmap sees isRecycled and
	 * allocates a new one on the next draw.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		if(waveBitmap != null && !waveBitmap.isRecycled()){
			waveBitmap.recycle();
		}
		
		if(leftHandle != null && !leftHandle.isRecycled()){
			leftHandle.recycle();
		}
		
		if(rightHandle != null && !rightHandle.isRecycled()){
			rightHandle.recycle();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {

        if (!(waveBitmap != null && !waveBitmap.isRecycled())) {
            rebuildWaveBitmap();
        }
    	if (this.editMode) {
    		// This local index shadows the field and walks waveData from the first visible bar.
    		int drawIndex = scrollBars;
    		
    		byte[] buffers = waveData;
    		// playBars converted to a position inside the visible window.
    		int p = playBars - scrollBars;
			canvas.drawLine(startX, centerY, endX, centerY, linePaint);	
			
			// The paint colour carries from one bar to the next. It starts as colorCut and
			// switches once i reaches selectedBars. While playing, bars from selectedBars up to p
			// use colorPlayed and bars from p onward use colorNormal. For example, selectedBars 35
			// and p 50 give bars 0 to 34 cut colour, 35 to 49 played and 50 up normal.
			for (int i = 0; i < visibleBars; i++) {
				float startX = this.startX + i * barSpacing;
				float stopX = startX + barSpacing;
				int voffset = buffers[drawIndex];
				
				if(playing){
					if(i >= selectedBars){
						wavePaint.setColor(colorPlayed);
					}
					
					if(i >= p){
						wavePaint.setColor(colorNormal);
					}
				}else{
					if(i >= selectedBars){
						wavePaint.setColor(colorNormal);
					}
				}
				
				wavePaint.setStrokeWidth(voffset);
				canvas.drawLine(startX, centerY, stopX, centerY, wavePaint);

				drawIndex ++;
			}
			
			// Resets the colour so the next frame and the bitmap drawing start from the cut
			// colour.
			wavePaint.setColor(colorCut);
			
			if(canvas != null){
		          if(leftHandlePressed){
		        	  canvas.drawBitmap(leftHandle,handleX, selectionTop, null);
		          }else{
		        	  canvas.drawBitmap(rightHandle,handleX, selectionTop, null);
		          }
		          canvas.drawRect(selectionRect, rectPaint);
					
			}

			if (!playing) {
				// Converts the absolute cut bar into a millisecond offset, capped at the recorded
				// length totalTime - recordStartTime.
				long l = (long) ((this.scrollBars + selectedBars) * 46.43991);
				if (l > totalTime - recordStartTime) {
					l = totalTime - recordStartTime;
				}
				
				if (!playing) {
					if (l != editOffsetTime && editListener != null) {
						editListener.onEditProgress(recordStartTime + l,totalTime);
					}
				}
				
				editOffsetTime = l;
			}
			
    	}else{
			// The frame right after a full rebuild draws nothing new, because the rebuild already
			// painted everything up to barCount.
			if (bitmapDirty) {
				bitmapDirty = false;
			} else {
				// Appends bars from the field drawIndex up to barCount.
				int count = barCount;
				int index = drawIndex;
				float offset;
				if (count > maxBars) {
					// shift the already drawn bars left to make room for the new ones
					int shift = (int) ((count - index) * barSpacing);
					srcRect.set(shift, 0, bitmapWidth, bitmapHeight);
					dstRect.set(0, 0, bitmapWidth - shift, bitmapHeight);
					waveCanvas.drawBitmap(waveBitmap, srcRect, dstRect, null);
					dstRect.set(bitmapWidth - shift, 0, bitmapWidth, bitmapHeight);
					waveCanvas.drawRect(dstRect, backgroundPaint);

					// Turns count into the number of new bars.
					// For example, index 500 and count 503 gives 3, drawn from the right edge.
					count -= index;
					// New bars go into the strip just cleared at the right edge.
					offset = bitmapWidth - shift;
					index = 0;
				} else {
					// While the bitmap is not full, each bar is drawn at its own absolute
					// position, index * barSpacing.
					offset = 0;
				}

				if (waveData != null && count > 0) {
					for (; index < count; index ++) {
						float startX = offset + index * barSpacing;
						float stopX = startX + barSpacing;
						// Reads through the field, so the next frame resumes after the last bar
						// painted here.
						int v = waveData[drawIndex];

						drawIndex ++;
						wavePaint.setStrokeWidth(v);
						waveCanvas.drawLine(startX, centerY, stopX, centerY, wavePaint);
					}
				}
			}
			canvas.drawBitmap(waveBitmap, leftMargin, 0, wavePaint);
		}
	}

	/**
	 * Runs its setup once after construction, cleared by the initialized flag, and only when the
	 * size differs. For example, a waveWidth of 860 gives barSpacing 860 / 430 = 2.0 and
	 * sliderLimit 129.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);

    	if (initialized && (viewWidth != w || viewHeight != h)) {
    		initialized = false;
    		viewWidth = w;
    		viewHeight = h;
    		waveWidth = w - leftMargin - rightMargin;
    		waveHeight = h;
    		centerY = viewHeight / 2.0f;
    		startX = leftMargin;
    		endX = w - rightMargin;
    		centerX = viewWidth / 2.0f;

    		sampleCount = 78260;
    		maxBars = 430;
    		barSpacing = waveWidth / (maxBars * 1.0f);
    		waveData = new byte[sampleCount];
    		  
    		sliderLimit = 0.15f * waveWidth;
    		
    		selectedBars = maxBars + 1;
    		playBars = selectedBars;

    		matrix.postTranslate(barSpacing, 0);

    		// Drops the old bitmap first so the rebuild allocates one at the new size.
    		recycleWaveBitmap();
    		rebuildWaveBitmap();

            leftBound = (int) ((DisplayUtils.getScreenWidth(getContext()) - w) / 2.0);
            rightBound = leftBound + w;
    		handleHeight = waveHeight;
    		// handleWidth and handleHeight must be set before scaleBitmap runs on the handles
    		// below.
    		handleWidth = DisplayUtils.dpToPx(getContext(), 12.0F);
    		rightHandle = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.btn_recordedit_drag);
    		rightHandle = this.scaleBitmap(rightHandle);
    		

    		leftHandle = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.btn_recordedit_drag);
    		leftHandle = this.scaleBitmap(leftHandle);

    		minHandleX = 0;
    		// Right edge of the wave area in view coordinates, where the selection starts on a
    		// full-width recording.
    		maxHandleX = viewWidth - rightMargin;

    		// Because waveHeight equals h, this yields 0, so the selection spans the full view
    		// height.
    		selectionTop = (int) (centerY - waveHeight / 2.0);
    		selectionBottom = selectionTop + viewHeight;
    		selectionLeft = maxHandleX;
    		this.handleX = selectionLeft - handleWidth;

    		// Created only here, and setEditMode(true) and the handle dragging both write into it.
    		selectionRect = new Rect();
    	}
    	
	}
    
    /**
     * Outside edit mode, events go to View. In edit mode every event is consumed, and the gesture
     * detector sees it first; its result decides whether a refresh is posted when the finger
     * lifts.
     */
    @Override
	public boolean onTouchEvent(MotionEvent event) { 
		if(!editMode){
			return super.onTouchEvent(event);
		}
        boolean result=gestureDetector.onTouchEvent(event);
        
	    float x = event.getX();
	    float y = event.getY();
	    
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// Cancels queued scroll messages and any running fling so a new touch starts from
			// rest, and pauses playback.
			removeScrollMessages();
			
			seekByTouch = false;
			touchActive = true;
			
			scroller.forceFinished(true);
			 if (playing) {
		        	pauseEditPlayer();
		     }
				
				lastTouchX = x;

				// The hit box runs from 15 px left of the handle to 15 px right of selectionLeft,
				// extended 5 px above and below the selection.
				float rl = handleX - 15;
				float rt = selectionTop - 5;
				float rr = selectionLeft + 15;
				float rb = selectionBottom + 5;
			
				if(x >= rl && x <= rr && y >= rt && y <= rb){
					handlePressed = true;
			        
					leftHandlePressed = true;
				}else{
					 handlePressed = false;
				}
			
			break;
		}
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			
			leftHandlePressed = false;
		
			touchActive = false;
			stopAutoScroll();
			invalidate();
			
			// The analytics event fires on a real lift only, not on cancel.
			if(event.getAction() == MotionEvent.ACTION_UP){
				Analytics.onEvent(getContext(), "EVENT_RECORD_CUT_MOVE_SLIDER");
			}

			// When the gesture detector did not consume the event, a refresh task is posted.
			if (!result) {
				post(new EditWaveRefreshTask(this));
			}
			
			
			break;
		}
		case MotionEvent.ACTION_MOVE: {
				if (handlePressed) {
		            if ((x - lastTouchX) != 0) {

		                // Moves the handle by the finger delta since the last event. Past
		                // minHandleX it clamps and marks index 1, meaning auto-scroll left. Past
		                // selectionRight it clamps and marks index 2, meaning auto-scroll right.
		                // In between it stops any auto-scroll.
		                handleX = handleX + (x - lastTouchX);
		                
		                int index = 0;
		                if (handleX < minHandleX) {
							handleX = minHandleX;

							selectionLeft = handleX + handleWidth;
							
							index = 1;
						} else if (handleX + handleWidth > selectionRight){
							selectionLeft = selectionRight;
							handleX = selectionLeft - handleWidth;
							
							index = 2;
		                } else {
		                	selectionLeft = handleX + handleWidth;
							
		                }
		                
					    selectionRect.set((int) selectionLeft, (int) selectionTop,(int) selectionRight,(int) selectionBottom);

					    // For example, selectionLeft 107, leftMargin 36 and spacing 2 select (107
					    // - 36) / 2 = 35 bars, truncated and floored at 0.
					    selectedBars = (int)((selectionLeft - leftMargin) / barSpacing);
					    if(selectedBars < 0){
					    	selectedBars = 0;
					    }
					    playBars = selectedBars;
					 
						invalidate();
						
				        lastTouchX = x;
				        
				        if (index == 0) {
							if (autoScrolling) {
								stopAutoScroll();
							}
						} else {
							if (!autoScrolling) {
								boolean scrollLeft = false;
								if(index == 1){
									scrollLeft = true;
								}
								
								autoScrolling = true;
								autoScrollLeft = scrollLeft;
								// Starts the auto-scroll task only once per edge hit; the flag
								// blocks reposting on later move events.
								post(autoScrollTask);
							}
						}
		            }
				}else{
					// Without the handle, a drag scrolls the bar window instead.
					if ((x - lastTouchX) != 0) {
				    	scrollWave(x - lastTouchX);
				    	lastTouchX = x;
					}
		        }
			break;
		}
		}
		
		return true;
    }

	public void setOnEditWaveListener(OnEditWaveListener listener){
		editListener = listener;
	}

	/**
	 * Base time added to bar offsets in getEditTime, startEditPlayback and the listener callback.
	 */
	public void setStartRcordTime(long time) {
		recordStartTime = time;
	}

}
