/*
 * Lists country entries for a country-code picker and groups them into letter sections taken from
 * the first character of each entry's url field. The SectionIndexer methods map a row to that
 * character, and a character back to the first row that has it. getView uses this round trip to
 * show a letter header only on the first row of each group. The row whose name equals the keyword
 * given to the constructor gets a visible selection mark. Rows reuse their views through a
 * CountryCodeHolder kept in the view tag.
 */
package com.dorvinia.lizhifm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Category;
import com.dorvinia.lizhifm.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家编码adapter
 * 
 */
@SuppressLint("DefaultLocale")
public final class CountryCodeAdapter extends BaseAdapter implements SectionIndexer
{
    private Context context;

    /**
     * Name of the selected country; it is compared with Category.name, not with url.
     */
    private String keyword;

    public List<Category> items;

    public CountryCodeAdapter(Context context, String selCountry)
    {
        this.items = new ArrayList<Category>();
        this.context = context;
        this.keyword = selCountry;

    }

    @Override
    public final int getCount()
    {
        return (items != null) ? (items.size()) : 0;
    }

    @Override
    public final Object getItem(int position)
    {
        // Positions past the end yield null instead of throwing.
        if (items != null && items.size() > position)
            return items.get(position);
        return null;
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final int getPositionForSection(int section)
    {
        // Scans linearly, upper-casing the first url character, and returns the first match or -1;
        // for example, urls "a" and "B" with section 66 ('B') give 1.
        for (int i = 0; i < getCount(); i++)
        {
            if (null != items.get(i))
            {
                String sortStr = items.get(i).url;
                if (sortStr != null)
                {
                    char firstChar = sortStr.toUpperCase().charAt(0);
                    if (firstChar == section)
                        return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final int getSectionForPosition(int position)
    {
        if (items != null)
        {
            // Returns the raw first character as an int, without upper-casing; a row with a null
            // item or null url falls in section 0.
            if (items.get(position) != null && items.get(position).url != null)
                return items.get(position).url.charAt(0);
        }
        return 0;
    }

    @Override
    public final Object[] getSections()
    {
        return null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        CountryCodeHolder countryCodeSelectHolder = null;
        if (convertView == null)
        {
            countryCodeSelectHolder = new CountryCodeHolder();
            // Inflated without a parent, so the layout_ attributes on the item layout's root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_country_code_list_item, null);
            countryCodeSelectHolder.nameView = (TextView) convertView
                    .findViewById(R.id.country_code_name);
            countryCodeSelectHolder.letterView = (TextView) convertView
                    .findViewById(R.id.country_code_letter);
            countryCodeSelectHolder.letterZhView = (ImageView) convertView
                    .findViewById(R.id.country_code_letter_zn);
            countryCodeSelectHolder.selectView = (ImageView) convertView
                    .findViewById(R.id.select_country);
            countryCodeSelectHolder.lineView = convertView.findViewById(R.id.country_code_line);
            convertView.setTag(countryCodeSelectHolder);
        }
        else
        {
            countryCodeSelectHolder = (CountryCodeHolder) convertView.getTag();
        }
        // Rows out of range are returned inflated but unfilled.
        if (items == null || position >= items.size())
            return convertView;
        Category category = items.get(position);
        // Example: with urls "A", "A", "B", row 1 maps to section 65, whose first row is 0, so its
        // header is hidden; row 2 maps to 66, whose first row is 2, so it shows "B" with a
        // divider.
        if (category != null)
        {
            countryCodeSelectHolder.nameView.setText(category.name);
            if (!FormatUtils.isNullOrEmpty(keyword) && keyword.equals(category.name))
            {
                countryCodeSelectHolder.selectView.setVisibility(View.VISIBLE);
            }
            else
            {
                countryCodeSelectHolder.selectView.setVisibility(View.GONE);
            }
            // the first item of each section shows the section letter, taken from url
            if (position == getPositionForSection(getSectionForPosition(position)))
            {
                // The "#" group shows an image in place of letter text.
                if ("#".equals(category.url))
                {
                    countryCodeSelectHolder.letterView.setVisibility(View.GONE);
                    countryCodeSelectHolder.letterZhView.setVisibility(View.VISIBLE);
                }
                else
                {
                    countryCodeSelectHolder.letterView.setVisibility(View.VISIBLE);
                    countryCodeSelectHolder.letterZhView.setVisibility(View.GONE);
                    countryCodeSelectHolder.letterView.setText(category.url);
                }

                if (position == 0)
                {
                    // No divider above the very first header, since nothing comes before it.
                    countryCodeSelectHolder.lineView.setVisibility(View.GONE);
                }
                else
                {
                    countryCodeSelectHolder.lineView.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // Each branch sets all three header views, because a recycled row keeps whatever
                // visibility its previous item left.
                countryCodeSelectHolder.letterZhView.setVisibility(View.GONE);
                countryCodeSelectHolder.lineView.setVisibility(View.GONE);
                countryCodeSelectHolder.letterView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private final class CountryCodeHolder
    {
        public TextView nameView;
        public TextView letterView;
        public ImageView letterZhView;
        public ImageView selectView;
        public View lineView;
    }

}
