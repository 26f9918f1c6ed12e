package com.renridex.demo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renridex.demo.R;

public class CEditText extends AppCompatEditText {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Only the inflation constructors are provided, and attrs must not be null.
     */
    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    /**
     * fontName is read from index 0 of CFont, its first declared attribute. Reordering that
     * styleable changes which value is used.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {

        // An absent android:textStyle counts as NORMAL (0). A combined bold|italic (3) ends up
        // with Typeface.DEFAULT.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);

        //Read the custom font attributes
        TypedArray font = getContext().obtainStyledAttributes(attrs, R.styleable.CFont);

        //Get the Font's name from the attributes given through xml
        String fontName = font.getString(0);
        font.recycle();

        //Select the Font
        Typeface tf = selectTypeface(context, textStyle, fontName);

        //Assign the typeface
        setTypeface(tf);
    }

    /**
     * Only BOLD (1) and NORMAL (0) load the asset. Every other style value returns
     * Typeface.DEFAULT.
     */
    private Typeface selectTypeface(Context context, int textStyle, String fontName) {

        //based on the style, load the font asset or fall back to the default
        switch (textStyle) {
            case Typeface.BOLD:
                return Typeface.createFromAsset(context.getAssets(), fontName);
            case Typeface.NORMAL:
                return Typeface.createFromAsset(context.getAssets(), fontName);
            default:
                return Typeface.DEFAULT;
        }
    }
}
