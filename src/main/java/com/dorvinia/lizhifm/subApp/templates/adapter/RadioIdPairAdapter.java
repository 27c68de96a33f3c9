/*
 * Groups a list of radio ids into pairs so that each CheckTemplate4ItemView row shows two radios.
 * setIds appends ids, rebuilds the pair list from the full id list in updateAdapterModels, then
 * notifies. getCount, getItem and getView all work on the pair list, while getIds returns the flat
 * ids.
 */
package com.dorvinia.lizhifm.subApp.templates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.subApp.templates.views.CheckTemplate4ItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每条修改成两个id的Adapter
 */
public final class RadioIdPairAdapter extends AbstractIdAdapter
{
    public RadioIdPairAdapter(Context context)
    {
        this.context = context;
    }

    private Context context;
    
    private List<Long> radioIds = new ArrayList<Long>();
    
    private List<RadioIdPair> models = new ArrayList<RadioIdPair>();

    /**
     * 获取2个电台id组成的model类
     */
    public final class RadioIdPair
    {
        /**
         * A slot that is never filled keeps the long default of 0.
         */
        public long[] ids = new long[2];
    }
    
    @Override
    public List<Long> getIds()
    {
        return radioIds;
    }

    @Override
    public void setIds(List<Long> radioIds)
    {
        if (radioIds != null)
        {
            for (long id : radioIds)
            {
                this.radioIds.add(id);
            }
            
            updateAdapterModels();
            notifyDataSetChanged();
        }
    }
    
    
    @Override
    public int getCount()
    {
        Logger.debug("yks mAdapterModels.size()" + models.size());
        // The row count is the number of pairs, which is half the id count rounded up.
        return models.size();
    }

    @Override
    public Object getItem(int positon)
    {
        Object obj = null;
        if (positon >= 0 && positon < models.size())
        {
            obj = models.get(positon);
        }
        return obj;
    }

    @Override
    public long getItemId(int positon)
    {
        long id = 0;
        if (positon >= 0 && positon < models.size())
        {
            // The row id is the position itself.
            id = positon;
        }
        return id;
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup parent)
    {
        CheckTemplate4ItemView itemView = null;
        if (convertView == null) {
            itemView = new CheckTemplate4ItemView(context);
        } else {
            // Assumes any recycled view is a CheckTemplate4ItemView.
            itemView = (CheckTemplate4ItemView) convertView;
        }
        
        RadioIdPair model = (RadioIdPair)getItem(positon);
        if (model != null) {
            itemView.setItemModel(model);
        }
        
        return itemView;
    }
    
    /**
     * 更新数据源
     */
    private void updateAdapterModels()
    {
        // The pair list is rebuilt from scratch each time, so no earlier pair survives with stale
        // ids.
        models.clear();
        
        Logger.debug("yks updateAdapterModels mRadioIds.size()" + radioIds.size());
        for (int i = 0; i < radioIds.size(); i++)
        {
            if (i % 2 == 0)
            {
                RadioIdPair model = new RadioIdPair();
                models.add(model);
            }
            
            // An id at an even index starts a new pair, and i / 2 selects that pair. With five
            // ids, ids 0 and 1 fill pair 0, ids 2 and 3 fill pair 1, and id 4 fills slot 0 of pair
            // 2, leaving slot 1 at 0.
            models.get(i / 2).ids[i % 2] = radioIds.get(i);
        }
    }
}
