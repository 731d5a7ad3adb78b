/*
 * A LinearLayout that inflates rp_title_bar into itself, paints itself red and takes its title
 * from the android:text XML attribute. The title and subtitle views are kept as fields. The
 * setters for the left button and the two right views look those children up by id on each call.
 */
package com.ralnebex.redpacketui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnebex.redpacketui.R;

/**
 * The red packet screens' title bar: a back button on the left, title (android:text) and subtitle, and on
 * the right an image and a text button, both hidden at first.
 */
public class TitleBar extends LinearLayout {
    private final TextView title;
    private final TextView subTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the bar's views as children of this layout, so the findViewById calls below
        // search them.
        LayoutInflater.from(context).inflate(R.layout.rp_title_bar, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.rp_red));
        title = findViewById(R.id.title_text);
        subTitle = findViewById(R.id.title_subtitle);
        // Only android:text is requested, so index 0 of the array is that attribute; when it is
        // absent, getText gives null and the title stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        // A TypedArray must be recycled once read, so it can be reused.
        a.recycle();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubTitle(String text) {
        subTitle.setText(text);
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE, as do the two right-side
     * setters.
     */
    public void setSubTitleVisibility(int visibility) {
        subTitle.setVisibility(visibility);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        findViewById(R.id.title_left).setOnClickListener(listener);
    }

    public void setRightImageLayoutVisibility(int visibility) {
        findViewById(R.id.title_right_image).setVisibility(visibility);
    }

    public void setRightTextLayoutVisibility(int visibility) {
        findViewById(R.id.title_right_text).setVisibility(visibility);
    }

    public void setRightTextLayoutClickListener(OnClickListener listener) {
        findViewById(R.id.title_right_text).setOnClickListener(listener);
    }
}
