package com.evsanor.pressreader.android.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evsanor.pressreader.android.R;

/**
 * The reader's search field: a back button and the text field with its suggestions. Iconified, it
 * waits collapsed (the field unfocused and empty) until the reader starts typing; back empties it
 * (when asked to) and collapses it again. A query is sent with the keyboard's search key.
 */
public class SearchView extends LinearLayout {

    /**
     * What the screen does when the reader leaves the search (and asks for the advanced search).
     */
    public interface Listener {
        void onBackPressed();

        default void onAdvancedClick() {
        }
    }

    /**
     * Told of each change of the query and of each query sent; true from [onQueryTextSubmit]
     * means the screen handled it.
     */
    public abstract static class OnQueryTextListener {
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        public boolean onQueryTextChange(String newText) {
            return false;
        }
    }

    private SearchAutoComplete mTextView;
    private ImageView mBackButton;
    private View mTint;
    private Listener mListener;
    private OnQueryTextListener mOnQueryTextListener;
    private boolean mIconifiedByDefault;
    private boolean mIconified;
    private boolean mResetTextOnBack;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    /**
     * Builds the field once (later calls do nothing).
     */
    public void inflate() {
        if (mTextView != null) {
            return;
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(getContext());
        mBackButton.setId(R.id.search_back);
        mBackButton.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        mBackButton.setOnClickListener(v -> onBackClick(true));
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new SearchAutoComplete(getContext());
        mTextView.setId(R.id.search_src_text);
        mTextView.setSingleLine(true);
        mTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTextView.setSearchView(this);
        mTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submit();
                return true;
            }
            return false;
        });
        mTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnQueryTextListener != null) {
                    mOnQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        });
        addView(mTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        updateState();
    }

    public SearchAutoComplete getTextView() {
        return mTextView;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public void setHint(CharSequence hint) {
        mTextView.setHint(hint);
    }

    public String getQuery() {
        return mTextView.getText().toString();
    }

    /**
     * Puts [query] in the field; [submit] sends it as if the reader had.
     */
    public void setQuery(CharSequence query, boolean submit) {
        mTextView.setText(query);
        if (query != null) {
            mTextView.setSelection(query.length());
        }
        if (submit) {
            submit();
        }
    }

    public boolean isIconifiedByDefault() {
        return mIconifiedByDefault;
    }

    public void setIconifiedByDefault(boolean iconified) {
        mIconifiedByDefault = iconified;
        updateState();
    }

    public boolean isIconified() {
        return mIconified;
    }

    public void setResetTextOnBack(boolean reset) {
        mResetTextOnBack = reset;
    }

    public boolean isEditFocused() {
        return mTextView.hasFocus();
    }

    public boolean isPopupShowing() {
        return mTextView.isPopupShowing();
    }

    /**
     * Shows the suggestions again (after they changed); [force] even when the field is empty.
     */
    public void showDropDown(boolean force) {
        if (force || !TextUtils.isEmpty(getQuery())) {
            mTextView.showDropDown();
        }
    }

    /**
     * A shade for the screen under the field, shown while the reader types; a tap on it leaves
     * the search.
     */
    public View createTint() {
        if (mTint == null) {
            mTint = new View(getContext());
            mTint.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
            mTint.setVisibility(GONE);
            mTint.setOnClickListener(v -> onBackClick(true));
        }
        return mTint;
    }

    void onTextFocusChanged() {
        updateState();
    }

    void onAdvancedClick() {
        hideKeyboard();
        if (mListener != null) {
            mListener.onAdvancedClick();
        }
    }

    /**
     * Leaves the search: the text goes (when asked to), the field loses focus and the screen is
     * told ([fromUser]: the reader pressed back).
     */
    public void onBackClick(boolean fromUser) {
        if (mResetTextOnBack) {
            mTextView.setText("");
        }
        mTextView.dismissDropDown();
        hideKeyboard();
        mTextView.clearFocus();
        updateState();
        if (fromUser && mListener != null) {
            mListener.onBackPressed();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mTextView.getWindowToken(), 0);
        }
    }

    private void submit() {
        String query = getQuery();
        if (TextUtils.isEmpty(query)) {
            return;
        }
        hideKeyboard();
        mTextView.dismissDropDown();
        if (mOnQueryTextListener != null) {
            mOnQueryTextListener.onQueryTextSubmit(query);
        }
    }

    private void updateState() {
        boolean active = mTextView.hasFocus() || !TextUtils.isEmpty(mTextView.getText());
        mIconified = mIconifiedByDefault && !active;
        if (mTint != null) {
            mTint.setVisibility(mTextView.hasFocus() ? VISIBLE : GONE);
        }
    }
}
