/*
 * Adds a gap after each RecyclerView item and paints a divider drawable in it. getItemOffsets
 * reserves the gap, below the item when the orientation is 1 and to its right for any other value.
 * onDraw paints the drawable into that same gap. Nothing is reserved or drawn until setDivider has
 * been called.
 */
package com.sydelix.ymat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawable between list items. orientation 1 (vertical list): under every item;
 * 0 (horizontal list): right of every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private final Context mContext;
    private final int mOrientation;
    /**
     * Stays null until setDivider is called. After that, its intrinsic height or width sets the
     * gap, so the drawable needs a declared size in that direction.
     */
    private Drawable mDivider;

    public SpacesItemDecoration(Context context, int orientation) {
        mContext = context;
        mOrientation = orientation;
    }

    public void setDivider(int drawableId) {
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only attached children are visited, so dividers are painted for the laid-out rows only.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                // The gap begins just past the child's bottom margin, where getItemOffsets placed
                // it. For example, a child bottom of 100, a margin of 8 and a 2 px divider paint
                // rows 108 to 110.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
