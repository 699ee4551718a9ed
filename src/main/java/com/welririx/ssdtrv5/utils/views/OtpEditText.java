package com.welririx.ssdtrv5.utils.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field for the six-digit code of a phone sign-in.
 */
public class OtpEditText extends AppCompatEditText {

    /**
     * Only the constructor used by layout inflation exists, so the view can be created only from
     * XML.
     */
    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps typed and pasted text at six characters; TYPE_CLASS_NUMBER offers
        // digits only, with no sign or decimal point.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
