/*
 * A ValueAnimator moves an angle from 0 to 360 over 3 s at a linear pace and repeats forever. Each
 * frame stores the angle and redraws, and onDraw strokes an arc of that angle starting at the top.
 * The animation starts when the view is attached and is cancelled when it is detached. Each repeat
 * marks the end of a round and reaches the listener if one is set.
 */
package com.xy.xylibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A circular progress that fills round and round while the view is on screen, telling the
 * CircleSyntony each time a round completes.
 */
public class CirclePgBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float sweepAngle;
    private CircleSyntony circleSyntony;

    public interface CircleSyntony {
        void onRoundEnd();
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width of 8 is in pixels, not dp.
        paint.setStrokeWidth(8);
        paint.setColor(0xFFFFB300);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Called only on repeats, not on the first start or on cancel: the first round
                // ends about 3 s after attach, and the calls then come roughly every 3 s.
                if (circleSyntony != null) {
                    circleSyntony.onRoundEnd();
                }
            }
        });
    }

    public void setCircleSyntony(CircleSyntony circleSyntony) {
        this.circleSyntony = circleSyntony;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the arc by half the stroke so the whole ring stays inside the view. For example,
        // a 100 px view draws the arc between 4 and 96.
        float inset = paint.getStrokeWidth() / 2;
        // -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, sweepAngle, false, paint);
    }
}
