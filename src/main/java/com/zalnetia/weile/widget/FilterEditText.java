/*
 * An EditText that installs an InputCharFilter and, when the layout sets android:maxLength above
 * zero, a LengthFilter after it.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class FilterEditText extends EditText {
    int maxLength=-1;
	public FilterEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addListener(attrs);
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addListener(attrs);
     
    }

    public FilterEditText(Context context) {
        super(context);
        addListener(null);
    }
    
    /**
     * setFilters replaces all existing filters, including the length filter EditText builds from
     * android:maxLength. That is why the limit is read here and added again; a missing attribute
     * or 0 adds no limit.
     */
    private void addListener(AttributeSet attrs){
    	if(attrs!=null){
    		this.maxLength =  attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android","maxLength",-1);
    	}
		InputFilter inputFilter = new InputCharFilter(this);
		if (maxLength>0) 
			this.setFilters(new InputFilter[] { inputFilter,new InputFilter.LengthFilter(maxLength)});
		else
			this.setFilters(new InputFilter[] { inputFilter});
    }
    
    
}
