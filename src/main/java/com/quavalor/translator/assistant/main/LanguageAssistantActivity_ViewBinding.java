/*
 * Binds the views of a LanguageAssistantActivity layout to the activity's fields and connects six
 * clickable views to the activity's click methods, then undoes all of it in unbind. The
 * constructor finds each view by id under the given root and casts it to the field's widget type.
 * For clickable views it also keeps the view in a private field so unbind can later detach its
 * listener. unbind may run once; afterwards the activity's bound fields are null and a second call
 * throws.
 */
package com.quavalor.translator.assistant.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.translator.R;

public class LanguageAssistantActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private LanguageAssistantActivity target;

  /**
   * These six view fields exist only so unbind can remove the click listeners set in the
   * constructor; the two language picker views have no matching activity field.
   */
  private View viewSpeakerTop;

  private View viewSpeakerBottom;

  private View viewVoiceTop;

  private View viewVoiceBottom;

  private View viewLanguagePickerTop;

  private View viewLanguagePickerBottom;

  @UiThread
  public LanguageAssistantActivity_ViewBinding(LanguageAssistantActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageAssistantActivity_ViewBinding(final LanguageAssistantActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.speakerTop, "field 'speakerTop' and method 'speakerTopClick'");
    target.speakerTop = Utils.castView(view, R.id.speakerTop, "field 'speakerTop'", ImageButton.class);
    viewSpeakerTop = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls speakerTopClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.speakerTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.speakerBottom, "field 'speakerBottom' and method 'speakerBottomClick'");
    target.speakerBottom = Utils.castView(view, R.id.speakerBottom, "field 'speakerBottom'", ImageButton.class);
    viewSpeakerBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.speakerBottomClick();
      }
    });
    // These six views get fields but no click handler, so each is found and cast in one step and
    // is not kept for unbind.
    target.textTranslatorTop = Utils.findRequiredViewAsType(source, R.id.textTranslatorTop, "field 'textTranslatorTop'", TextView.class);
    target.textTranslatorBottom = Utils.findRequiredViewAsType(source, R.id.textTranslatorBottom, "field 'textTranslatorBottom'", TextView.class);
    // The languagePickerTop and languagePickerBottom fields hold the TextViews with ids
    // languageNameTop and languageNameBottom; the ids languagePickerTop and languagePickerBottom
    // further down are other views, bound only to click methods.
    target.languagePickerTop = Utils.findRequiredViewAsType(source, R.id.languageNameTop, "field 'languagePickerTop'", TextView.class);
    target.languagePickerBottom = Utils.findRequiredViewAsType(source, R.id.languageNameBottom, "field 'languagePickerBottom'", TextView.class);
    target.voiceBgTop = Utils.findRequiredViewAsType(source, R.id.voiceBgTop, "field 'voiceBgTop'", ImageView.class);
    target.voiceBgBottom = Utils.findRequiredViewAsType(source, R.id.voiceBgBottom, "field 'voiceBgBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voiceTop, "field 'voiceTop' and method 'voiceTopClick'");
    target.voiceTop = Utils.castView(view, R.id.voiceTop, "field 'voiceTop'", ImageView.class);
    viewVoiceTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voiceTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voiceBottom, "field 'voiceBottom' and method 'voiceBottomClick'");
    target.voiceBottom = Utils.castView(view, R.id.voiceBottom, "field 'voiceBottom'", ImageView.class);
    viewVoiceBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voiceBottomClick();
      }
    });
    // Bound only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.languagePickerTop, "method 'languagePickerTopClick'");
    viewLanguagePickerTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.languagePickerTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.languagePickerBottom, "method 'languagePickerBottomClick'");
    viewLanguagePickerBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.languagePickerBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAssistantActivity target = this.target;
    // target is cleared on the first call, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity holds no view references
    // after unbinding.
    target.speakerTop = null;
    target.speakerBottom = null;
    target.textTranslatorTop = null;
    target.textTranslatorBottom = null;
    target.languagePickerTop = null;
    target.languagePickerBottom = null;
    target.voiceBgTop = null;
    target.voiceBgBottom = null;
    target.voiceTop = null;
    target.voiceBottom = null;

    // Removing each listener drops the anonymous listener that captures target, so the view no
    // longer points back to the activity.
    viewSpeakerTop.setOnClickListener(null);
    viewSpeakerTop = null;
    viewSpeakerBottom.setOnClickListener(null);
    viewSpeakerBottom = null;
    viewVoiceTop.setOnClickListener(null);
    viewVoiceTop = null;
    viewVoiceBottom.setOnClickListener(null);
    viewVoiceBottom = null;
    viewLanguagePickerTop.setOnClickListener(null);
    viewLanguagePickerTop = null;
    viewLanguagePickerBottom.setOnClickListener(null);
    viewLanguagePickerBottom = null;
  }
}
