/*
 * A reading-options dialog with three colour-template buttons plus font-size and line-spacing
 * controls. It closes when a touch lands outside its window and hides on a downward fling. The
 * Builder holds the context, the dialog, the control buttons and a gesture detector.
 * setupColorButtons fills two background lists that line up index for index with colorButtons and
 * the template indexes. Every control writes to the ADRPreferencesManager singleton, and the
 * current template index there decides which colour button is drawn as selected.
 */
package com.tornemex.adr.view.article;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.preference.ADRColorTemplate;
import com.tornemex.adr.core.preference.ADRPreferencesManager;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

public class ADROptionDialog extends Dialog implements GestureDetector.OnGestureListener, View.OnClickListener {

    /**
     * Parallel lists where entry i belongs to colorButtons.get(i) and template index i; a null
     * entry marks a button with no template.
     */
    private ArrayList<GradientDrawable> selectedBackgrounds;
    private ArrayList<GradientDrawable> unselectedBackgrounds;
    /**
     * Must already hold one button for each template slot used (up to three) before
     * setupColorButtons runs, because that method calls get(i) on it.
     */
    ArrayList<Button> colorButtons;

    public ADROptionDialog(@NonNull Context context) {
        super(context);
    }

    public ADROptionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ADROptionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Touches outside the decor view's bounds dismiss the dialog. The event is still passed to
     * super, so normal dispatch goes on either way.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        Rect dialogBounds = new Rect();
        getWindow().getDecorView().getHitRect(dialogBounds);
        if (!dialogBounds.contains((int) ev.getX(), (int) ev.getY())) {
            this.dismiss();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Buttons whose background entry is null or missing are skipped and keep whatever background
     * they had. For example, with current index 1, button 1 gets the selected drawable and buttons
     * 0 and 2 get the unselected one.
     */
    final void updateButtonBackgrounds() {
        for (int i = 0; i < colorButtons.size(); i++) {
            if (i >= selectedBackgrounds.size() || selectedBackgrounds.get(i) == null) {
                continue;
            }
            if (ADRPreferencesManager.Singleton.get().getCurrentTemplateIndex() == i) {
                this.colorButtons.get(i).setBackground(this.selectedBackgrounds.get(i));
            } else {
                this.colorButtons.get(i).setBackground(this.unselectedBackgrounds.get(i));
            }
        }
    }

    /**
     * This and the other unused gesture callbacks do nothing and report the event as not consumed;
     * only onFling acts.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Hides only when the fling is mostly vertical and downward (positive Y). For example, vx 200
     * with vy 900 hides, but vy -900 or vx 1200 do not. hide keeps the dialog instance so it can
     * be shown again.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) < Math.abs(velocityY) && velocityY > 0) {
            this.hide();
        }
        return false;
    }

    /**
     * Maps the three colour-button ids to template indexes 0 to 2. Any other id leaves the
     * preference unchanged, but the backgrounds are still refreshed.
     */
    @Override
    public void onClick(View v) {
        Callback.onClick_ENTER(v);
        int id = v.getId();
        if (id == R.id.background_color_button1) {
            ADRPreferencesManager.Singleton.get().setTemplateIndex(0);
        } else if (id == R.id.background_color_button2) {
            ADRPreferencesManager.Singleton.get().setTemplateIndex(1);
        } else if (id == R.id.background_color_button3) {
            ADRPreferencesManager.Singleton.get().setTemplateIndex(2);
        }
        this.updateButtonBackgrounds();
        Callback.onClick_EXIT();
    }

    /**
     * Holds the context, the dialog being set up, the control buttons and the gesture detector;
     * the listener classes below reach this state through it.
     */
    public static class Builder{
        final Context context;
        ADROptionDialog dialog;
        ImageButton fontIncreaseButton;
        ImageButton fontDecreaseButton;
        ImageButton lineSpaceDecreaseButton;
        ImageButton lineSpaceIncreaseButton;
        GestureDetectorCompat gestureDetector;

        Builder(Context context){
            this.context = context;
        }

        /**
         * Always adds exactly three entries to each list, using nulls for template slots that are
         * absent, so list index, button index and template index stay aligned.
         */
        final void setupColorButtons() {
            dialog.selectedBackgrounds = new ArrayList<>();
            dialog.unselectedBackgrounds = new ArrayList<>();

            ArrayList<ADRColorTemplate> colorTemplates = ADRPreferencesManager.Singleton.get().getAvailableTemplates();
            GradientDrawable unselectedBackground;
            GradientDrawable selectedBackground;

            // The unselected stroke keeps the primary colour's RGB and sets alpha to 0x4C (76/255,
            // about 30%); for example, 0xFF336699 becomes 0x4C336699. The selected stroke uses the
            // third colour unchanged.
            for(int i = 0; i < 3 ; i++) {
                if(i < colorTemplates.size() && colorTemplates.get(i) != null) {
                    unselectedBackground = new GradientDrawable();
                    unselectedBackground.setShape(GradientDrawable.OVAL);
                    unselectedBackground.setColor(colorTemplates.get(i).getBackgroundColor());
                    unselectedBackground.setStroke(
                            this.context.getResources().getDimensionPixelSize(R.dimen.adaptive_adr_option_dialog_color_stroke_w),
                            ADRManager.Singleton.get().getDesignParameter().getPrimaryColorInt() & 0xFFFFFF | 0x4C000000
                    );

                    selectedBackground = new GradientDrawable();
                    selectedBackground.setShape(GradientDrawable.OVAL);
                    selectedBackground.setColor(colorTemplates.get(i).getBackgroundColor());
                    selectedBackground.setStroke(
                            this.context.getResources().getDimensionPixelSize(R.dimen.adaptive_adr_option_dialog_color_stroke_w),
                            ADRManager.Singleton.get().getDesignParameter().getThirdColorInt()
                    );

                    dialog.selectedBackgrounds.add(selectedBackground);
                    dialog.unselectedBackgrounds.add(unselectedBackground);
                    dialog.colorButtons.get(i).setTextColor(colorTemplates.get(i).getForegroundColor());
                    dialog.colorButtons.get(i).setOnClickListener(dialog);
                } else {
                    dialog.selectedBackgrounds.add(null);
                    dialog.unselectedBackgrounds.add(null);
                }
            }
        }

        /**
         * Each listener class delegates to the preferences singleton, which applies any limits on
         * font ratio and line spacing.
         */
        static final class FontDecreaseClickListener implements View.OnClickListener {

            final Builder builder;

            FontDecreaseClickListener(Builder builder) {
                this.builder = builder;
            }

            @Override
            public final void onClick(View view) {
                Callback.onClick_ENTER(view);
                ADRPreferencesManager.Singleton.get().decreaseFontRatio();
                Callback.onClick_EXIT();
            }
        }

        static final class FontIncreaseClickListener implements View.OnClickListener {

            final Builder builder;

            FontIncreaseClickListener(Builder builder) {
                this.builder = builder;
            }

            @Override
            public final void onClick(View view) {
                Callback.onClick_ENTER(view);
                ADRPreferencesManager.Singleton.get().increaseFontRatio();
                Callback.onClick_EXIT();
            }
        }

        static final class LineSpaceDecreaseClickListener implements View.OnClickListener {

            final Builder builder;

            LineSpaceDecreaseClickListener(Builder builder) {
                this.builder = builder;
            }

            @Override
            public final void onClick(View view) {
                Callback.onClick_ENTER(view);
                ADRPreferencesManager.Singleton.get().decreaseLineSpace();
                Callback.onClick_EXIT();
            }
        }

        static final class LineSpaceIncreaseClickListener implements View.OnClickListener {

            final Builder builder;

            LineSpaceIncreaseClickListener(Builder builder) {
                this.builder = builder;
            }

            @Override
            public final void onClick(View view) {
                Callback.onClick_ENTER(view);
                ADRPreferencesManager.Singleton.get().increaseLineSpace();
                Callback.onClick_EXIT();
            }
        }

        /**
         * Sends every touch on the view to the builder's gesture detector, which must be assigned
         * before the first touch arrives.
         */
        static final class GestureTouchListener implements View.OnTouchListener {

            final Builder builder;

            GestureTouchListener(Builder builder) {
                this.builder = builder;
            }

            @Override
            public final boolean onTouch(View view, MotionEvent motionevent) {
                builder.gestureDetector.onTouchEvent(motionevent);
                // Returns true so the touch counts as consumed whether or not a gesture was
                // recognised.
                return true;
            }
        }
    }
}
