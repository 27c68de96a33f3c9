/*
 * Lays out the icons of users who liked a moment as an eight-column grid inside an inner
 * RelativeLayout. Each icon is placed right of its left neighbour and below the icon one row up.
 * The icon side length is worked out once from the inner layout's measured width; icons added
 * before that use a 24dp default and are resized on that first measure. setUsers reuses existing
 * icon views by position and rebuilds every layout rule on each call.
 */
package com.dorvinia.lizhifm.activities.moments.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.UserIconImageView;

import java.util.ArrayList;
import java.util.List;

public class MomentLikedUsersView extends RelativeLayout {

    private RelativeLayout usersLayout;

    private int columnCount;
    private int horizontalSpacing;
    private int verticalSpacing;
    private List<User> users = new ArrayList<User>();
    /**
     * Stays 0 until a measure yields a positive size. Setting it back to 0 makes the next measure
     * recompute it and resize the icons.
     */
    public int itemSize = 0;

    public MomentLikedUsersView(Context context) {
        this(context, null);
    }

    public MomentLikedUsersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_moment_linked_users, this);
        usersLayout = (RelativeLayout) this.findViewById(R.id.users_layout);
        columnCount = 8;
        horizontalSpacing = DisplayUtils.dpToPx(context, 8.0F);
        verticalSpacing = DisplayUtils.dpToPx(context, 8.0F);
    }

    // View id built from the user id hash and the position, kept positive
    private int generateChildId(int i) {
        // Folds the 64-bit user id into 32 bits by xoring its high and low halves, shifts that up
        // 16 bits, and puts the position in the low bits; masking the top four bits keeps the id
        // positive. For user id 5 at position 3: the hash is 5, 5 << 16 = 327680, and or-ing in 3
        // gives 327683. Positions under 65536 differ in the low 16 bits, so ids never repeat
        // within one grid.
        long userId = Long.valueOf(users.get(i).id);
        int userIdHash = (int) (userId ^ (userId >> 32));
        int childId = i | (userIdHash << 16);
        return  childId & 0x0fffffff;
    }

    public RelativeLayout.LayoutParams getUsersLayoutLayoutParams() {
        return (RelativeLayout.LayoutParams) usersLayout.getLayoutParams();
    }

    public void setUsersLayoutLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        usersLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (itemSize == 0 && usersLayout != null) {
            // With 8 columns and 8dp gaps, seven gaps sit between the columns: a 400px layout with
            // 16px gaps gives (400 - 112) / 8 = 36px per icon.
            itemSize = (usersLayout.getMeasuredWidth() - (columnCount- 1) * horizontalSpacing) / columnCount;
            for (int i = 0; i < usersLayout.getChildCount(); i++) {
                RelativeLayout.LayoutParams params = (LayoutParams) usersLayout.getChildAt(i).getLayoutParams();
                params.width = params.height = itemSize;
                usersLayout.getChildAt(i).setLayoutParams(params);
            }
            postInvalidate();
        }
    }

    public void setUsers(List<User> users) {
        this.users.clear();
        if (users != null && users.size() > 0) {
            this.users.addAll(users);
        }

        List<UserIconImageView> views = new ArrayList<UserIconImageView>();
        // Existing icons are collected before removal so they can be reused in order; only users
        // beyond that count get new views.
        if (usersLayout.getChildCount() > 0) {
            for (int i = 0; i < usersLayout.getChildCount(); i++) {
                views.add((UserIconImageView)usersLayout.getChildAt(i));
            }
        }

        usersLayout.removeAllViews();
        for (int i = 0; i < this.users.size(); i++) {
            int childId = generateChildId(i);
            User user = this.users.get(i);
            UserIconImageView userView = i < views.size() ? views.get(i) : new UserIconImageView(getContext());
            userView.setId(childId);
            LayoutParams spaceLayParams;
            if (itemSize == 0) {
                int defaultSize = DisplayUtils.dpToPx(getContext(), 24.0F);
                spaceLayParams = new LayoutParams(defaultSize, defaultSize);
            } else {
                spaceLayParams = new LayoutParams(itemSize, itemSize);
            }
            userView.setUser(user);
            // Any column after the first is placed right of the previous icon with a horizontal
            // gap. From the second row on, each icon sits below the one columnCount places
            // earlier, so position 9 is right of 8 and below 1.
            if (i % columnCount > 0) {
                spaceLayParams.addRule(RelativeLayout.RIGHT_OF, generateChildId(i - 1));
                spaceLayParams.leftMargin = horizontalSpacing;
            }

            if (i >= columnCount) {
                spaceLayParams.addRule(RelativeLayout.BELOW, generateChildId(i - columnCount));
                spaceLayParams.topMargin = verticalSpacing;
            }
            usersLayout.addView(userView, (i), spaceLayParams);
        }
    }
}
