package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;

/**
 * 问题反馈: the text goes to the server through FeedbackSubmitListener; ProblemFeedbackHandler takes the reply.
 */
public class ProblemFeedback extends SwipeActivity {
    EditText feedback_content;
    View feedback_submit;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.problem_feedback);
        initViews();
        initEvents();
    }

    @Override
    public void initViews() {
        setHeading(true, "问题反馈");
        feedback_content = (EditText) findViewById(R.id.feedback_content);
        feedback_submit = findViewById(R.id.feedback_submit);
        handler = new ProblemFeedbackHandler(this);
    }

    @Override
    public void initEvents() {
        feedback_submit.setOnClickListener(new FeedbackSubmitListener(this));
    }
}
