/*
 * An EditText that attaches an EmojiInputWatcher to itself from every constructor, plus a static
 * check that reports whether a string holds any character outside a fixed set of allowed UTF-16
 * code units.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** 
 * 不能输入表情的EditText 
 */  
public class ContainsEmojiEditText extends EditText {  
  
    //保留原始输入的内容  
    String inputAfterText;  
    //光标位置  
    int cursorPos;  
    //是否重置了EditText的内容  
    boolean resetText;  
  
    private Context mContext;  
  
    public ContainsEmojiEditText(Context context) {  
        super(context);  
        mContext = context;  
        initEditText();  
    }  
  
    public ContainsEmojiEditText(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        mContext = context;  
        initEditText();  
    }  
  
    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
        mContext = context;  
        initEditText();  
    }  
  
    /** 
     * 初始化edittext 
     */  
    private void initEditText(){  
        // Every constructor ends here, so the watcher is attached once per view, whichever
        // inflation path built it.
        addTextChangedListener(new EmojiInputWatcher(this));  
    }  
  
    /** 
     * 检测是否有emoji表情 
     */  
    public static boolean containsEmoji(String source) {  
        int len = source.length();  
        for (int i = 0; i < len; i++) {  
            char codePoint = source.charAt(i);  
            if (!isEmojiCharacter(codePoint)){  
                return true;  
            }  
        }  
        return false;  
    }  
  
    /**
     * Accepts NUL, tab, CR, LF, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate halves (0xD800–0xDFFF)
     * fall outside, so any character stored as a surrogate pair makes containsEmoji return true.
     */
    private static boolean isEmojiCharacter(char codePoint) {  
        return (codePoint == 0x0) ||  
                (codePoint == 0x9) ||                            // <- tab  
                (codePoint == 0xD) ||                            // <- enter  
                (codePoint == 0xA) ||                            // <- new line  
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||  
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||  
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));  
    }  
  
}
