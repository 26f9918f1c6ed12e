package com.renridex.demo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renridex.demo.R;

public class CTextView extends AppCompatTextView {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * attrs must not be null, because applyCustomFont dereferences it.
     */
    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    /**
     * The font name is taken from index 0 of CFont, its first declared attribute.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {

        // The textStyle value comes from the literal XML attribute and defaults to NORMAL (0).
        // bold|italic (3) matches no case.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);

        //Read the custom font attributes
        TypedArray font = context.obtainStyledAttributes(attrs, R.styleable.CFont);

        //Get the Font's name from the attributes given through xml
        String fontName = font.getString(0);

        // Strings are immutable, so fontName stays valid after recycling. The TypedArray itself
        // must not be read after this line.
        font.recycle();

        //Select the Font
        Typeface tf = selectTypeface(context, textStyle, fontName);

        //Assign the typeface
        setTypeface(tf);
    }

    /**
     * ITALIC (2) also loads the asset here. Only BOLD_ITALIC (3) and other values fall back to
     * Typeface.DEFAULT.
     */
    private Typeface selectTypeface(Context context, int textStyle, String fontName) {

        //based on the style, load the font asset or fall back to the default
        switch (textStyle) {
            case Typeface.BOLD:
                return Typeface.createFromAsset(context.getAssets(), fontName);
            case Typeface.ITALIC:
                return Typeface.createFromAsset(context.getAssets(), fontName);
            case Typeface.NORMAL:
                return Typeface.createFromAsset(context.getAssets(), fontName);
            default:
                return Typeface.DEFAULT;
        }
    }

}
