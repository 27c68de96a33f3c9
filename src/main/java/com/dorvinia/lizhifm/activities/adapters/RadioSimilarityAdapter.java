/*
 * Backs a RecyclerView of radios similar to one radio. Position 0 is a header inflated from a
 * layout, and each later position shows one entry of radioIds, offset by one. The constructor
 * derives a square item size from a third of the screen width. onBindViewHolder pushes that size
 * and per-column padding into each SimilarityRadioItemView. radioIds is public and read on every
 * count and bind; when it is null or empty the list shows nothing, not even the header.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.SimilarityRadioItemView;

import java.util.List;

/**
 * 电台相似度列表Adapter
 */
public final class RadioSimilarityAdapter extends RecyclerView.Adapter {

    //布局属性
    private int itemWidth = 0;
    /**
     * Set equal to itemWidth, so covers are square. For example, on a 1080 px screen where 16 dp
     * is 48 px, the size is 1080 / 3 - 48 = 312 px.
     */
    private int itemHeight = 0;
    
    //数据Model
    public List<Long> radioIds = null;
    
    //电台相似度电台ID
    private long similarityRadioId;
    
    //是否是我的电台
    public boolean isMyRadio;

    /**
     * 判断是不是Header的位置
     * @param pos 位置
     * @return type
     */
    public static boolean isFullSpan(int pos) {
        
    	// Only position 0 is the header. getItemViewType maps it to type 0 and every other
    	// position to type 1.
    	boolean isHeader = false;
    	
    	if(0 == pos){
    		isHeader = true;
    	}
        
        return isHeader;
    }
    
    /**
     * Constructor
     * @param context  Context
     * @param myRadio  是否是自己的电台
     * @param similarityRadioId  电台ID
     */
    public RadioSimilarityAdapter(Context context, boolean myRadio, long similarityRadioId) {
        this.isMyRadio = myRadio;
        int padding = DisplayUtils.dpToPx(context, 16.0F);
        itemWidth = (int) (DisplayUtils.getScreenWidth(context) / 3.0 - padding);
        itemHeight = itemWidth;
        this.similarityRadioId = similarityRadioId;
    }

    @Override
    public int getItemCount() {
    	
        int itemCount = 0;
        
        if(radioIds != null && !radioIds.isEmpty()){
        	// The extra slot is the header at position 0, so three ids give a count of 4.
        	itemCount = radioIds.size() + 1;//添加了一个头部
        }
        
        return itemCount;
    }

    @Override
    public long getItemId(int i) {
        // Adapter position i maps to radioIds index i - 1. Position 0 belongs to the header and
        // has no id.
        int position = i - 1; //减去一个头
        return radioIds.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFullSpan(position) ? 0 : 1;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
    	
        SimilarityViewHolder holder = (SimilarityViewHolder)baseHolder;
        
        boolean isHeader = isFullSpan(i);
        
        // The header has nothing to bind.
        if(!isHeader) {
        	
            int position = i - 1; //减去一个头
            long radioId = radioIds.get(position);
            SimilarityRadioItemView view = (SimilarityRadioItemView)holder.itemView;
            int pos = i - 1;
            
            int width = itemWidth;
            int height = itemHeight;
            
            //布局属性的设置
            view.spacing = pos;
            view.topSpacing = width;
            view.bottomSpacing = height;
            int padding = view.horizontalPadding * 3;
            int left, right;
            // Padding depends on the column pos % 3. Column 0 gets horizontalPadding * 2 on the
            // left, column 2 gets it on the right, and middle items get itemGap on both sides. So
            // pos 4 is a middle column and pos 5 a right column.
            if(pos % 3 == 0) {
                left = view.horizontalPadding * 2;
                right = view.verticalPadding;
            } else if(pos % 3 == 2) {
                left = view.verticalPadding;
                right = view.horizontalPadding * 2;
            } else {
                left = view.itemGap;
                right = view.itemGap;
            }
            view.setPadding(left, 0, right, padding);
            
            //设置新的LayoutParams
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.coverLayout.getLayoutParams();
            // Creates layout params when the cover container has none. Width and height are then
            // always overridden with the computed item size.
            if(params == null) {
                params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, view.bottomSpacing);
            }
            params.width = view.topSpacing;
            params.height = view.bottomSpacing;
            view.coverLayout.setLayoutParams(params);
            
            //设置新的LayoutParams
            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) view.coverView.getLayoutParams();
            if(coverParams == null) {
                coverParams = new FrameLayout.LayoutParams(view.topSpacing, view.bottomSpacing);
            } else {
                coverParams.width = view.topSpacing;
                coverParams.height = view.bottomSpacing;
            }
            view.coverView.setLayoutParams(coverParams);
                
            view.setMyRadio(isMyRadio);
            view.setRadioId(radioId);
            view.setSimilariyRadioId(similarityRadioId);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        
        View itemView;

        // 0为头部类型
        final boolean isHeader = 0 == position;
        // The int argument is the view type from getItemViewType, not a position. Type 0 selects
        // the header layout and type 1 a new SimilarityRadioItemView.
        if (isHeader) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.simiarity_list_item_header, parent, false);
        } else {
            SimilarityRadioItemView view = new SimilarityRadioItemView(parent.getContext());
            itemView = view;
        }

        return new SimilarityViewHolder(itemView);
    }

    /**
     * 电台相似度ViewHolder
     */
    final class SimilarityViewHolder extends RecyclerView.ViewHolder {
        
    	/**
    	 * Holds the same view the superclass keeps, so binding can cast it to
    	 * SimilarityRadioItemView.
    	 */
    	View itemView;

        /**
         * Constructor
         * @param itemView  itemView
         */
        public SimilarityViewHolder(View itemView) {
        	
            super(itemView);
            this.itemView = itemView;
        }
    }

}
