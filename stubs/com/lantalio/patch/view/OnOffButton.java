// Stand-in for the maker's on/off switch: a ToggleButton that reports toggles to its own listener.
package com.lantalio.patch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class OnOffButton extends ToggleButton {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(OnOffButton button, boolean checked);
    }

    public OnOffButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(this, checked));
    }
}
