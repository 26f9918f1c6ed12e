package com.renridex.demo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.renridex.demo.R;

public class CButton extends AppCompatButton {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Only the XML inflation constructors exist. attrs must not be null, because applyCustomFont
     * reads from it directly.
     */
    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    /**
     * The font name comes from index 0 of the CFont styleable, which is its first declared
     * attribute. Reordering CFont changes what is read.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {

        // This reads the literal android:textStyle from the XML and gives NORMAL (0) when it is
        // absent. bold|italic gives 3, which falls to the default case.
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
     * BOLD (1) and NORMAL (0) both load the asset named by fontName. ITALIC (2) and BOLD_ITALIC
     * (3) get Typeface.DEFAULT.
     */
    private Typeface selectTypeface(Context context, int textStyle, String fontName) {

        //based on the style, load the font asset or fall back to the default
        switch (textStyle) {
            case Typeface.BOLD:
                // createFromAsset throws a RuntimeException when the named asset cannot be loaded.
                return Typeface.createFromAsset(context.getAssets(), fontName);
            case Typeface.NORMAL:
                return Typeface.createFromAsset(context.getAssets(), fontName);
            default:
                return Typeface.DEFAULT;
        }
    }

}
